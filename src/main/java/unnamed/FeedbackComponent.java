/*
 * Wires the feedback screen's object graph by hand. The builder collects a ModelMapper module and
 * an AppModule, and build validates them. initialize then chains providers: context, a repository
 * from the module, the ApiUploadService use case, an UploadApiBase, then FeedbackPresenter. The
 * chain ends in the FeedbackActivity members injector that inject applies.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.FeedbackRepositoryImpl_Factory;

public final class FeedbackComponent implements FeedbackInjector {
    public Provider<Context> contextProvider;

    public Provider<UploadApi> repositoryProvider;

    public MembersInjector<ApiUploadService> useCaseFactory;

    public Provider<ApiUploadService> useCaseProvider;

    public Provider<UploadApiBase> presenterProvider;

    public MembersInjector<FeedbackPresenter> presenterFactory;

    public Provider<FeedbackPresenter> viewPresenterProvider;

    public MembersInjector<FeedbackActivity> activityInjector;

    public FeedbackComponent(FeedbackComponentBuilder builder) {
        initialize(builder);
    }

    public static FeedbackComponentBuilder builder() {
        return new FeedbackComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final FeedbackComponentBuilder builder) {
        // ContextProvider2 takes the builder itself, so the context comes from the builder's state
        // as it stands when the component is built.
        this.contextProvider = new ContextProvider2(this, builder);

        // Each provider below is built from the fields assigned before it, so the order matters.
        // Moving a line up would capture a field that is still null.
        this.repositoryProvider =
                ProvideFeedbackRepositoryFactory.create(FeedbackComponentBuilder.getFeedbackModule(builder), FeedbackRepositoryImpl_Factory.create());

        this.useCaseFactory = ApiUploadServiceMembersInjector.create(repositoryProvider);

        this.useCaseProvider = ApiUploadServiceFactory.create(useCaseFactory);

        this.presenterProvider =
                ProvideUploadApiBaseFactory.create(FeedbackComponentBuilder.getFeedbackModule(builder), useCaseProvider);

        // The presenter needs both the context and the upload API provider.
        this.presenterFactory = FeedbackPresenterMembersInjector.create(contextProvider, presenterProvider);

        this.viewPresenterProvider = FeedbackPresenterFactory.create(presenterFactory);

        this.activityInjector = FeedbackActivityMembersInjector.create(viewPresenterProvider);
    }

    @Override
    public void inject(FeedbackActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class FeedbackComponentBuilder {
        public ModelMapper feedbackModule;

        public AppModule applicationComponent;

        public FeedbackComponentBuilder() {}

        public FeedbackInjector build() {
            // Only feedbackModule has a default. An unset applicationComponent makes build throw
            // IllegalStateException with AppModule's canonical name.
            if (feedbackModule == null) {
                this.feedbackModule = new ModelMapper();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new FeedbackComponent(this);
        }

        public FeedbackComponentBuilder feedbackModule(ModelMapper feedbackModule) {
            // The setters reject null through checkNotNull, so applicationComponent is only null
            // at build time when its setter was never called.
            this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
            return this;
        }

        public FeedbackComponentBuilder applicationComponent(
                AppModule applicationComponent) {
            this.applicationComponent =
                    Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * These static accessors let initialize and ContextProvider2 read the builder's fields.
         */
        public static AppModule getApplicationComponent(final FeedbackComponentBuilder builder) {
            return builder.applicationComponent;
        }

        public static ModelMapper getFeedbackModule(final FeedbackComponentBuilder builder) {
            return builder.feedbackModule;
        }
    }
}

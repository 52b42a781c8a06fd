/*
 * Builds the demo screen's graph by hand. A repository-backed Presenter provider feeds a members
 * injector for TxSettingsHolder. A second provider makes a ModelHolderPresenter holding the app
 * module's context and an injected TxSettingsHolder as its view. inject gives DemoActivity a
 * presenter from that chain. Builder needs an AppModule and supplies a default ModuleProvider.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.DemoActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.DemoRepositoryImpl_Factory;

/**
 * Wires the demo screen: data source -> module -> settings holder -> presenter (with the
 * application context) -> screen.
 */
public final class DemoComponent {
    public Provider<Presenter> presenterProvider;
    public MembersInjector<TxSettingsHolder> holderInjector;
    public Provider<ModelHolderPresenter> modelHolderPresenterProvider;

    public DemoComponent(Builder builder) {
        final AppModule appModule = builder.appDependencies;
        // The repository lambda calls DemoRepositoryImpl_Factory.create().get() again on every
        // request, and nothing is cached here.
        this.presenterProvider = ProvidePresenterFactory.create(builder.moduleProvider,
                () -> DemoRepositoryImpl_Factory.create().get());
        this.holderInjector = ProviderMembersInjector.create(presenterProvider);
        // Every get builds a new ModelHolderPresenter and a new TxSettingsHolder, so two screens
        // never share them.
        this.modelHolderPresenterProvider = () -> {
            ModelHolderPresenter presenter = new ModelHolderPresenter();
            // A null context from the app module throws NullPointerException here, so the
            // presenter never holds a null context.
            Context context = Preconditions.checkNotNull(appModule.context(),
                    "Cannot return null from a non-@Nullable component method");
            presenter.mContext = context;
            presenter.view = MembersInjectors.injectMembers(holderInjector, new TxSettingsHolder());
            return presenter;
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(DemoActivity activity) {
        activity.mPresenter = modelHolderPresenterProvider.get();
    }

    public static final class Builder {
        public AppModule appDependencies;
        public ModuleProvider moduleProvider;

        public Builder appDependencies(AppModule appModule) {
            this.appDependencies = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder moduleProvider(ModuleProvider moduleProvider) {
            this.moduleProvider = Preconditions.checkNotNull(moduleProvider);
            return this;
        }

        public DemoComponent build() {
            if (moduleProvider == null) {
                this.moduleProvider = new ModuleProvider();
            }
            // A missing AppModule is an error, while a missing ModuleProvider has just been
            // replaced with a new one above.
            if (appDependencies == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DemoComponent(this);
        }
    }
}

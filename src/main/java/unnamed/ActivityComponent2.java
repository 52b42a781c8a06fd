/*
 * Assembles the message centre's presenter by hand on every inject call instead of caching
 * providers. A new message repository is mapped into the data source, that source is mapped into
 * the presenter's use case, and the presenter gets the app context. Each call therefore leaves the
 * activity with new objects.
 */
package unnamed;

import dagger.internal.Preconditions;

import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;

/**
 * The message centre's component: the message source (GET v1/messages) behind the use case of
 * the DataPresenter the screen gets.
 */
public final class ActivityComponent2 {
    public final AppModule appModule;
    public final ModelMapper2 modelMapper;

    /**
     * Copies references only. The builder is not kept, so later changes to the builder do not
     * reach this component.
     */
    public ActivityComponent2(Builder builder) {
        this.appModule = builder.appModule;
        this.modelMapper = builder.modelMapper;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MessageCenterActivity activity) {
        MessageDataSource source = new MessageDataSource();
        source.source = modelMapper.map(new MessageRepositoryImpl());
        DataPresenter presenter = new DataPresenter();
        presenter.mContext = appModule.context();
        // Uses the same mapper as the line above, which is either the builder's mapper or the
        // default from build().
        presenter.useCase = modelMapper.map(source);
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        public AppModule appModule;
        public ModelMapper2 modelMapper;

        public Builder applicationComponent(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder modelMapper(ModelMapper2 modelMapper) {
            this.modelMapper = Preconditions.checkNotNull(modelMapper);
            return this;
        }

        public ActivityComponent2 build() {
            if (modelMapper == null) {
                modelMapper = new ModelMapper2();
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new ActivityComponent2(this);
        }
    }
}

/*
 * The Builder collects the two modules, and inject then wires a fresh MainPresenter from them into
 * the screen.
 */
package unnamed;

import dagger.internal.Preconditions;

import pelvorio.de.tuishuibaoandroid.MainActivity;

/**
 * The main screen's component: the application component's context and the MainModule's calls go
 * into the MainPresenter the screen gets.
 */
public final class AppComponentBuilder {
    public final AppModule appModule;
    public final MainModule mainModule;

    public AppComponentBuilder(Builder builder) {
        this.appModule = builder.appModule;
        this.mainModule = builder.mainModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new MainPresenter and sets its context, city API and service from the
     * modules. Only then does it assign the presenter to the activity, so the screen never holds a
     * half-filled presenter.
     */
    public void inject(MainActivity activity) {
        MainPresenter presenter = new MainPresenter();
        presenter.mContext = appModule.context();
        presenter.cityApi = mainModule.provideCityApi();
        presenter.service = mainModule.provideService();
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        public AppModule appModule;
        public MainModule mainModule;

        public Builder applicationComponent(AppModule appModule) {
            // A null module is rejected at this call instead of at build time.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        /**
         * If mainModule was never set, build uses a new MainModule. The appModule has no such
         * default, so build throws an IllegalStateException when applicationComponent was never
         * called.
         */
        public AppComponentBuilder build() {
            if (mainModule == null) {
                mainModule = new MainModule();
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentBuilder(this);
        }
    }
}

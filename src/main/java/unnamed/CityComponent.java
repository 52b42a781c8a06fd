/*
 * Wraps an AppComponent2 so the city list can be injected: the Builder forwards the app module and
 * the network module to AppComponent2's builder, build creates the graph, and inject delegates to
 * its CityActivity method.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;

/**
 * The city list's entry into the city and store graph (AppComponent2).
 */
public final class CityComponent {
    public final AppComponent2 component;

    public CityComponent(AppComponent2 component) {
        this.component = component;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CityActivity activity) {
        component.injectCityActivity(activity);
    }

    public static final class Builder {
        /**
         * Each Builder makes its own AppComponent2 builder, so modules set on one Builder never
         * reach another.
         */
        public final AppComponent2.Builder builder = AppComponent2.builder();

        public Builder setDependency(AppModule appModule) {
            builder.appModule(appModule);
            return this;
        }

        public Builder setRepositoryModule(ServiceAdapters netModule) {
            builder.netModule(netModule);
            return this;
        }

        /**
         * Modules must be set before this call; it builds a new AppComponent2 on every call.
         */
        public CityComponent build() {
            return new CityComponent(builder.build());
        }
    }
}

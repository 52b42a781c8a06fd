/*
 * Builds a fixed graph of providers and members-injectors for the city and store screens, and
 * offers one inject method per activity or fragment type. The constructor runs initialize, which
 * wires two chains in dependency order. The city chain ends in the CityActivity injector. The
 * store chain has a data source that feeds both a StorePresenter provider and a CityDataPresenter
 * provider. The Builder collects an AppModule, which is mandatory, and a ServiceAdapters net
 * module, which gets a default when none is set. Each inject call only hands its argument to the
 * matching MembersInjector that initialize stored.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import com.google.gson.Gson;

import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleStoreListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.AllStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.AllStoreFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointAndYjStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointAndYjStoreFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointStoreFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.TouristStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.TouristStoreFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.TouristStoreV2Fragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.TouristStoreV2Fragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.CityRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.StoreRepositoryImpl_Factory;

public final class AppComponent2 implements AppComponentContract {
    /**
     * Every provider and injector field below is assigned in initialize, which the constructor
     * calls; they are public and not final, so they can still be reassigned from outside
     * afterwards.
     */
    public Provider<Context> contextProvider;
    public Provider<CountryService> cityRepositoryProvider;
    public Provider<CountryUseCaseImpl> cityApiProvider;
    public Provider<CityDataSource> cityDataSourceProvider;
    public Provider<CityPresenter> cityPresenterProvider;
    public Provider<StoreRepository> storeRepositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<StoreService2> storeServiceProvider;
    public Provider<ServiceApi> storeDataSourceProvider;
    public Provider<StorePresenter> storePresenterProvider;
    /**
     * Supplies the CityDataPresenter that is handed to the store fragments and to the search,
     * detail and collection activities.
     */
    public Provider<CityDataPresenter> storeListPresenterProvider;
    public MembersInjector<CityActivity> cityActivityInjector;
    public MembersInjector<CityPresenter> cityPresenterInjector;
    public MembersInjector<CountryUseCaseImpl> cityApiInjector;
    public MembersInjector<StoreCollectV2Activity> storeCollectV2ActivityInjector;
    public MembersInjector<StoreDetailV2Activity> storeDetailV2ActivityInjector;
    public MembersInjector<SearchTouristModelActivity> searchTouristModelActivityInjector;
    public MembersInjector<TouristStoreV2Fragment> touristStoreV2FragmentInjector;
    public MembersInjector<TouristStoreFragment> touristStoreFragmentInjector;
    public MembersInjector<SearchShopV2Activity> searchShopV2ActivityInjector;
    public MembersInjector<SearchShopActivity> searchShopActivityInjector;
    public MembersInjector<PointAndYjStoreFragment> pointAndYjStoreFragmentInjector;
    public MembersInjector<PointStoreFragment> pointStoreFragmentInjector;
    public MembersInjector<AllStoreFragment> allStoreFragmentInjector;
    public MembersInjector<NewStoreFragment> newStoreFragmentInjector;
    public MembersInjector<CityDataPresenter> storeListPresenterInjector;
    public MembersInjector<SimpleStoreListActivity> simpleStoreListActivityInjector;
    public MembersInjector<StoreAMapActivity> storeAMapActivityInjector;
    public MembersInjector<StorePresenter> storePresenterInjector;
    public MembersInjector<StoreService2> storeServiceInjector;

    /**
     * The builder normally comes from Builder.build(), which ensures netModule is non-null; a
     * builder passed in directly with a null netModule hands null to every factory that reads
     * Builder.getNetModule.
     */
    public AppComponent2(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for creating the component: set the modules on the returned Builder, then call
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each line reads fields assigned by earlier lines; moving a line
     * above its inputs would pass a still-null provider into its factory. For example,
     * cityApiInjector needs cityRepositoryProvider, and cityDataSourceProvider needs
     * cityApiProvider.
     */
    public final void initialize(final Builder builder) {
        // The context provider receives the component and the whole builder rather than a single
        // module.
        this.contextProvider = new ContextFactory(this, builder);
        // Start of the city chain: the net module combined with the CityRepositoryImpl factory
        // yields the CountryService provider.
        this.cityRepositoryProvider = ApiServiceFactory.create(Builder.getNetModule(builder), CityRepositoryImpl_Factory.create());
        // The CountryUseCaseImpl injector and provider are both built from the repository provider
        // above.
        this.cityApiInjector = CountryUseCaseImplMembersInjector.create(cityRepositoryProvider);
        this.cityApiProvider = CityApiProviderFactory.create(cityApiInjector);
        this.cityDataSourceProvider = CityDataSourceFactory.create(Builder.getNetModule(builder), cityApiProvider);
        // The city presenter injector needs both the context and the city data source, so both
        // must already exist.
        this.cityPresenterInjector = ContextInjector.create(contextProvider, cityDataSourceProvider);
        this.cityPresenterProvider = CityPresenterProviderFactory.create(cityPresenterInjector);
        // End of the city chain; in this component only CityActivity injection uses the city
        // presenter provider.
        this.cityActivityInjector = CityActivityInjectorFactory.create(cityPresenterProvider);
        // Start of the store chain, which mirrors the city chain but also pulls in Gson for the
        // store service.
        this.storeRepositoryProvider = ModuleProvidesProvider.create(Builder.getNetModule(builder), StoreRepositoryImpl_Factory.create());
        this.gsonProvider = new GsonProvider(this, builder);
        this.storeServiceInjector = StoreService2MembersInjector.create(storeRepositoryProvider, gsonProvider);
        this.storeServiceProvider = StoreServiceProviderFactory.create(storeServiceInjector);
        // storeDataSourceProvider is the branch point: the StorePresenter injector and the
        // CityDataPresenter injector both read it, so it must be built before either of them.
        this.storeDataSourceProvider = ServiceApiFactory.create(Builder.getNetModule(builder), storeServiceProvider);
        this.storePresenterInjector = StorePresenterInjectorFactory.create(contextProvider, storeDataSourceProvider);
        this.storePresenterProvider = StorePresenterProviderFactory.create(storePresenterInjector);
        // Only the map activity and the simple list activity receive the StorePresenter.
        this.storeAMapActivityInjector = StoreMapMembersInjector.create(storePresenterProvider);
        this.simpleStoreListActivityInjector = SimpleStoreListActivityMembersInjector.create(storePresenterProvider);
        this.storeListPresenterInjector = StoreListPresenterInjectorFactory.create(contextProvider, storeDataSourceProvider);
        this.storeListPresenterProvider = CityDataPresenterFactory.create(storeListPresenterInjector);
        // Every injector from here on takes the CityDataPresenter provider; only the store detail
        // injector also takes Gson.
        this.newStoreFragmentInjector = NewStoreFragment_MembersInjector.create(storeListPresenterProvider);
        this.allStoreFragmentInjector = AllStoreFragment_MembersInjector.create(storeListPresenterProvider);
        this.pointStoreFragmentInjector = PointStoreFragment_MembersInjector.create(storeListPresenterProvider);
        this.pointAndYjStoreFragmentInjector = PointAndYjStoreFragment_MembersInjector.create(storeListPresenterProvider);
        this.searchShopActivityInjector = SearchShopActivityInjectorFactory.create(storeListPresenterProvider);
        this.searchShopV2ActivityInjector = SearchShopV2MembersInjector.create(storeListPresenterProvider);
        this.touristStoreFragmentInjector = TouristStoreFragment_MembersInjector.create(storeListPresenterProvider);
        this.touristStoreV2FragmentInjector = TouristStoreV2Fragment_MembersInjector.create(storeListPresenterProvider);
        this.storeDetailV2ActivityInjector = StoreDetailV2MembersInjector.create(storeListPresenterProvider, this.gsonProvider);
        this.searchTouristModelActivityInjector = SearchTouristMembersInjector.create(storeListPresenterProvider);
        this.storeCollectV2ActivityInjector = StoreCollectV2ActivityInjectorFactory.create(storeListPresenterProvider);
    }

    /**
     * Each override forwards its argument to the injector assigned in initialize; that injector
     * decides which members of the target get filled.
     */
    @Override
    public void injectCityActivity(CityActivity cityActivity) {
        cityActivityInjector.injectMembers(cityActivity);
    }

    @Override
    public void injectStoreAMapActivity(StoreAMapActivity activity) {
        storeAMapActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectSimpleStoreListActivity(SimpleStoreListActivity activity) {
        simpleStoreListActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectNewStoreFragment(NewStoreFragment fragment) {
        newStoreFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectAllStoreFragment(AllStoreFragment fragment) {
        allStoreFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectPointStoreFragment(PointStoreFragment fragment) {
        pointStoreFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectPointAndYjStoreFragment(PointAndYjStoreFragment fragment) {
        pointAndYjStoreFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectSearchShopActivity(SearchShopActivity activity) {
        searchShopActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectSearchShopV2Activity(SearchShopV2Activity activity) {
        searchShopV2ActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectTouristStoreFragment(TouristStoreFragment fragment) {
        touristStoreFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectTouristStoreV2Fragment(TouristStoreV2Fragment fragment) {
        touristStoreV2FragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectStoreDetailV2Activity(StoreDetailV2Activity activity) {
        storeDetailV2ActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectSearchTouristModelActivity(SearchTouristModelActivity activity) {
        searchTouristModelActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectStoreCollectV2Activity(StoreCollectV2Activity activity) {
        storeCollectV2ActivityInjector.injectMembers(activity);
    }

    /**
     * Shorter overloads for the two tourist fragment types; they call the named inject methods, so
     * they behave the same way.
     */
    public void inject(TouristStoreFragment fragment) {
        injectTouristStoreFragment(fragment);
    }

    public void inject(TouristStoreV2Fragment fragment) {
        injectTouristStoreV2Fragment(fragment);
    }

    /**
     * Collects the two modules before building; the fields are public, so values can also be set
     * directly, which skips the null checks in the setter methods.
     */
    public static final class Builder {
        public AppModule appModule;
        public ServiceAdapters netModule;

        public Builder() {
        }

        /**
         * Static accessors that initialize uses to read the modules from a builder instance.
         */
        public static AppModule getAppModule(Builder builder) {
            return builder.appModule;
        }

        public static ServiceAdapters getNetModule(Builder builder) {
            return builder.netModule;
        }

        /**
         * Sets netModule to a new ServiceAdapters before checking appModule. A builder without an
         * AppModule therefore throws IllegalStateException naming that class, while a missing net
         * module is never an error.
         */
        public AppComponent2 build() {
            if (netModule == null) {
                this.netModule = new ServiceAdapters();
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponent2(this);
        }

        /**
         * A null argument makes Preconditions.checkNotNull throw a NullPointerException and leaves
         * the current value unchanged; returning this lets calls be chained.
         */
        public Builder netModule(ServiceAdapters netModule) {
            Preconditions.checkNotNull(netModule);
            this.netModule = netModule;
            return this;
        }

        public Builder appModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        /** The names the screens call. */
        public Builder applicationComponent(AppModule appModule) {
            // Alias for appModule(), with the same null check and chaining.
            return appModule(appModule);
        }

        public Builder appComponent(AppModule appModule) {
            return appModule(appModule);
        }

        public Builder setAppComponent(AppModule appModule) {
            return appModule(appModule);
        }

        /**
         * Takes an AppModule and, like the aliases above, stores it through appModule(); netModule
         * is not touched.
         */
        public Builder setNetModule(AppModule appModule) {
            return appModule(appModule);
        }

        /**
         * Alias for netModule(), with the same null check and chaining.
         */
        public Builder serviceAdapters(ServiceAdapters netModule) {
            return netModule(netModule);
        }

        public Builder setServiceAdapters(ServiceAdapters netModule) {
            return netModule(netModule);
        }
    }
}

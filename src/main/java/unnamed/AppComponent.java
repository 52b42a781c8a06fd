/*
 * Builds a graph of Dagger providers and members injectors once, in the constructor, and exposes
 * inject methods for eight activities and one fragment. initialize wires several chains: a
 * name-list service feeds a RollLocalSource, which feeds the ApiUseCase provider shared by every
 * presenter injector. Each presenter injector then feeds a presenter factory, which feeds the
 * injector of the screen that uses it. A second chain runs from a store repository and Gson
 * through StoreService2 to ServiceApi and reaches only PresenterTwoTarget. AppComponentBuilder
 * supplies the modules and must hold an AppModule before build().
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import com.google.gson.Gson;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.RollRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.StoreRepositoryImpl_Factory;

/**
 * build() returns this component typed as ActivityInjector, so callers that hold the build()
 * result use it through the inject methods.
 */
public final class AppComponent implements ActivityInjector {

    /**
     * Every field is public and non-final and is assigned exactly once by initialize; the
     * providers are kept so that later create calls in initialize can take them as inputs.
     */
    public Provider<Context> contextProvider;
    public MembersInjector<AddRollActivity> addRollActivityInjector;
    public Provider<NameListService> nameListServiceProvider;
    public MembersInjector<RollLocalSource> rollLocalSourceInjector;
    public Provider<RollLocalSource> rollLocalSourceProvider;
    public Provider<ApiUseCase> apiUseCaseProvider;
    public MembersInjector<NameListTemplatePresenter> nameListTemplatePresenterInjector;
    public Provider<NameListTemplatePresenter> nameListTemplatePresenterProvider;
    public MembersInjector<RollFragment> rollFragmentInjector;
    public MembersInjector<RollPresenter> rollPresenterInjector;
    public Provider<RollPresenter> rollPresenterProvider;
    public MembersInjector<BalanceHistoryPresenter> balanceHistoryPresenterInjector;
    public Provider<BalanceHistoryPresenter> balanceHistoryPresenterProvider;
    public MembersInjector<BalanceHistoryActivity> balanceHistoryActivityInjector;
    public MembersInjector<RequestPresenter> requestPresenterInjector;
    public Provider<RequestPresenter> requestPresenterProvider;
    public MembersInjector<SendHistoryActivity> sendHistoryActivityInjector;
    public Provider<StoreRepository> storeRepositoryProvider;
    public Provider<Gson> gsonProvider;
    public MembersInjector<StoreService2> storeService2Injector;
    public Provider<StoreService2> storeService2Provider;
    public Provider<ServiceApi> serviceApiProvider;
    public MembersInjector<PresenterTwoTarget> presenterTwoTargetInjector;
    public Provider<PresenterTwoTarget> presenterTwoTargetProvider;
    public MembersInjector<SendToStoreActivity> sendToStoreActivityInjector;
    public MembersInjector<PrintTaxPresenter> printTaxPresenterInjector;
    public Provider<PrintTaxPresenter> printTaxPresenterProvider;
    public MembersInjector<PrintTaxFormActivity> printTaxFormActivityInjector;
    public MembersInjector<PhotoRollPresenter> photoRollPresenterInjector;
    public Provider<PhotoRollPresenter> photoRollPresenterProvider;
    public MembersInjector<PhotoRollActivity> photoRollActivityInjector;
    public MembersInjector<DataPresenter2> dataPresenter2Injector;
    public Provider<DataPresenter2> dataPresenter2Provider;
    public MembersInjector<ChooseNameListActivity> chooseNameListActivityInjector;
    public MembersInjector<DataLoadPresenter> dataLoadPresenterInjector;
    public Provider<DataLoadPresenter> dataLoadPresenterProvider;
    public MembersInjector<WaitSyActivity> waitSyActivityInjector;

    /**
     * initialize passes builder.appModule and builder.repositoryModule straight to factories
     * without defaulting them; build() fills in defaults before it reaches this constructor.
     */
    public AppComponent(AppComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Both static methods return a new, empty builder and differ only in name.
     */
    public static AppComponentBuilder newBuilder() { return new AppComponentBuilder();  }

    public static AppComponentBuilder builder() { return new AppComponentBuilder(); }



    /**
     * Order matters here: each create call captures the provider or injector objects already in
     * the fields, so moving a step above the step that assigns its input would pass null into that
     * factory. Calling initialize again replaces every field with a new graph.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponentBuilder builder) {

        // Assigned first because every presenter injector below takes contextProvider; it is built
        // from the component and the builder, not from a module.
        this.contextProvider = new ContextComponentProvider(this, builder);

        // Start of the main chain: builder.appModule and a RollRepositoryImpl factory produce the
        // name-list service, which flows through the RollLocalSource injector and provider into
        // apiUseCaseProvider.
        this.nameListServiceProvider = NameListServiceProvider.of(builder.appModule, RollRepositoryImpl_Factory.create());

        this.rollLocalSourceInjector = RollLocalSourceMembersInjector.create(nameListServiceProvider);

        this.rollLocalSourceProvider = RollLocalSourceFactory.create(rollLocalSourceInjector);

        // Built once here and shared by every presenter injector created below.
        this.apiUseCaseProvider =
            ApiUseCaseFactory.create(
                builder.appModule, rollLocalSourceProvider);

        // Roll chain: presenter injector, then presenter factory, then the fragment injector that
        // inject(RollFragment) uses.
        this.rollPresenterInjector =
            RollPresenterInjector.create(
                contextProvider, apiUseCaseProvider);

        this.rollPresenterProvider = RollPresenterFactory.create(rollPresenterInjector);

        this.rollFragmentInjector = RollFragment_MembersInjector.create(rollPresenterProvider);

        // NameListTemplatePresenter uses the generic BasePresenterMembersInjector2 with the same
        // two inputs as the other presenters, and its provider feeds AddRollActivity's injector.
        this.nameListTemplatePresenterInjector =
            BasePresenterMembersInjector2.create(
                contextProvider, apiUseCaseProvider);

        this.nameListTemplatePresenterProvider = NameListTemplatePresenterFactory.create(nameListTemplatePresenterInjector);

        this.addRollActivityInjector = AddRollActivityInjector.create(nameListTemplatePresenterProvider);

        // The request, balance-history, print-tax, photo-roll, data and data-load chains all
        // follow the same three steps, each starting from contextProvider and apiUseCaseProvider.
        this.requestPresenterInjector =
            RequestPresenterInjector.create(
                contextProvider, apiUseCaseProvider);

        this.requestPresenterProvider = RequestPresenterFactory.create(requestPresenterInjector);

        this.sendHistoryActivityInjector = SendHistoryActivityInjector.create(requestPresenterProvider);

        this.balanceHistoryPresenterInjector =
            BalanceHistoryPresenterInjector.create(contextProvider, apiUseCaseProvider);

        this.balanceHistoryPresenterProvider = BalanceHistoryPresenterFactory.create(balanceHistoryPresenterInjector);

        this.balanceHistoryActivityInjector = BalanceHistoryActivityInjector.create(balanceHistoryPresenterProvider);

        // Second chain: builder.repositoryModule and a StoreRepositoryImpl factory give the store
        // repository, which joins gsonProvider in the StoreService2 injector.
        this.storeRepositoryProvider = ModuleProvidesProvider.create(builder.repositoryModule, StoreRepositoryImpl_Factory.create());

        // Like contextProvider, this is constructed from the component and the builder rather than
        // from a factory method.
        this.gsonProvider = new GsonComponentProvider(this, builder);

        this.storeService2Injector = StoreService2MembersInjector.create(storeRepositoryProvider, gsonProvider);

        this.storeService2Provider = StoreServiceProviderFactory.create(storeService2Injector);

        // repositoryModule turns the StoreService2 provider into ServiceApi; only
        // presenterTwoTargetInjector consumes it.
        this.serviceApiProvider = ServiceApiFactory.create(builder.repositoryModule, storeService2Provider);

        // This is the only presenter injector with a third input, so SendToStoreActivity is the
        // one screen whose chain depends on serviceApiProvider.
        this.presenterTwoTargetInjector =
            PresenterTwoTargetInjector.create(contextProvider, apiUseCaseProvider, serviceApiProvider);

        this.presenterTwoTargetProvider = PresenterTwoTargetFactory.create(presenterTwoTargetInjector);

        this.sendToStoreActivityInjector = SendToStoreActivityInjector.create(presenterTwoTargetProvider);

        this.printTaxPresenterInjector =
            PrintTaxPresenterInjector.create(contextProvider, apiUseCaseProvider);

        this.printTaxPresenterProvider = PrintTaxPresenterFactory.create(printTaxPresenterInjector);

        this.printTaxFormActivityInjector = PrintTaxFormActivityInjector.create(printTaxPresenterProvider);

        this.photoRollPresenterInjector =
            PhotoRollPresenterInjector.create(contextProvider, apiUseCaseProvider);

        this.photoRollPresenterProvider = PhotoRollPresenterFactory.create(photoRollPresenterInjector);

        this.photoRollActivityInjector = PhotoRollActivityInjector.create(photoRollPresenterProvider);

        this.dataPresenter2Injector =
            DataPresenter2Injector.create(contextProvider, apiUseCaseProvider);

        this.dataPresenter2Provider = DataPresenter2Factory.create(dataPresenter2Injector);

        this.chooseNameListActivityInjector = ChooseNameListActivityInjector.create(dataPresenter2Provider);

        this.dataLoadPresenterInjector =
            DataLoadPresenterInjector.create(contextProvider, apiUseCaseProvider);

        this.dataLoadPresenterProvider = DataLoadPresenterFactory.create(dataLoadPresenterInjector);

        this.waitSyActivityInjector = WaitSyActivityInjector.create(dataLoadPresenterProvider);
    }

    /**
     * Each inject overload forwards its argument to the injector built for that type in
     * initialize; the overload is chosen by the argument's static type.
     */
    @Override
    public void inject(RollFragment rollFragment) {
        rollFragmentInjector.injectMembers(rollFragment);
    }

    @Override
    public void inject(AddRollActivity addRollActivity) {
        addRollActivityInjector.injectMembers(addRollActivity);
    }

    @Override
    public void inject(SendHistoryActivity sendHistoryActivity) {
        sendHistoryActivityInjector.injectMembers(sendHistoryActivity);
    }

    @Override
    public void inject(BalanceHistoryActivity balanceHistoryActivity) {
        balanceHistoryActivityInjector.injectMembers(balanceHistoryActivity);
    }

    @Override
    public void inject(SendToStoreActivity sendToStoreActivity) {
        sendToStoreActivityInjector.injectMembers(sendToStoreActivity);
    }

    @Override
    public void inject(PrintTaxFormActivity printTaxFormActivity) {
        printTaxFormActivityInjector.injectMembers(printTaxFormActivity);
    }

    @Override
    public void inject(PhotoRollActivity photoRollActivity) {
        photoRollActivityInjector.injectMembers(photoRollActivity);
    }

    @Override
    public void inject(ChooseNameListActivity chooseNameListActivity) {
        chooseNameListActivityInjector.injectMembers(chooseNameListActivity);
    }

    @Override
    public void inject(WaitSyActivity waitSyActivity) {
        waitSyActivityInjector.injectMembers(waitSyActivity);
    }


    /**
     * Collects the three modules before build(). Its fields are public, so they can be set
     * directly, which skips the null checks in the setters.
     */
    public static final class AppComponentBuilder {
        /**
         * ActivityModule used by the name-list service and ApiUseCase factories; build() creates a
         * default when this is unset.
         */
        public ActivityModule appModule;
        /**
         * ServiceAdapters used by the store repository and ServiceApi factories; build() also
         * defaults this one.
         */
        public ServiceAdapters repositoryModule;
        /**
         * The only module build() requires; it has no default.
         */
        public AppModule dependency;

        public AppComponentBuilder() {
        }

        /**
         * Defaults are written back into this builder before the dependency check, so even a
         * failed build leaves them set, and a second build() reuses the same instances. Example:
         * with only setDependency(m), the component gets a new ActivityModule, a new
         * ServiceAdapters and m. Without m, build() throws IllegalStateException naming
         * AppModule's canonical class name.
         */
        public ActivityInjector build() {
            if (appModule == null) {
                this.appModule = new ActivityModule();
            }
            if (repositoryModule == null) {
                this.repositoryModule = new ServiceAdapters();
            }
            if (dependency == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName()
                        + " must be set");
            }
            return new AppComponent(this);
        }

        /**
         * Each setter rejects null through Preconditions.checkNotNull, which throws
         * NullPointerException, and returns this for chaining.
         */
        public AppComponentBuilder setAppModule(ActivityModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        public AppComponentBuilder setRepositoryModule(ServiceAdapters repositoryModule) {
            Preconditions.checkNotNull(repositoryModule);
            this.repositoryModule = repositoryModule;
            return this;
        }

        public AppComponentBuilder setDependency(AppModule dependency) {
            Preconditions.checkNotNull(dependency);
            this.dependency = dependency;
            return this;
        }

        // The names the screens call the same setters by.
        public AppComponentBuilder dependency(AppModule dependency) {
            return setDependency(dependency);
        }

        /**
         * Overloads are picked by argument type: appModule(AppModule) stores into dependency,
         * while appModule(ActivityModule) below stores into the appModule field.
         */
        public AppComponentBuilder appModule(AppModule dependency) {
            return setDependency(dependency);
        }

        public AppComponentBuilder applicationComponent(AppModule dependency) {
            return setDependency(dependency);
        }

        public AppComponentBuilder appComponent(AppModule dependency) {
            return setDependency(dependency);
        }

        public AppComponentBuilder appModule(ActivityModule appModule) {
            return setAppModule(appModule);
        }

        public AppComponentBuilder activityModule(ActivityModule appModule) {
            return setAppModule(appModule);
        }

        /**
         * Returns the dependency field as it is, which is null until one of the dependency setters
         * has run.
         */
        public static AppModule getAppModule(AppComponentBuilder builder) {
            return builder.dependency;
        }
    }
}

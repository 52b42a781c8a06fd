/*
 * Wires a dependency graph for ten payment and delayed-withdraw activities and injects each of
 * them on request. The Builder collects three modules: build() supplies defaults for the
 * repository and calculator modules and requires the app module to be set. The constructor then
 * runs initialize(), which builds every provider and members injector once, in dependency order.
 * After that, each inject(...) method forwards the activity to the injector made for its type.
 * Four presenter injectors share preferenceStoreProvider. Seven activity injectors share one
 * PayVisitorPresenter provider.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawDetailsActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawOverActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawRuleActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.BalanceRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.UserRepositoryImpl_Factory;

/**
 * Every field is public and assigned only inside initialize(). A component made outside
 * Builder.build() can therefore see null providers.
 */
public final class ActivityComponentImpl implements ActivityComponent4 {
    public Provider<UserRepository> userRepository;

    public Provider<Context> appContext;

    public MembersInjector<PayDetailPresenter> visitorModule;

    public Provider<PayDetailPresenter> visitorModuleProvider;

    public MembersInjector<PayDetailActivity> payDetailInjector;

    public MembersInjector<UserRemoteSource> userModule;

    public Provider<AppApiService> imageRepository;

    public Provider<FinanceApi> balanceRepositoryProvider;

    public MembersInjector<WalletRemoteSource> balanceModule;

    public Provider<WalletRemoteSource> balanceModuleProvider;

    public Provider<WalletDataSource> preferenceStoreProvider;

    public MembersInjector<PayVisitorPresenter> selectPaymentModule;

    public Provider<PayVisitorPresenter> selectPaymentModuleProvider;

    public MembersInjector<PayVisitorActivity> payVisitorInjector;

    public Provider<UserRemoteSource> userModuleProvider;

    public MembersInjector<PassportPresenter> paymentModule;

    public Provider<PassportPresenter> paymentModuleProvider;

    public MembersInjector<PayActivity> payActivityInjector;

    public MembersInjector<ServicePresenter> calculatorModule;

    public Provider<ServicePresenter> calculatorModuleProvider;

    public MembersInjector<NewCalculatorActivity> calculatorInjector;

    public MembersInjector<DelayWithdrawActivity> delayWithdrawInjector;

    public MembersInjector<SelectPaymentActivity> selectPaymentInjector;

    public MembersInjector<DelayWithdrawRuleActivity> delayWithdrawRuleInjector;

    public MembersInjector<DelayWithdrawOverActivity> delayWithdrawOverInjector;

    public MembersInjector<DelayWithdrawDetailsActivity> delayWithdrawDetailsInjector;

    public MembersInjector<DelayWithdrawListActivity> delayWithdrawListInjector;

    /**
     * The whole graph is built eagerly here. Builder.build() is the path that guarantees the two
     * defaulted modules are non-null before initialize() reads them.
     */
    public ActivityComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each assignment reads only fields assigned above it, so moving a line up can pass a
     * still-null provider into a factory. One chain runs from userRepository through userModule
     * and userModuleProvider to imageRepository. A second chain runs from
     * balanceRepositoryProvider through balanceModule and balanceModuleProvider to
     * preferenceStoreProvider. The presenter injectors that follow consume both chains.
     */
    public final void initialize(final Builder builder) {
        // Created first because every presenter injector below takes appContext as its first
        // argument.
        this.appContext = new ContextProvider4(this, builder);

        // appModuleOf is non-null here because build() fills in a default RepositoryModule when none was
        // set.
        this.userRepository =
                RepositoryFactory.create(Builder.appModuleOf(builder), UserRepositoryImpl_Factory.create());

        // userModule injects UserRemoteSource instances, and userModuleProvider on the next line
        // creates them through it.
        this.userModule = ApiProviderFactory.create(userRepository);

        this.userModuleProvider = ApiServiceFactory2.create(userModule);

        // This AppApiService provider is built from the app module over the user remote source.
        // Only the PassportPresenter and PayVisitorPresenter injectors consume it.
        this.imageRepository =
                ProviderFactory2.create(Builder.appModuleOf(builder), userModuleProvider);

        // The calculator module combined with the balance repository factory yields the FinanceApi
        // provider at the root of the wallet chain.
        this.balanceRepositoryProvider =
                CalculatorModuleFinanceApiFactory.create(
                        Builder.networkModuleOf(builder), BalanceRepositoryImpl_Factory.create());

        this.balanceModule = DyFieldInjector.create(balanceRepositoryProvider);

        this.balanceModuleProvider = WalletRemoteSourceFactory.create(balanceModule);

        // preferenceStoreProvider is the WalletDataSource shared by all four presenter injectors
        // below.
        this.preferenceStoreProvider =
                PreferenceStoreFactory.create(Builder.networkModuleOf(builder), balanceModuleProvider);

        // PassportPresenter receives the context, the API service and the preference store. Its
        // provider then feeds only PayActivity.
        this.paymentModule =
                PassportPresenterMembersInjector.create(appContext, imageRepository, preferenceStoreProvider);

        this.paymentModuleProvider = PassportPresenterFactory.create(paymentModule);

        this.payActivityInjector = PayActivityMembersInjector.create(paymentModuleProvider);

        // PayDetailPresenter gets only the context and the preference store, with no API service.
        // ServicePresenter at 126 is wired the same way.
        this.visitorModule = PresenterMembersInjectorFactory.create(appContext, preferenceStoreProvider);

        this.visitorModuleProvider = PayDetailPresenterFactory.create(visitorModule);

        this.payDetailInjector = PayDetailMembersInjector.create(visitorModuleProvider);

        this.calculatorModule = ServicePresenterMembersInjector.create(appContext, preferenceStoreProvider);

        this.calculatorModuleProvider = ServicePresenterFactory.create(calculatorModule);

        this.calculatorInjector = NewCalculatorActivityMembersInjector.create(calculatorModuleProvider);

        // PayVisitorPresenter gets the same three dependencies as PassportPresenter. Its provider
        // is reused by this and the next six activity injectors.
        this.selectPaymentModule =
                PayVisitorPresenterMembersInjector.create(appContext, imageRepository, preferenceStoreProvider);

        this.selectPaymentModuleProvider = PayVisitorPresenterFactory.create(selectPaymentModule);

        this.payVisitorInjector = PayVisitorMembersInjector.create(selectPaymentModuleProvider);

        // DelayWithdraw, SelectPayment and the four DelayWithdraw sub-screens are all built over
        // selectPaymentModuleProvider rather than their own presenter providers.
        this.delayWithdrawInjector = DelayWithdrawActivityMembersInjector.create(selectPaymentModuleProvider);

        this.selectPaymentInjector = SelectPaymentActivityMembersInjector.create(selectPaymentModuleProvider);

        this.delayWithdrawRuleInjector =
                DelayWithdrawRuleActivityMembersInjector.create(selectPaymentModuleProvider);

        this.delayWithdrawOverInjector =
                DelayWithdrawOverActivityMembersInjector.create(selectPaymentModuleProvider);

        this.delayWithdrawDetailsInjector =
                DelayWithdrawDetailsActivityMembersInjector.create(selectPaymentModuleProvider);

        this.delayWithdrawListInjector =
                DelayWithdrawListActivityMembersInjector.create(selectPaymentModuleProvider);
    }

    /**
     * Each inject overload delegates to the injector of the same activity type, so a new activity
     * type needs both a field built in initialize() and an overload here.
     */
    @Override
    public void inject(PayActivity payActivity) {
        payActivityInjector.injectMembers(payActivity);
    }

    @Override
    public void inject(PayDetailActivity payDetailActivity) {
        payDetailInjector.injectMembers(payDetailActivity);
    }

    @Override
    public void inject(NewCalculatorActivity newCalculatorActivity) {
        calculatorInjector.injectMembers(newCalculatorActivity);
    }

    @Override
    public void inject(PayVisitorActivity activity) {
        payVisitorInjector.injectMembers(activity);
    }

    @Override
    public void inject(DelayWithdrawActivity activity) {
        delayWithdrawInjector.injectMembers(activity);
    }

    @Override
    public void inject(SelectPaymentActivity activity) {
        selectPaymentInjector.injectMembers(activity);
    }

    @Override
    public void inject(DelayWithdrawRuleActivity delayWithdrawRuleActivity) {
        delayWithdrawRuleInjector.injectMembers(delayWithdrawRuleActivity);
    }

    @Override
    public void inject(DelayWithdrawOverActivity delayWithdrawOverActivity) {
        delayWithdrawOverInjector.injectMembers(delayWithdrawOverActivity);
    }

    @Override
    public void inject(DelayWithdrawDetailsActivity activity) {
        delayWithdrawDetailsInjector.injectMembers(activity);
    }

    @Override
    public void inject(DelayWithdrawListActivity activity) {
        delayWithdrawListInjector.injectMembers(activity);
    }

    /**
     * Holds the three modules until build(). The static accessors below let initialize() read
     * them.
     */
    public static final class Builder {
        public RepositoryModule appModule;

        public CalculatorModule networkModule;

        public AppModule appDependencies;

        public Builder() {}

        /**
         * The repository and calculator modules fall back to new default instances. A missing
         * AppModule stops construction with IllegalStateException, whose message names AppModule's
         * canonical class name.
         */
        public ActivityComponent4 build() {
            if (appModule == null) {
                this.appModule = new RepositoryModule();
            }
            if (networkModule == null) {
                this.networkModule = new CalculatorModule();
            }
            if (appDependencies == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new ActivityComponentImpl(this);
        }

        /**
         * All three setters reject null through Preconditions.checkNotNull, so null cannot be used
         * to reset a module to its default.
         */
        public Builder appModule(RepositoryModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(CalculatorModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder appDependencies(AppModule appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        /**
         * This instance overload is only an alias for appDependencies(AppModule). The static
         * overload below with a Builder parameter is a getter.
         */
        public Builder appDependenciesOf(AppModule appDependencies) {
            return appDependencies(appDependencies);
        }

        /**
         * Used by initialize() to read the builder's modules after build() has defaulted them.
         */
        public static RepositoryModule appModuleOf(Builder builder) {
            return builder.appModule;
        }

        public static CalculatorModule networkModuleOf(Builder builder) {
            return builder.networkModule;
        }

        public static AppModule appDependenciesOf(Builder builder) {
            return builder.appDependencies;
        }
    }
}

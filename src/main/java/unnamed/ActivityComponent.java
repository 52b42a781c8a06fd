/*
 * Builds all provider chains for the exchange-shop screens once, in the constructor, and then only
 * applies them through the three inject overloads. Order matters: the app context and the shop
 * repository come first, the product/order repository is built on the shop repository, and the
 * wallet source is built on a calculator module. Each screen injector takes the providers made
 * before it. The Builder fills in the banner and menu modules when they are absent; only the app
 * module is required.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.BalanceRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.ExShopRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.BannerRepositoryImpl_Factory;

/**
 * Wires the exchange shop: shop repository behind the product/order repository, the wallet data
 * source for the balance, the banner service; presenters of the shop front, order form and order
 * history.
 */
public final class ActivityComponent {
    public Provider<Context> appContext;

    public Provider<ShopRepository> shopRepositoryProvider;

    public Provider<ProductOrderRepository> productOrderRepositoryProvider;

    public Provider<WalletDataSource> preferenceStoreProvider;

    public MembersInjector<ExShopHistoryActivity> historyInjector;

    public MembersInjector<ExShopStepActivity> stepInjector;

    public MembersInjector<ExShopActivity> shopInjector;

    public ActivityComponent(Builder builder) {
        final AppModule appModule = builder.appDependencies;
        // Defers the context lookup to each get(). A null context throws NullPointerException at
        // that point, not when the component is built.
        this.appContext = () -> Preconditions.checkNotNull(appModule.context(),
                "Cannot return null from a non-@Nullable component method");
        // menuWrapper is never null here, because build() supplies a default before it calls this
        // constructor.
        this.shopRepositoryProvider = ProvideShopRepositoryFactory.create(builder.menuWrapper, ExShopRepositoryImpl_Factory.create());
        // Needs shopRepositoryProvider, so it must stay after the line above.
        this.productOrderRepositoryProvider = ProviderFactory.create(builder.menuWrapper,
                DelegatingProductOrderRepositoryFactory.create(ShopRepositoryMembersInjector.create(shopRepositoryProvider)));
        CalculatorModule calculatorModule = new CalculatorModule();
        // One CalculatorModule instance serves both factories of this chain, with the balance
        // repository at the bottom and the preference store on top.
        this.preferenceStoreProvider = PreferenceStoreFactory.create(calculatorModule,
                WalletRemoteSourceFactory.create(DyFieldInjector.create(
                        CalculatorModuleFinanceApiFactory.create(calculatorModule, BalanceRepositoryImpl_Factory.create()))));
        // The history presenter needs only the context and the product/order repository.
        this.historyInjector = ExShopHistoryActivityMembersInjector.create(InjectingFactory.create(
                ExShopHistoryPresenterMembersInjector.create(appContext, productOrderRepositoryProvider)));
        // The order form's presenter also takes the wallet source, so this line must follow the
        // creation of that source.
        this.stepInjector = ExShopStepActivityMembersInjector.create(OrderPresenterFactory.create(
                PresenterMembersInjector2.create(appContext, productOrderRepositoryProvider, preferenceStoreProvider)));
        // The banner service is built fresh from builder.bannerModule rather than kept in a field.
        this.shopInjector = ExShopActivityMembersInjector.create(ProductListPresenterFactory.create(
                ProductListPresenterMembersInjector.create(appContext, bannerServiceProvider(builder.bannerModule), productOrderRepositoryProvider)));
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The banner chain: repository, interactor, service. */
    public static Provider<BannerService> bannerServiceProvider(BannerModule module) {
        // Static and holds no state: each call builds a new chain from the given module alone.
        return BannerPresenterFactory.create(module, BannerInteractorFactory.create(
                BannerInteractorMembersInjectorFactory.create(
                        BannerRepositoryFactory.create(module, BannerRepositoryImpl_Factory.create()))));
    }

    public void inject(ExShopActivity activity) {
        shopInjector.injectMembers(activity);
    }

    public void inject(ExShopStepActivity activity) {
        stepInjector.injectMembers(activity);
    }

    public void inject(ExShopHistoryActivity activity) {
        historyInjector.injectMembers(activity);
    }

    public static final class Builder {
        public AppModule appDependencies;

        public BannerModule bannerModule;

        public MenuWrapper menuWrapper;

        /**
         * Defaults are set before the required check, so only a missing app module fails here. The
         * setters already reject null arguments with NullPointerException.
         */
        public ActivityComponent build() {
            if (bannerModule == null) {
                this.bannerModule = new BannerModule();
            }
            if (menuWrapper == null) {
                this.menuWrapper = new MenuWrapper();
            }
            if (appDependencies == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new ActivityComponent(this);
        }

        public Builder appDependencies(AppModule appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        /**
         * Alias of appDependencies; both set the same field.
         */
        public Builder applicationComponent(AppModule appDependencies) {
            return appDependencies(appDependencies);
        }

        public Builder bannerModule(BannerModule bannerModule) {
            this.bannerModule = Preconditions.checkNotNull(bannerModule);
            return this;
        }

        public Builder menuWrapper(MenuWrapper menuWrapper) {
            this.menuWrapper = Preconditions.checkNotNull(menuWrapper);
            return this;
        }
    }
}

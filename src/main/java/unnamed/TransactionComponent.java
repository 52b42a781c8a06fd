/*
 * Builds by hand the provider chain that injects a TransactionActivity: an AppModule context and a
 * CalculatorModule feed a finance API, a wallet remote source, a wallet data source and finally a
 * BasePresenter2 provider used by the activity injector. Every provider is created once in the
 * constructor and kept in the public fields; inject(activity) runs the chain.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.TransactionActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.BalanceRepositoryImpl_Factory;

/**
 * Wires the transaction list: finance repository, wallet data source, BasePresenter2.
 */
public final class TransactionComponent {
    public Provider<Context> appContext;

    public Provider<FinanceApi> financeApiProvider;

    public Provider<WalletRemoteSource> remoteSourceProvider;

    public Provider<WalletDataSource> preferenceStoreProvider;

    public Provider<BasePresenter2> presenterProvider;

    public MembersInjector<TransactionActivity> transactionInjector;

    public TransactionComponent(Builder builder) {
        final AppModule appModule = builder.applicationComponent;
        // The context is read from the AppModule on every get(), and a null from it fails at that
        // moment rather than at build time.
        this.appContext = () -> Preconditions.checkNotNull(appModule.context(),
                "Cannot return null from a non-@Nullable component method");
        // Order matters: each provider from here on is built from the field assigned on an earlier
        // line, and those fields are null until assigned.
        this.financeApiProvider = CalculatorModuleFinanceApiFactory.create(builder.calculatorModule, BalanceRepositoryImpl_Factory.create());
        this.remoteSourceProvider = WalletRemoteSourceFactory.create(DyFieldInjector.create(financeApiProvider));
        this.preferenceStoreProvider = PreferenceStoreFactory.create(builder.calculatorModule, remoteSourceProvider);
        this.presenterProvider = BasePresenter2Factory.create(BasePresenterMembersInjector.create(appContext, preferenceStoreProvider));
        this.transactionInjector = TransactionActivityMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TransactionActivity activity) {
        transactionInjector.injectMembers(activity);
    }

    public static final class Builder {
        public CalculatorModule calculatorModule;

        public AppModule applicationComponent;

        public TransactionComponent build() {
            // CalculatorModule is optional; when none was set, a default one is created here.
            if (calculatorModule == null) {
                this.calculatorModule = new CalculatorModule();
            }
            // The AppModule has no default, so build() throws IllegalStateException until
            // applicationComponent(...) has been called.
            if (applicationComponent == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new TransactionComponent(this);
        }

        public Builder calculatorModule(CalculatorModule calculatorModule) {
            // checkNotNull rejects null at the setter, so an unset module can only come from never
            // calling it.
            this.calculatorModule = Preconditions.checkNotNull(calculatorModule);
            return this;
        }

        public Builder applicationComponent(AppModule applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}

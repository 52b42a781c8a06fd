package unnamed;

/**
 * Wallet module: the finance repository as FinanceApi, the remote source as the wallet data source.
 */
public class CalculatorModule {
    public CalculatorModule() {
    }

    public FinanceApi provideFinanceApi(BalanceRepositoryImpl repository) {
        return repository;
    }

    public WalletDataSource providePreferenceStore(WalletRemoteSource source) {
        return source;
    }
}

/*
 * Implements FinanceApi by passing each call, with its arguments unchanged, to a FinanceService
 * obtained from ApiClient's createRestService, and returning that service's Observable directly;
 * no state is kept between calls.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.WithdrawModel;

/**
 * 财务数据仓库: FinanceApi over the rest client.
 */
public class BalanceRepositoryImpl implements FinanceApi {

    /**
     * Called afresh by every method below; nothing is cached in this class, so whatever
     * createRestService returns serves exactly one request.
     */
    public FinanceService service() {
        return ApiClient.getInstance().createRestService(FinanceService.class);
    }

    @Override
    public Observable<BalanceModel> getBalance() {
        return service().getBalance();
    }

    @Override
    public Observable<WithdrawModel> withdraw(double amount, Constants.Payment paymentType, String currency, String mainAccount) {
        return service().withdraw(amount, paymentType, currency, mainAccount);
    }

    @Override
    public Observable<List<TransactionMessageModel>> getTransactions(int pageNumber, int pageSize) {
        return service().getTransactions(pageNumber, pageSize);
    }

    /**
     * fromCurrency is a String while toCurrency is an int; both are forwarded as given, together
     * with the amount and the exchange rate.
     */
    @Override
    public Observable<BaseResp<Double>> convertAmount(String fromCurrency, int toCurrency, double val, double exchangeRate) {
        return service().convertAmount(fromCurrency, toCurrency, val, exchangeRate);
    }

    @Override
    public Observable<RateModel> getRate(String fromCurrency, String toCurrency) {
        return service().getRate(fromCurrency, toCurrency);
    }

    /**
     * Unlike getBalance, this result stays wrapped in BaseResp.
     */
    @Override
    public Observable<BaseResp<BalanceTotalBean>> getBalanceTotal() {
        return service().getBalanceTotal();
    }
}

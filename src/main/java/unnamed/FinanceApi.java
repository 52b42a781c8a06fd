/*
 * Declares the finance calls as RxJava Observables: balance and balance total, withdrawal, paged
 * transaction history, currency conversion and exchange rate lookup. Each method returns a stream
 * rather than a value, so results arrive through subscription. convertAmount and getBalanceTotal
 * wrap their payload in BaseResp.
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

public interface FinanceApi {

    Observable<BalanceModel> getBalance();


    Observable<WithdrawModel> withdraw(
            double amount,
            Constants.Payment paymentType,
            String currency,
            String mainAccount
    );

    /**
     * pageNumber and pageSize together select one page of the transaction list.
     */
    Observable<List<TransactionMessageModel>> getTransactions(
            int pageNumber,
            int pageSize);

    Observable<BaseResp<Double>> convertAmount(
            String fromCurrency,
            int toCurrency,
            double val,
            double exchangeRate
    );

    Observable<RateModel> getRate(
            String fromCurrency,
            String toCurrency);

    Observable<BaseResp<BalanceTotalBean>> getBalanceTotal();
}

/*
 * Declares the wallet operations that presenters run through BaseService's execute(). These are
 * balance and totals, rates and conversion, interest, transactions, withdrawals to a card, an
 * account or Alipay, delayed withdrawals, and red envelopes. Subclasses supply each observable.
 * Most newer calls return a BaseResp wrapper, while balance, rate, withdraw, transactions and
 * conversion return the model directly.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.AliPayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceInterestBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.DelayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RedEnvelopeBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.WithdrawModel;

/**
 * 钱包数据接口: the wallet calls the presenters make, run through execute().
 */
public abstract class WalletDataSource extends BaseService {

    public abstract Observable<BalanceModel> getBalance();

    /**
     * The two currency codes are passed as strings.
     */
    public abstract Observable<RateModel> getRate(String currencyFrom, String currencyTo);

    public abstract Observable<BaseResp<BalanceTotalBean>> getBalanceTotal();

    /**
     * A card withdrawal: the amount, the payment method enum, and the card number and card type
     * strings.
     */
    public abstract Observable<WithdrawModel> withdraw(double amount, Constants.Payment method, String cashCard, String cashCardType);

    public abstract Observable<BaseResp<BalanceInterestBean>> getBalanceInterest();

    /**
     * Both arguments are plain ints handed on as they are.
     */
    public abstract Observable<List<TransactionMessageModel>> getTransactions(int type, int amount);

    /**
     * Takes the uuid of one delayed withdrawal.
     */
    public abstract Observable<BaseResp<DelayWithdrawBean>> getDelayWithdraw(String delayedWithdrawalUuid);

    /**
     * The parameter types are declared as they stand: fromCurrency is an int and toCurrency a
     * double.
     */
    public abstract Observable<Double> convertAmount(String from, int fromCurrency, double toCurrency, double amount);

    /**
     * Uses the raw BaseResp with no type argument, so callers get no typed payload.
     */
    public abstract Observable<BaseResp> withdrawToAccount(double withdrawBalance, String account);

    public abstract Observable<BaseResp<RedEnvelopeBean>> getRedEnvelope(double amount);

    /**
     * Starts a delayed withdrawal of an amount for the given period.
     */
    public abstract Observable<BaseResp<DelayWithdrawBean>> delayWithdraw(double amount, int period);

    /**
     * status selects which delayed withdrawals to list.
     */
    public abstract Observable<BaseResp<List<DelayWithdrawBean>>> getDelayWithdrawList(int status);

    public abstract Observable<BaseResp<DelayWithdrawBean>> getDelayWithdrawDetail(String uuid);

    /**
     * Opening an envelope needs both the binding uuid and the envelope uuid.
     */
    public abstract Observable<BaseResp<RedEnvelopeBean>> openRedEnvelope(String bindUuid, String uuid);

    public abstract Observable<BaseResp<AliPayWithdrawBean>> withdrawToAlipay(double withdrawBalance, String account);
}

/*
 * Remote wallet data source: each method returns an Rx Observable for one wallet request and keeps
 * no state of its own. Balance, rate, total, withdraw, transactions and convertAmount go through
 * the FinanceApi field. The other methods create a WalletService through ApiClient on each call.
 * Methods that send a body build a JSONObject and send it as an "application/json; charset=utf-8"
 * RequestBody.
 */
package unnamed;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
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
 * 钱包数据远程接口
 */

public class WalletRemoteSource extends WalletDataSource {

    /**
     * Only the methods that call api need this set; those that use ApiClient never read it.
     */
    public FinanceApi api;
    //获取我的余额数据
    @Override
    public Observable<BalanceModel> getBalance() {
        return api.getBalance();
    }
    //获取汇率数据
    @Override
    public Observable<RateModel> getRate(String currencyFrom, String currencyTo) {
        return api.getRate(currencyFrom,currencyTo);
    }
    //获取退税宝余额数据
    @Override
    public Observable<BaseResp<BalanceTotalBean>> getBalanceTotal() {
        return api.getBalanceTotal();
    }
    //提现
    @Override
    public Observable<WithdrawModel> withdraw(double amount, Constants.Payment method, String cashCard, String cashCardType) {
        return api.withdraw(amount,method,cashCard,cashCardType);
    }

    //获取退税宝持有额利息收益
    @Override
    public Observable<BaseResp<BalanceInterestBean>> getBalanceInterest() {
        // A WalletService is created on each call here, instead of reusing the api field.
        return ApiClient.getInstance().createMsService(WalletService.class).getBalanceInterest();
    }
    //获取交易记录
    @Override
    public Observable<List<TransactionMessageModel>> getTransactions(int type, int amount) {
        return api.getTransactions(type,amount);
    }


    //延迟提现
   @Override
    public Observable<BaseResp<DelayWithdrawBean>> getDelayWithdraw(String delayedWithdrawalUuid) {
        // The uuid is passed as a call argument, not in a JSON body.
        return ApiClient.getInstance().createMsService(WalletService.class).getDelayWithdraw(delayedWithdrawalUuid);
    }

    //获取汇率数据
    @Override
    public Observable<Double> convertAmount(String from, int fromCurrency, double toCurrency, double amount) {
        // The response stream is flat-mapped through BaseFunc to produce the emitted Double.
        return api.convertAmount(from, fromCurrency, toCurrency, amount).flatMap(new BaseFunc());

    }
    @Override
    public Observable<BaseResp> withdrawToAccount(double withdrawBalance, String toString) {
        // The toString parameter is the account string, sent under "account".
        JSONObject object = new JSONObject();
        // JSONObject.put throws JSONException for NaN or infinite doubles. Example: a NaN
        // withdrawBalance fails on "amount" before "account" is added, so the body sent is "{}".
        try {
            object.put("amount", withdrawBalance).put("account", toString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());

        return ApiClient.getInstance().createMsService(WalletService.class).withdrawToAccount(body);
    }

    //获取红包
    @Override
    public Observable<BaseResp<RedEnvelopeBean>> getRedEnvelope(double amount) {

        JSONObject object = new JSONObject();
        try {
            // userId is always sent as 0 here, and the envelope type is always
            // "delayedWithdrawal".
            object.put("redEnvelopeType", "delayedWithdrawal").put("userId", 0).put("baseAmount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());
        return ApiClient.getInstance().createMsService(WalletService.class).getRedEnvelope(body);
    }
    @Override
    public Observable<BaseResp<DelayWithdrawBean>> delayWithdraw(double amount, int period) {
        JSONObject object = new JSONObject();
        try {
            // The period is sent under the key "days".
            object.put("amount", amount).put("days", period);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());
       return ApiClient.getInstance().createMsService(WalletService.class).delayWithdraw(body);
    }
    @Override
    public Observable<BaseResp<List<DelayWithdrawBean>>> getDelayWithdrawList(int status) {
        JSONObject object = new JSONObject();
        // The body carries only userId. When no id is saved, -1 is sent.
        long userId = PrefsHelper.getLong(Tuishuibao.getContext(), "myPref", "userId", -1L);
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());

      return  ApiClient.getInstance().createMsService(WalletService.class).getDelayWithdrawList(body);
    }

    @Override
    public Observable<BaseResp<DelayWithdrawBean>> getDelayWithdrawDetail(String uuid) {
       return   ApiClient.getInstance().createMsService(WalletService.class).getDelayWithdrawDetail(uuid);
    }

    @Override
    public Observable<BaseResp<RedEnvelopeBean>> openRedEnvelope(String bindUuid, String uuid) {
        JSONObject object = new JSONObject();
        try {
            // Android's JSONObject.put removes a key when the value is null, so a null uuid leaves
            // "redEnvelopeUuid" out of the body.
            object.put("bindUuid",bindUuid).put("redEnvelopeUuid", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());
        return ApiClient.getInstance().createMsService(WalletService.class).openRedEnvelope(body);
    }

    //提现到支付宝
    @Override
    public Observable<BaseResp<AliPayWithdrawBean>> withdrawToAlipay(double withdrawBalance, String account) {
        JSONObject object = new JSONObject();
        try {
            // The account is sent under the key "phoneNo".
            object.put("amount", withdrawBalance).put("phoneNo", account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());

        return ApiClient.getInstance().createMsService(WalletService.class).withdrawToAlipay(body);

    }

}

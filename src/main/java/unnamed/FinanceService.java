/*
 * Retrofit interface for the finance endpoints. Each method returns an RxJava 1 Observable that
 * sends its request when subscribed. The paths are relative, so they resolve against the base URL
 * of whatever Retrofit instance creates this service.
 */
package unnamed;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.WithdrawModel;

/**
 * 财务接口 (rest): the Retrofit paths of FinanceApi's calls.
 */
public interface FinanceService {

    /**
     * Takes no parameters, and the body maps straight to BalanceModel.
     */
    @GET("v1/finance/balance")
    Observable<BalanceModel> getBalance();

    @POST("v1/finance/withdraw")
    @FormUrlEncoded
    Observable<WithdrawModel> withdraw(@Field("amount") double amount,
                                       @Field("paymentType") Constants.Payment paymentType,
                                       @Field("currency") String currency,
                                       @Field("mainAccount") String mainAccount);

    /**
     * Paging is done with query values. For example, page 3 with pageSize 20 asks for
     * ?page=3&pageSize=20. Which number the first page has is up to the server.
     */
    @GET("v1/finance/transactions")
    Observable<List<TransactionMessageModel>> getTransactions(@Query("page") int pageNumber,
                                                              @Query("pageSize") int pageSize);

    /**
     * The result comes wrapped in BaseResp with a Double payload, unlike getBalance, which maps
     * straight to its model.
     */
    @GET("v1/finance/convert")
    Observable<BaseResp<Double>> convertAmount(@Query("country") String fromCurrency,
                                               @Query("ranking") int toCurrency,
                                               @Query("amount") double val,
                                               @Query("exchangeRate") double exchangeRate);

    /**
     * Both currency strings are sent as query values under the keys type and pair.
     */
    @GET("v1/finance/rate")
    Observable<RateModel> getRate(@Query("type") String fromCurrency, @Query("pair") String toCurrency);

    /**
     * Like convertAmount, the total is wrapped in BaseResp, so callers unwrap the BalanceTotalBean
     * from it.
     */
    @GET("v1/finance/balanceTotal")
    Observable<BaseResp<BalanceTotalBean>> getBalanceTotal();
}

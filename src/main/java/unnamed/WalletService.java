/*
 * Declares Retrofit endpoints for the wallet on the ms server, all under v1/wallet. Reads use GET,
 * and revoking a delayed withdrawal uses PUT with the uuid in the path. Creating and listing use
 * POST with a caller-built RequestBody. Every result is wrapped in BaseResp, and each call yields
 * an RxJava observable.
 */
package unnamed;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.AliPayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceInterestBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.DelayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.RedEnvelopeBean;

/**
 * 钱包接口 (ms): delayed withdrawal, red envelopes and payouts to an account. Bodies are JSON.
 */
public interface WalletService {

    /**
     * A GET with no parameters.
     */
    @GET("v1/wallet/balanceInterest")
    Observable<BaseResp<BalanceInterestBean>> getBalanceInterest();

    /**
     * Ends a delayed withdrawal early; its amount goes back to the balance.
     */
    @PUT("v1/wallet/delayWithdraw/{uuid}/revoke")
    Observable<BaseResp<DelayWithdrawBean>> getDelayWithdraw(@Path("uuid") String delayedWithdrawalUuid);

    /**
     * The body must be built by the caller. The result is an untyped BaseResp.
     */
    @POST("v1/wallet/withdraw/account")
    Observable<BaseResp> withdrawToAccount(@Body RequestBody body);

    /**
     * Requests a red envelope; the amount travels in the JSON body.
     */
    @POST("v1/wallet/redEnvelope")
    Observable<BaseResp<RedEnvelopeBean>> getRedEnvelope(@Body RequestBody body);

    /**
     * Creating a delayed withdrawal posts its terms as JSON.
     */
    @POST("v1/wallet/delayWithdraw")
    Observable<BaseResp<DelayWithdrawBean>> delayWithdraw(@Body RequestBody body);

    /**
     * Listing uses POST so the filter can travel in the body rather than the URL.
     */
    @POST("v1/wallet/delayWithdraw/list")
    Observable<BaseResp<List<DelayWithdrawBean>>> getDelayWithdrawList(@Body RequestBody body);

    /**
     * The uuid is placed into the URL path.
     */
    @GET("v1/wallet/delayWithdraw/{uuid}")
    Observable<BaseResp<DelayWithdrawBean>> getDelayWithdrawDetail(@Path("uuid") String uuid);

    /**
     * Both identifiers for opening an envelope go in the JSON body.
     */
    @POST("v1/wallet/redEnvelope/open")
    Observable<BaseResp<RedEnvelopeBean>> openRedEnvelope(@Body RequestBody body);

    /**
     * Same pattern as withdrawToAccount, but typed with AliPayWithdrawBean.
     */
    @POST("v1/wallet/withdraw/alipay")
    Observable<BaseResp<AliPayWithdrawBean>> withdrawToAlipay(@Body RequestBody body);
}

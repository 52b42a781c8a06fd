/*
 * Declares the account and profile operations as RxJava observables: sign-up, login, verification
 * codes, password resets, profile and image uploads, reference users, statistics, tax-form
 * linking, the agreement, and the account token login. UserRepositoryImpl answers every call
 * through UserApi. Calls returning Response<ResponseBody> leave status checking to the caller, as
 * UpdateTelephonePresenter does.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * The account calls UserRemoteSource forwards, one per UserApi endpoint.
 */
public interface UserRepository {

    /**
     * Sends named text parts together with one file part in a single multipart request.
     */
    Observable<UserModel> uploadUserImage(long userId, Map<String, RequestBody> params, MultipartBody.Part file);

    /**
     * Returns the raw HTTP response; the caller judges success from its status.
     */
    Observable<Response<ResponseBody>> updateTelephone(long userId, String telephone);

    Observable<UserModel> signUpByTelephone(String telephone, String password);

    /**
     * Raw response as well; UpdateTelephonePresenter accepts the code only on status 200.
     */
    Observable<Response<ResponseBody>> checkVerificationCode(String telephone, String verificationCode);

    Observable<Response<ResponseBody>> updateEmail(long userId, String email);

    Observable<UserModel> logout();

    Observable<UserModel> getReferenceUser(long userId);

    Observable<VerficationModel> getVerification(String telephone);

    /**
     * The caller inspects the raw status to learn whether the reset mail was accepted.
     */
    Observable<Response<ResponseBody>> resetPasswordByEmail(String email);

    /**
     * Both telephone and email are passed on together, whichever one the user filled in.
     */
    Observable<UserModel> login(String telephone, String email, String password);

    Observable<UserModel> signUpByEmail(String email, String password);

    Observable<UserModel> resetPasswordByTelephone(String telephone, String password);

    Observable<UserModel> getUser(long userId);

    /**
     * source selects the third-party provider; the remaining arguments are the credentials that
     * provider returned.
     */
    Observable<UserModel> loginThirdParty(Constants.ThirdParty source, String appid, String code, String accessToken, String openID);

    Observable<UserModel> uploadAvatar(long userId, MultipartBody.Part file);

    Observable<ImageModel> uploadPassport(long userId, MultipartBody.Part file);

    Observable<ImageModel> getPassport(long userId);

    Observable<UserModel> updateUserProfile(long userId, String firstname, String lastname, String chinesename, String chineseLastname, String passport, String address);

    Observable<UserModel> updatePassword(long userId, String oldPassword, String password);

    Observable<UserModel> updateReferenceUser(long userId, String refUserId, String email, String telephone);

    Observable<StatisticsMessageModel> getStatistics();

    Observable<BindTaxReceiptBean> attachGuideToTaxForm(String formId, boolean isIdentifier);

    /**
     * The result arrives wrapped in BaseResp, unlike most calls here, which yield the model
     * directly.
     */
    Observable<BaseResp<UserModel>> submitGdpr(RequestBody body);

    /**
     * The token login; the implementation sends it through the ms client with a Basic
     * authorization header added.
     */
    Observable<MsLoginModel> loginWithAccount(String grantType, String scope, String username, String password, String uid, String openId, String type);
}

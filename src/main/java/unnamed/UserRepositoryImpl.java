/*
 * Implements UserRepository by passing each call straight to a UserApi service obtained from the
 * ApiClient singleton. Every method except loginWithAccount uses the rest service returned by
 * rest(). loginWithAccount builds the ms service and adds a Basic authorization header. No
 * arguments are changed or checked along the way, so nulls and empty values reach the service
 * unchanged, and errors arrive through the returned observable.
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
 * The account calls on UserApi: the token call on the ms client, every other one on the rest
 * client. The service is created per call, so a server switch takes effect at once.
 */
public class UserRepositoryImpl implements UserRepository {

    /**
     * Holds no state; every call reaches the network through ApiClient.getInstance().
     */
    public UserRepositoryImpl() {
    }

    /**
     * All methods except loginWithAccount go through here, so changing which client serves the
     * account calls only needs this one helper.
     */
    private static UserApi rest() {
        return ApiClient.getInstance().createRestService(UserApi.class);
    }

    @Override
    public Observable<UserModel> uploadUserImage(long userId, Map<String, RequestBody> params, MultipartBody.Part file) {
        // The text parts and the file go together to uploadProfileWithImage; uploadAvatar below
        // sends only the file.
        return rest().uploadProfileWithImage(userId, params, file);
    }

    @Override
    public Observable<Response<ResponseBody>> updateTelephone(long userId, String telephone) {
        // The raw response is returned, so any status other than 2xx reaches the caller as a value
        // rather than an error.
        return rest().updateTelephone(userId, telephone);
    }

    @Override
    public Observable<UserModel> signUpByTelephone(String telephone, String password) {
        return rest().signUpByTelephone(telephone, password);
    }

    @Override
    public Observable<Response<ResponseBody>> checkVerificationCode(String telephone, String verificationCode) {
        // The code check is passed through unchanged; the caller interprets the status.
        return rest().checkVerificationCode(telephone, verificationCode);
    }

    @Override
    public Observable<Response<ResponseBody>> updateEmail(long userId, String email) {
        return rest().updateEmail(userId, email);
    }

    @Override
    public Observable<UserModel> logout() {
        return rest().logout();
    }

    @Override
    public Observable<UserModel> getReferenceUser(long userId) {
        return rest().getReferenceUser(userId);
    }

    @Override
    public Observable<VerficationModel> getVerification(String telephone) {
        // Maps to getVerificationCode; the telephone number goes to the endpoint unchanged.
        return rest().getVerificationCode(telephone);
    }

    @Override
    public Observable<Response<ResponseBody>> resetPasswordByEmail(String email) {
        return rest().resetPasswordByEmail(email);
    }

    @Override
    public Observable<UserModel> login(String telephone, String email, String password) {
        // Maps to loginByTelephone, which receives the email as well.
        return rest().loginByTelephone(telephone, email, password);
    }

    @Override
    public Observable<UserModel> signUpByEmail(String email, String password) {
        return rest().signUpByEmail(email, password);
    }

    @Override
    public Observable<UserModel> resetPasswordByTelephone(String telephone, String password) {
        return rest().resetPasswordByTelephone(telephone, password);
    }

    @Override
    public Observable<UserModel> getUser(long userId) {
        return rest().getUser(userId);
    }

    @Override
    public Observable<UserModel> loginThirdParty(Constants.ThirdParty source, String appid, String code, String accessToken, String openID) {
        // All five third-party arguments are forwarded in the same order.
        return rest().loginWithThirdParty(source, appid, code, accessToken, openID);
    }

    @Override
    public Observable<UserModel> uploadAvatar(long userId, MultipartBody.Part file) {
        // Maps to uploadProfileImage, which takes only the file part and no text fields.
        return rest().uploadProfileImage(userId, file);
    }

    @Override
    public Observable<ImageModel> uploadPassport(long userId, MultipartBody.Part file) {
        return rest().uploadPassport(userId, file);
    }

    @Override
    public Observable<ImageModel> getPassport(long userId) {
        // The singular repository name maps to the API's getPassports.
        return rest().getPassports(userId);
    }

    @Override
    public Observable<UserModel> updateUserProfile(long userId, String firstname, String lastname, String chinesename, String chineseLastname, String passport, String address) {
        // The seven profile arguments are forwarded positionally, so their order must match
        // updateProfile.
        return rest().updateProfile(userId, firstname, lastname, chinesename, chineseLastname, passport, address);
    }

    @Override
    public Observable<UserModel> updatePassword(long userId, String oldPassword, String password) {
        return rest().updatePassword(userId, oldPassword, password);
    }

    @Override
    public Observable<UserModel> updateReferenceUser(long userId, String refUserId, String email, String telephone) {
        return rest().updateReferenceUser(userId, refUserId, email, telephone);
    }

    @Override
    public Observable<StatisticsMessageModel> getStatistics() {
        return rest().getStatistics();
    }

    @Override
    public Observable<BindTaxReceiptBean> attachGuideToTaxForm(String formId, boolean isIdentifier) {
        // Maps to setTaxFormAttachGuide; isIdentifier is passed through with the form id.
        return rest().setTaxFormAttachGuide(formId, isIdentifier);
    }

    @Override
    public Observable<BaseResp<UserModel>> submitGdpr(RequestBody body) {
        // The caller's body is forwarded as built; UserPresenter sends a fixed JSON object.
        return rest().submitGdpr(body);
    }

    @Override
    public Observable<MsLoginModel> loginWithAccount(String grantType, String scope, String username, String password, String uid, String openId, String type) {
        // The only call on the ms client. The header is built here as "Basic " followed by
        // ApiClient.authToken, read at call time, so a token changed beforehand takes effect on
        // the next login.
        return ApiClient.getInstance().createMsService(UserApi.class)
                .loginWithAccount("Basic " + ApiClient.authToken, grantType, scope, username, password, uid, openId, type);
    }
}

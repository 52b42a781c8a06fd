/*
 * Implements AppApiService by forwarding each call, with its arguments unchanged, to the
 * UserRepository in the public api field, and returning that call's Observable. Nothing in this
 * class assigns api, so it has to be set from outside before any method runs, and a null api makes
 * every call throw NullPointerException. Only loginWithAccount adds arguments of its own.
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

public class UserRemoteSource extends AppApiService {

    /**
     * No constructor or setter here assigns this field, so the holder of this object must set it.
     */
    public UserRepository api;

    @Override
    public Observable<UserModel> uploadUserImage(long userId, Map<String, RequestBody> params, MultipartBody.Part file) {
        // The user id, text parts and single file part go through in the same order they arrive.
        return api.uploadUserImage(userId, params, file);
    }

    @Override
    public Observable<Response<ResponseBody>> updateTelephone(long userId, String telephone) {
        return api.updateTelephone(userId, telephone);
    }

    @Override
    public Observable<UserModel> signUpByTelephone(String telephone, String password) {
        return api.signUpByTelephone(telephone, password);
    }

    @Override
    public Observable<Response<ResponseBody>> checkVerificationCode(String telephone, String verificationCode) {
        return api.checkVerificationCode(telephone, verificationCode);
    }

    @Override
    public Observable<Response<ResponseBody>> updateEmail(long userId, String email) {
        return api.updateEmail(userId, email);
    }

    @Override
    public Observable<UserModel> logout() {
        // Logout takes no arguments here, so any session identity has to travel with the
        // repository's own requests.
        return api.logout();
    }

    @Override
    public Observable<UserModel> getReferenceUser(long userId) {
        return api.getReferenceUser(userId);
    }

    @Override
    public Observable<VerficationModel> getVerification(String mobile) {
        return api.getVerification(mobile);
    }

    @Override
    public Observable<Response<ResponseBody>> resetPasswordByEmail(String email) {
        return api.resetPasswordByEmail(email);
    }

    @Override
    public Observable<UserModel> login(String telephone, String email, String password) {
        // Telephone and email are both forwarded as given, and this method neither checks nor
        // chooses between them.
        return api.login(telephone, email, password);
    }

    @Override
    public Observable<UserModel> signUpByEmail(String email, String password) {
        return api.signUpByEmail(email, password);
    }

    /**
     * The telephone comes first and the new password second, and they are forwarded in that order.
     */
    @Override
    public Observable<UserModel> resetPasswordByTelephone(String telephone, String password) {
        return api.resetPasswordByTelephone(telephone, password);
    }

    @Override
    public Observable<UserModel> getUser(long id) {
        return api.getUser(id);
    }

    @Override
    public Observable<UserModel> loginThirdParty(Constants.ThirdParty party, String openId, String accessToken, String nickname, String avatarUrl) {
        // The party is passed as the enum itself, unlike the name list status, which is turned
        // into a String before sending.
        return api.loginThirdParty(party, openId, accessToken, nickname, avatarUrl);
    }

    @Override
    public Observable<UserModel> uploadAvatar(long id, MultipartBody.Part file) {
        // Unlike uploadUserImage, the avatar upload carries only the file part, with no extra text
        // parameters.
        return api.uploadAvatar(id, file);
    }

    @Override
    public Observable<ImageModel> uploadPassport(long userId, MultipartBody.Part file) {
        return api.uploadPassport(userId, file);
    }

    @Override
    public Observable<ImageModel> getPassport(long userId) {
        return api.getPassport(userId);
    }

    @Override
    public Observable<UserModel> updateUserProfile(long userId, String firstname, String lastname, String chinesename, String chineseLastname, String passport, String address) {
        // The seven profile values keep their positions: id, first name, last name, Chinese name,
        // Chinese last name, passport, then address.
        return api.updateUserProfile(userId, firstname, lastname, chinesename, chineseLastname, passport, address);
    }

    @Override
    public Observable<UserModel> updatePassword(long userId, String oldPassword, String password) {
        // The old password precedes the new one, and swapping them at a call site would not be
        // caught here.
        return api.updatePassword(userId, oldPassword, password);
    }

    @Override
    public Observable<UserModel> updateReferenceUser(long userId, String refUserId, String email, String telephone) {
        // The referrer id, email and telephone are all forwarded, with no check that any of them
        // is set.
        return api.updateReferenceUser(userId, refUserId, email, telephone);
    }

    @Override
    public Observable<StatisticsMessageModel> getStatistics() {
        return api.getStatistics();
    }

    @Override
    public Observable<BindTaxReceiptBean> attachGuideToTaxForm(String formId, boolean isIdentifier) {
        // The flag is forwarded untouched alongside the form id, and nothing here interprets it.
        return api.attachGuideToTaxForm(formId, isIdentifier);
    }

    @Override
    public Observable<BaseResp<UserModel>> submitGdpr(RequestBody body) {
        // The GDPR body is sent exactly as the caller built it, with no fields added.
        return api.submitGdpr(body);
    }

    @Override
    public Observable<MsLoginModel> loginWithAccount(String username, String password,
                                                     String uid, String openId, String type) {
        // The two leading literals are the same on every call. Callers supply only the user name,
        // password, uid, open id and type.
        return api.loginWithAccount("password","openid",username,password, uid, openId, type);
    }
}

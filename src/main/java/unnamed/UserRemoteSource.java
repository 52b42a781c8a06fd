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
 * Every method passes its arguments straight to api, unchanged and in the same order. No checks or
 * mapping are done here.
 */
public class UserRemoteSource extends AppApiService {

    /**
     * This must be set before any method is called. While it is null, every call throws
     * NullPointerException.
     */
    public UserRepository api;

    @Override
    public Observable<UserModel> uploadUserImage(long userId, Map<String, RequestBody> params, MultipartBody.Part file) {
        return api.uploadUserImage(userId, params, file);
    }

    @Override
    public Observable<Response<ResponseBody>> downloadAttachment(long userId, String fileId) {
        return api.downloadAttachment(userId, fileId);
    }

    @Override
    public Observable<UserModel> resetPassword(String phone, String code) {
        return api.resetPassword(phone, code);
    }

    @Override
    public Observable<Response<ResponseBody>> submitForm(String userId, String form) {
        return api.submitForm(userId, form);
    }

    @Override
    public Observable<Response<ResponseBody>> fetchFile(long userId, String path) {
        return api.fetchFile(userId, path);
    }

    @Override
    public Observable<UserModel> getCurrentUser() {
        return api.logout();
    }

    @Override
    public Observable<UserModel> getUserDetail(long id) {
        return api.getUserDetail(id);
    }

    @Override
    public Observable<VerficationModel> getVerification(String mobile) {
        return api.getVerification(mobile);
    }

    @Override
    public Observable<Response<ResponseBody>> downloadDocument(String id) {
        return api.downloadDocument(id);
    }

    @Override
    public Observable<UserModel> registerUser(String mobile, String password, String code) {
        return api.registerUser(mobile, password, code);
    }

    @Override
    public Observable<UserModel> bindAccount(String mobile, String code) {
        return api.bindAccount(mobile, code);
    }

    /**
     * The password comes first and the username second, and they are forwarded in that order.
     */
    @Override
    public Observable<UserModel> loginWithPassword(String password, String username) {
        return api.loginWithPassword(password, username);
    }

    @Override
    public Observable<UserModel> getUser(long id) {
        return api.getUser(id);
    }

    @Override
    public Observable<UserModel> loginThirdParty(Constants.ThirdParty party, String openId, String accessToken, String nickname, String avatarUrl) {
        return api.loginThirdParty(party, openId, accessToken, nickname, avatarUrl);
    }

    @Override
    public Observable<UserModel> uploadAvatar(long id, MultipartBody.Part file) {
        return api.uploadAvatar(id, file);
    }

    @Override
    public Observable<ImageModel> uploadImage(long id, MultipartBody.Part file) {
        return api.uploadImage(id, file);
    }

    @Override
    public Observable<ImageModel> getImage(long imageId) {
        return api.getImage(imageId);
    }

    @Override
    public Observable<UserModel> updateUserProfile(long id, String userId, String gender, String nickname, String location, String signature, String avatarUrl) {
        return api.updateUserProfile(id, userId, gender, nickname, location, signature, avatarUrl);
    }

    @Override
    public Observable<UserModel> updateUser(long id, String name, String value) {
        return api.updateUser(id, name, value);
    }

    @Override
    public Observable<UserModel> updateUserContact(long userId, String phone, String email, String wechat) {
        return api.updateUserContact(userId, phone, email, wechat);
    }

    @Override
    public Observable<StatisticsMessageModel> getStatistics() {
        return api.getStatistics();
    }

    @Override
    public Observable<BindTaxReceiptBean> getTaxReceipt(String vin, boolean isNewVin) {
        return api.getTaxReceipt(vin, isNewVin);
    }

    @Override
    public Observable<BaseResp<UserModel>> loginWithBody(RequestBody passwordAuthBody) {
        return api.loginWithBody(passwordAuthBody);
    }

    @Override
    public Observable<MsLoginModel> loginByCode(String userName, String password,
                                                String clientId, String clientSecret, String appId) {
        // The two leading literals are the same on every call. Callers supply only the user name,
        // password, client id, client secret and app id.
        return api.loginByCode("password","openid",userName,password, clientId, clientSecret, appId);
    }
}

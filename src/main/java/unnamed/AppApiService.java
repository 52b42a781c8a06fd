/*
 * Declares the app's account operations as abstract methods that each return an rx Observable:
 * sign-up, login by password, account or third-party token, logout, password resets, profile and
 * contact updates, verification checks, statistics, tax-form binding and image uploads. Nothing
 * here sends a request. A concrete subclass supplies each method, and the Observable it returns
 * carries a parsed model, a BaseResp wrapper or the raw HTTP response. Callers subscribe to that
 * Observable to get the result.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * Adds no fields to BaseService, so a subclass only has to implement the abstract calls below.
 */
public abstract class AppApiService extends BaseService {
    /**
     * Methods returning Response<ResponseBody> expose the status, headers and unparsed body
     * instead of a parsed model, for form posts.
     */
    public abstract Observable<Response<ResponseBody>> updateTelephone(long userId, String telephone);

    public abstract Observable<Response<ResponseBody>> resetPasswordByEmail(String email);

    public abstract Observable<Response<ResponseBody>> updateEmail(long userId, String email);

    public abstract Observable<UserModel> logout();

    public abstract Observable<ImageModel> getPassport(long userId);

    public abstract Observable<StatisticsMessageModel> getStatistics();

    public abstract Observable<VerficationModel> getVerification(String str);

    public abstract Observable<UserModel> getUser(long id);

    public abstract Observable<UserModel> getReferenceUser(long userId);

    /**
     * Takes the provider as a Constants.ThirdParty value, together with its token, openid,
     * nickname and path, and yields the same UserModel type as the password logins.
     */
    public abstract Observable<UserModel> loginThirdParty(Constants.ThirdParty thirdParty, String token, String openid, String nickname, String path);

    public abstract Observable<UserModel> resetPasswordByTelephone(String telephone, String password);

    /**
     * The only call returning a BaseResp wrapper; the other calls yield the model directly.
     */
    public abstract Observable<BaseResp<UserModel>> submitGdpr(RequestBody body);

    /**
     * Unlike login, this yields an MsLoginModel, so its subscribers handle a different result
     * type.
     */
    public abstract Observable<MsLoginModel> loginWithAccount(String username, String password, String uid, String openId, String type);

    public abstract Observable<UserModel> login(String telephone, String email, String password);

    public abstract Observable<BindTaxReceiptBean> attachGuideToTaxForm(String formId, boolean isIdentifier);

    public abstract Observable<UserModel> signUpByEmail(String email, String password);

    public abstract Observable<UserModel> signUpByTelephone(String telephone, String password);

    public abstract Observable<Response<ResponseBody>> checkVerificationCode(String telephone, String verificationCode);

    /**
     * Needs the old password alongside the new one and yields the updated UserModel type.
     */
    public abstract Observable<UserModel> updatePassword(long userId, String oldPassword, String password);

    public abstract Observable<UserModel> updateReferenceUser(long userId, String refUserId, String email, String telephone);

    public abstract Observable<UserModel> updateUserProfile(long userId, String firstname, String lastname, String chinesename, String chineseLastname, String passport, String address);

    public abstract Observable<UserModel> uploadAvatar(long id, MultipartBody.Part fid);

    /**
     * Sends the named RequestBody parts from the map together with the single file part.
     */
    public abstract Observable<UserModel> uploadUserImage(long id, Map<String, RequestBody> map, MultipartBody.Part fid);

    public abstract Observable<ImageModel> uploadPassport(long userId, MultipartBody.Part file);
}

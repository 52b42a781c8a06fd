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
 * Remote calls exposed as Observables; each emits once the underlying request completes.
 */
public abstract class AppApiService extends BaseService {
    /**
     * Methods returning Response<ResponseBody> expose the status, headers and unparsed body
     * instead of a parsed model, for downloads and form posts.
     */
    public abstract Observable<Response<ResponseBody>> downloadAttachment(long id, String path);

    public abstract Observable<Response<ResponseBody>> downloadDocument(String url);

    public abstract Observable<Response<ResponseBody>> fetchFile(long id, String path);

    public abstract Observable<UserModel> getCurrentUser();

    public abstract Observable<ImageModel> getImage(long id);

    public abstract Observable<StatisticsMessageModel> getStatistics();

    public abstract Observable<VerficationModel> getVerification(String str);

    public abstract Observable<UserModel> getUser(long id);

    public abstract Observable<UserModel> getUserDetail(long id);

    public abstract Observable<UserModel> loginThirdParty(Constants.ThirdParty thirdParty, String token, String openid, String nickname, String path);

    public abstract Observable<UserModel> loginWithPassword(String username, String password);

    /**
     * The only login returning a BaseResp wrapper; the other logins yield the model directly.
     */
    public abstract Observable<BaseResp<UserModel>> loginWithBody(RequestBody body);

    public abstract Observable<MsLoginModel> loginByCode(String model, String number, String code, String brand, String version);

    public abstract Observable<UserModel> registerUser(String username, String password, String domain);

    public abstract Observable<BindTaxReceiptBean> getTaxReceipt(String taxNum, boolean flush);

    public abstract Observable<UserModel> bindAccount(String username, String password);

    public abstract Observable<UserModel> resetPassword(String username, String password);

    public abstract Observable<Response<ResponseBody>> submitForm(String type, String params);

    /**
     * The three update variants differ only in which user fields they send.
     */
    public abstract Observable<UserModel> updateUser(long id, String email, String password);

    public abstract Observable<UserModel> updateUserContact(long id, String email, String nickname, String gender);

    public abstract Observable<UserModel> updateUserProfile(long id, String email, String password, String nickname, String gender, String nombor, String uuid);

    /**
     * Uploads take the file as a multipart part; uploadUserImage also sends the named RequestBody
     * parts in map.
     */
    public abstract Observable<UserModel> uploadAvatar(long id, MultipartBody.Part fid);

    public abstract Observable<UserModel> uploadUserImage(long id, Map<String, RequestBody> map, MultipartBody.Part fid);

    public abstract Observable<ImageModel> uploadImage(long id, MultipartBody.Part fid);
}

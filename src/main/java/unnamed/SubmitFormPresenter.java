/*
 * Presenter for the fill-user-info screen with two requests: an image upload and a profile update.
 * Each request checks the network first and returns silently if it is down. Otherwise it shows
 * loading and passes a subscriber tied to this presenter and view, the repository's observable and
 * the activity to repository.execute. The static getters give those subscribers access to mView.
 */
package unnamed;

import okhttp3.MultipartBody;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;

public class SubmitFormPresenter extends BaseAbstractPresenter<FillUserInfoView> {

    public AppApiService repository;

    /**
     * getView and getLoadingView read the same field, so both return whatever view is attached
     * when they are called.
     */
    public static FillUserInfoView getView(SubmitFormPresenter presenter) {
        return presenter.mView;
    }

    public static FillUserInfoView getLoadingView(SubmitFormPresenter presenter) {
        return presenter.mView;
    }

    public void uploadImage(long id, MultipartBody.Part file,BaseActivity mActivity) {
        if (!checkNetWork())return;
        mView.showLoading();
        repository.execute(
                new ImageSubscriber2(this, mView),
                repository.uploadPassport(id, file),mActivity);
    }

    /**
     * All profile values are passed to updateUserProfile as given; repository must be set before
     * this call.
     */
    public void submitForm(long accountId, String name, String cName, String idType, String idNumber, String idExpired, String address,BaseActivity mActivity) {
        if (!checkNetWork())return;
        mView.showLoading();
        repository.execute(
                new ProfileSubmitSubscriber(this, mView),
                repository.updateUserProfile(accountId,name,cName,idType,idNumber,idExpired,address), mActivity);
    }

}

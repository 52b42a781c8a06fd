/*
 * Presenter for the profile screen, running four calls on AppApiService after a network check that
 * returns silently when it fails. loadPassport and updateAddress report to the ProfileView
 * captured when the call starts. logout and updateAddress also show and hide a loading indicator,
 * and uploadAvatar passes this presenter and the view to UserSubscriber2. repository must be set
 * before any call.
 */
package unnamed;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The profile screen's calls: the passport state, the address, the avatar and the logout.
 */
public class ProfilePresenter extends BaseAbstractPresenter<ProfileView> {
    public AppApiService repository;

    /**
     * Static access to mView for subscribers outside this class. This method and getUserErrorView
     * return the same field.
     */
    public static BaseView getUserView(ProfilePresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getUserErrorView(ProfilePresenter presenter) {
        return presenter.mView;
    }

    public void loadPassport(long userId, BaseActivity activity) {
        if (!checkNetWork()) return;
        // Copied into a final local, so the anonymous subscriber reports to the view present when
        // the call began, even if mView changes later.
        final ProfileView view = mView;
        repository.execute(new BaseSubscriber<ImageModel>(view) {
            @Override
            public void onNext(ImageModel image) {
                view.getPassportSuc(image);
            }

            @Override
            public void onError(Throwable e) {
                // This override does not call super.onError, so only getPassportFail receives the
                // error.
                view.getPassportFail(e);
            }
        }, repository.getPassport(userId), activity);
    }

    public void logout(BaseActivity activity) {
        if (!checkNetWork()) return;
        final ProfileView view = mView;
        view.showLoading();
        // Only onNext is overridden, so a failed logout is handled by BaseSubscriber's default
        // onError.
        repository.execute(new BaseSubscriber<UserModel>(view) {
            @Override
            public void onNext(UserModel userModel) {
                view.hideLoading();
                view.onLogout(userModel);
            }
        }, repository.logout(), activity);
    }

    public void updateAddress(long userId, String address, BaseActivity activity) {
        if (!checkNetWork()) return;
        final ProfileView view = mView;
        view.showLoading();
        // updateUserProfile gets the user id, five nulls and then the address, in its parameter
        // order. Of the profile fields, only the address is supplied.
        repository.execute(new BaseSubscriber<UserModel>(view) {
            @Override
            public void onNext(UserModel userModel) {
                view.hideLoading();
                view.onUserLoaded(userModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onUpdateError(e);
            }
        }, repository.updateUserProfile(userId, null, null, null, null, null, address), activity);
    }

    public void uploadAvatar(long userId, String path, BaseActivity activity) {
        if (!checkNetWork()) return;
        // The path is not checked here. A missing file shows up only when the request body is
        // written, not when the part is built.
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        repository.execute(new UserSubscriber2(this, mView), repository.uploadAvatar(userId, part), activity);
    }
}

/*
 * Runs the three network steps of a phone number change for an ErrorView screen: sendCode asks for
 * a code for a number, submitCode checks the code the user typed, and updateTelephone stores the
 * new number for a user id. Each method first returns silently when checkNetWork reports no
 * connection. Otherwise it passes dataRepository.execute a subscriber, the observable from the
 * matching repository call, and the activity. The subscriber routes the outcome to the view
 * captured when the call started. The screen decides when to call each step; nothing here enforces
 * their order.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * The telephone change: a code is sent to the new number, checked, then the number is changed.
 */
public class UpdateTelephonePresenter extends BaseAbstractPresenter<ErrorView> {
    /**
     * Set by UpdateTelephonePresenterFactory.injectMembers; it must be non-null before any method
     * below runs, since each one dereferences it after the network check.
     */
    public AppApiService dataRepository;

    public void sendCode(String telephone, BaseActivity activity) {
        if (!checkNetWork()) return;
        // The view is copied into a final local, so the callbacks report to the view attached when
        // the request started, even if mView changes before the response arrives.
        final ErrorView view = mView;
        dataRepository.execute(new BaseSubscriber<VerficationModel>(view) {
            @Override
            public void onNext(VerficationModel model) {
                view.onCodeReceived(model);
            }

            @Override
            public void onError(Throwable e) {
                // Overriding onError sends a failed code request to onSendCodeError instead of
                // leaving it to BaseSubscriber's own handling.
                view.onSendCodeError(e);
            }
        }, dataRepository.getVerification(telephone), activity);
    }

    /** Only an HTTP 200 accepts the code; the screen then changes the number (onSuccess). */
    public void submitCode(String telephone, String code, BaseActivity activity) {
        if (!checkNetWork()) return;
        final ErrorView view = mView;
        dataRepository.execute(new BaseSubscriber<Response<ResponseBody>>(view) {
            @Override
            public void onNext(Response<ResponseBody> response) {
                // Only exactly 200 passes. A 204, although successful to Retrofit, goes to
                // onSubmitError with a null throwable, which marks an HTTP-level rejection as
                // opposed to a thrown error.
                if (response.code() == 200) view.onSuccess();
                else view.onSubmitError(null);
            }

            @Override
            public void onError(Throwable e) {
                view.onSubmitError(e);
            }
        }, dataRepository.checkVerificationCode(telephone, code), activity);
    }

    public void updateTelephone(long userId, String telephone, BaseActivity activity) {
        if (!checkNetWork()) return;
        final ErrorView view = mView;
        dataRepository.execute(new BaseSubscriber<Response<ResponseBody>>(view) {
            @Override
            public void onNext(Response<ResponseBody> response) {
                // isSuccessful accepts any status from 200 to 299, which is looser than
                // submitCode's check. This subscriber does not override onError, so transport
                // failures are left to BaseSubscriber.
                if (response.isSuccessful()) view.onTelephoneUpdated(response);
                else view.onSubmitError(null);
            }
        }, dataRepository.updateTelephone(userId, telephone), activity);
    }

    /**
     * A static accessor that hands out the presenter's current view, typed as BaseView.
     */
    public static BaseView getView(UpdateTelephonePresenter presenter) {
        return presenter.mView;
    }
}

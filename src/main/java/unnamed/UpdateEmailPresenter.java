/*
 * Sends an e-mail change through AppApiService.execute with a subscriber that reports to the view;
 * nothing is sent when checkNetWork() returns false.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;

/**
 * Sends the new e-mail address; the server's answer (200, or 400 for an address it refuses) goes
 * to the screen as it is.
 */
public class UpdateEmailPresenter extends BaseAbstractPresenter<UpdateEmailView> {
    public AppApiService dataRepository;

    public void updateEmail(long userId, String email, BaseActivity activity) {
        if (!checkNetWork()) return;
        // Captured once, so both callbacks report to the view attached when the request started,
        // even if mView changes later.
        final UpdateEmailView view = mView;
        dataRepository.execute(new BaseSubscriber<Response<ResponseBody>>(view) {
            @Override
            public void onNext(Response<ResponseBody> response) {
                view.hideLoading();
                view.onEmailUpdated(response);
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the view gets the throwable as well.
                super.onError(e);
                view.onError(e);
            }
        }, dataRepository.updateEmail(userId, email), activity);
    }
}

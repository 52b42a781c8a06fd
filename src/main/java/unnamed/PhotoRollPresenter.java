/*
 * Presenter that uploads photos of a name list, together with form fields supplied by the caller,
 * through ApiUseCase.uploadTemplate. It reports the returned NameListTemplateModel or the error to
 * PhotoRollView. Loading is shown before the request and hidden on success.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

/**
 * Uploads photos of a name list with its validity range; the server makes a template of them.
 */
public class PhotoRollPresenter extends BaseAbstractPresenter<PhotoRollView> {

    public ApiUseCase useCase;

    public void submitPhotos(Map<String, RequestBody> infos, List<String> photos, BaseActivity activity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        // The array is sized from the list up front, so photos must not change while the loop
        // runs.
        MultipartBody.Part[] parts = new MultipartBody.Part[photos.size()];
        for (int i = 0; i < photos.size(); i++) {
            File file = new File(photos.get(i));
            parts[i] = MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }
        useCase.execute(new BaseSubscriber<NameListTemplateModel>(mView) {
            @Override
            public void onNext(NameListTemplateModel model) {
                PhotoRollPresenter.this.mView.hideLoading();
                PhotoRollPresenter.this.mView.onSubmitSuccess(model);
            }

            @Override
            public void onError(Throwable e) {
                // BaseSubscriber's own error handling runs first, then the view is told through
                // its onError.
                super.onError(e);
                PhotoRollPresenter.this.mView.onError(e);
            }
        }, useCase.uploadTemplate(infos, parts), activity);
    }
}

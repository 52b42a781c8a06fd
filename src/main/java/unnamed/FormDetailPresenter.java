package unnamed;

import retrofit2.adapter.rxjava.HttpException;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

/**
 * The receipt of one form. An HTTP failure goes to the view as it is, since the screen reads its
 * status (404: no receipt yet).
 */
public class FormDetailPresenter extends BaseAbstractPresenter<ImageView3> {

    public ImageCache imageCache;

    public void loadForm(long formId, BaseActivity activity) {
        mView.showLoading();
        imageCache.execute(new BaseSubscriber<ImageModel>(mView) {
            @Override
            public void onNext(ImageModel image) {
                FormDetailPresenter.this.mView.showImage(image);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    FormDetailPresenter.this.mView.onThrowable(e);
                } else {
                    super.onError(e);
                }
            }
        }, imageCache.getImage(formId), activity);
    }
}

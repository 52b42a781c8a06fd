/*
 * View callbacks for an image upload: one receives the returned ImageModel, the other receives the
 * failure.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public interface ImageView2 extends BaseView{
    void onUploadSuccess(ImageModel model);
    void onUploadError(Throwable e);
}

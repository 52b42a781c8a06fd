/*
 * View contract through which a presenter delivers one ImageModel.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public interface ImageView3 extends BaseView {
    void showImage(ImageModel image);
}

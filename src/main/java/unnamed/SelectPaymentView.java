/*
 * View callback for the payment screen that receives an image model under a string key.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public interface SelectPaymentView extends BaseView {
    void setImage(String key, ImageModel image);
}

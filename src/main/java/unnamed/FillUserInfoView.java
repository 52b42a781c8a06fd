package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The manual passport entry: the saved names and number, then the uploaded passport photo.
 */
public interface FillUserInfoView extends BaseView {
    void showUser(UserModel user);

    void showImage(ImageModel image);

    void onError(Throwable e);

    void onRequestError(Throwable e);
}

/*
 * Subscriber that passes a received UserModel to the AddressPresenter's view through onUserSaved.
 * On failure it runs the base error handling and then passes the throwable to the view returned by
 * errorViewOf.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class UserModelSubscriber extends BaseSubscriber<UserModel> {
    public final AddressPresenter presenter;

    public UserModelSubscriber(AddressPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    /**
     * Both views are cast to UserView2, so a view of any other type throws ClassCastException here
     * or in onError.
     */
    @Override
    public void onNext(UserModel userModel) {
        ((UserView2) AddressPresenter.viewOf(presenter)).onUserSaved(userModel);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((UserView2) AddressPresenter.errorViewOf(presenter)).onError(e);
    }
}

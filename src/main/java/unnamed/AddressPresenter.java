/*
 * Sends the user's address to the profile update on the injected repository and hands the result
 * to a UserModelSubscriber bound to this presenter and its view. The update's other five profile
 * arguments are null.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/**
 * Saves the user's address in the profile.
 */
public class AddressPresenter extends BaseAbstractPresenter<UserView2> {
    public AppApiService dataRepository;

    public static BaseView viewOf(AddressPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView errorViewOf(AddressPresenter presenter) {
        return presenter.mView;
    }

    public void saveAddress(long userId, String address, BaseActivity activity) {
        // When checkNetWork reports no network, the method returns without sending anything.
        if (!checkNetWork()) return;
        dataRepository.execute(new UserModelSubscriber(this, mView),
                dataRepository.updateUserProfile(userId, null, null, null, null, null, address), activity);
    }
}

/*
 * Dagger members injector for SendToStoreActivity. create wraps a PresenterTwoTarget provider, and
 * injectMembers passes that provider to the base MVP activity injector, which sets the activity's
 * presenter.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/** Sets the presenter of {@link SendToStoreActivity}. */
public final class SendToStoreActivityInjector implements MembersInjector<SendToStoreActivity> {
    /**
     * Kept from construction so every injection uses the same provider.
     */
    public final Provider<PresenterTwoTarget> presenterProvider;

    public SendToStoreActivityInjector(Provider<PresenterTwoTarget> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SendToStoreActivity> create(Provider<PresenterTwoTarget> presenterProvider) {
        return new SendToStoreActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SendToStoreActivity instance) {
        // A null activity fails at once with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself, not a presenter instance, is handed to the base injector.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}

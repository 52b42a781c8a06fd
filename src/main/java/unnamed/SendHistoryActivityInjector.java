/*
 * Dagger members injector for SendHistoryActivity. create wraps a RequestPresenter provider, and
 * injectMembers hands that provider to the base MVP activity injector, which sets the activity's
 * presenter.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/** Sets the presenter of {@link SendHistoryActivity}. */
public final class SendHistoryActivityInjector implements MembersInjector<SendHistoryActivity> {
    /**
     * Kept from construction so every injection uses the same provider.
     */
    public final Provider<RequestPresenter> presenterProvider;

    public SendHistoryActivityInjector(Provider<RequestPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SendHistoryActivity> create(Provider<RequestPresenter> presenterProvider) {
        return new SendHistoryActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SendHistoryActivity instance) {
        // A null activity fails at once with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself, not a presenter instance, is handed to the base injector.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}

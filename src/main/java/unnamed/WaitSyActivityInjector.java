/*
 * Injects WaitSyActivity's presenter as a Dagger MembersInjector. It takes a DataLoadPresenter
 * provider and lets the base MVP activity's helper set the inherited mPresenter.
 * WaitSyRefreshListener later casts that presenter back to DataLoadPresenter.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/** Sets the presenter of {@link WaitSyActivity}. */
public final class WaitSyActivityInjector implements MembersInjector<WaitSyActivity> {
    public final Provider<DataLoadPresenter> presenterProvider;

    public WaitSyActivityInjector(Provider<DataLoadPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WaitSyActivity> create(Provider<DataLoadPresenter> presenterProvider) {
        return new WaitSyActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WaitSyActivity instance) {
        // Rejects a null activity with a clear message before injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the presenter is injected here; the activity has no other injected members.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}

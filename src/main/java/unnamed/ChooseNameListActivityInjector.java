/*
 * Dagger members injector for ChooseNameListActivity, built through create from a DataPresenter2
 * provider and run once per activity to set its presenter through the base MVP activity injector.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/** Sets the presenter of {@link ChooseNameListActivity}. */
public final class ChooseNameListActivityInjector implements MembersInjector<ChooseNameListActivity> {
    public final Provider<DataPresenter2> presenterProvider;

    public ChooseNameListActivityInjector(Provider<DataPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChooseNameListActivity> create(Provider<DataPresenter2> presenterProvider) {
        return new ChooseNameListActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChooseNameListActivity instance) {
        // A null activity is refused at once with NullPointerException, before the provider is
        // used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider, not a presenter instance, is handed on, so whether activities share a
        // DataPresenter2 is decided by the provider given to create.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}

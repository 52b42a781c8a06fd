/*
 * Dagger members injector for the balance history screen: create wraps a presenter provider, and
 * injectMembers hands the screen together with that provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter, which does the assignment.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/** Sets the presenter of {@link BalanceHistoryActivity}. */
public final class BalanceHistoryActivityInjector implements MembersInjector<BalanceHistoryActivity> {
    public final Provider<BalanceHistoryPresenter> presenterProvider;

    public BalanceHistoryActivityInjector(Provider<BalanceHistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BalanceHistoryActivity> create(Provider<BalanceHistoryPresenter> presenterProvider) {
        return new BalanceHistoryActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BalanceHistoryActivity instance) {
        // A null screen fails here with a NullPointerException and this message, before the base
        // injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}

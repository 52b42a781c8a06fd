/*
 * Dagger members injector that gives an ExShopStepActivity its presenter by handing the
 * OrderPresenter provider to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class ExShopStepActivityMembersInjector implements MembersInjector<ExShopStepActivity> {
    public final Provider<OrderPresenter> presenterProvider;

    public ExShopStepActivityMembersInjector(Provider<OrderPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<ExShopStepActivity> create(Provider<OrderPresenter> provider) {
        return new ExShopStepActivityMembersInjector(provider);
    }

    @Override // unnamed.MembersInjector
    public void injectMembers(ExShopStepActivity exShopStepActivity) {
        // A null activity is rejected with NullPointerException rather than ignored.
        if (exShopStepActivity != null) {
            // The provider itself, not a presenter instance, is passed on.
            BaseMvpActivity_MembersInjector.injectMPresenter(exShopStepActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}

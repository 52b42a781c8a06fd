/*
 * Injects the presenter into a NewLoginActivity by delegating to the base MVP activity injector
 * with the stored provider. The static create method is the factory for this injector.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class NewLoginMembersInjector implements MembersInjector<NewLoginActivity> {
    public final Provider<LoginPresenter> presenterProvider;

    public NewLoginMembersInjector(Provider<LoginPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<NewLoginActivity> create(Provider<LoginPresenter> provider) {
        return new NewLoginMembersInjector(provider);
    }

    @Override
    public void injectMembers(NewLoginActivity newLoginActivity) {
        if (newLoginActivity == null) {
            // Fails immediately on a null target instead of handing null to the delegate.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(newLoginActivity, this.presenterProvider);
    }
}

/*
 * Dagger members injector for PrintTaxFormActivity. It hands the PrintTaxPresenter provider to the
 * base MVP activity's injector helper, which sets the inherited presenter field, so the provider's
 * output, not an instance built here, ends up on the screen. create() wraps the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/** Sets the presenter of {@link PrintTaxFormActivity}. */
public final class PrintTaxFormActivityInjector implements MembersInjector<PrintTaxFormActivity> {
    public final Provider<PrintTaxPresenter> presenterProvider;

    public PrintTaxFormActivityInjector(Provider<PrintTaxPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PrintTaxFormActivity> create(Provider<PrintTaxPresenter> presenterProvider) {
        return new PrintTaxFormActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PrintTaxFormActivity instance) {
        // A null activity is rejected at once, before the helper is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the presenter field is handled here, and the helper decides when the provider is
        // called.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}

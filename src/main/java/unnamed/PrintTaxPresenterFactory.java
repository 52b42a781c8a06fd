/*
 * Dagger factory that builds a new PrintTaxPresenter on each get() and injects it before handing
 * it out, so every caller gets its own filled presenter. create() is a static shortcut to the
 * constructor.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** A {@link Factory} of {@link PrintTaxPresenter}: a new one, injected, on each get(). */
public final class PrintTaxPresenterFactory implements Factory<PrintTaxPresenter> {
    public final MembersInjector<PrintTaxPresenter> membersInjector;

    public PrintTaxPresenterFactory(MembersInjector<PrintTaxPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public PrintTaxPresenter get() {
        // injectMembers fills the presenter it is given and returns the same object.
        return MembersInjectors.injectMembers(membersInjector, new PrintTaxPresenter());
    }

    public static Factory<PrintTaxPresenter> create(MembersInjector<PrintTaxPresenter> membersInjector) {
        return new PrintTaxPresenterFactory(membersInjector);
    }
}

/*
 * get builds a BalanceHistoryPresenter with its no-argument constructor, lets the stored members
 * injector fill its fields and returns the result; create is the static way to build this factory.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** A {@link Factory} of {@link BalanceHistoryPresenter}: a new one, injected, on each get(). */
public final class BalanceHistoryPresenterFactory implements Factory<BalanceHistoryPresenter> {
    public final MembersInjector<BalanceHistoryPresenter> membersInjector;

    public BalanceHistoryPresenterFactory(MembersInjector<BalanceHistoryPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public BalanceHistoryPresenter get() {
        // The presenter's fields are empty until injectMembers runs, so the caller only ever
        // receives an injected presenter.
        return MembersInjectors.injectMembers(membersInjector, new BalanceHistoryPresenter());
    }

    public static Factory<BalanceHistoryPresenter> create(MembersInjector<BalanceHistoryPresenter> membersInjector) {
        return new BalanceHistoryPresenterFactory(membersInjector);
    }
}

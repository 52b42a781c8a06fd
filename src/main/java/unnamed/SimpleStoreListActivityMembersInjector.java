/*
 * Dagger members injector that gives a SimpleStoreListActivity its presenter by delegating to the
 * base activity's injector with the stored provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.SimpleStoreListActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class SimpleStoreListActivityMembersInjector implements MembersInjector<SimpleStoreListActivity> {
    public final Provider<StorePresenter> presenterProvider;

    public SimpleStoreListActivityMembersInjector(Provider<StorePresenter> presenterProvider2) {
        this.presenterProvider = presenterProvider2;
    }

    public static MembersInjector<SimpleStoreListActivity> create(Provider<StorePresenter> presenterProvider2) {
        return new SimpleStoreListActivityMembersInjector(presenterProvider2);
    }

    @Override
    public void injectMembers(SimpleStoreListActivity simpleStoreListActivity) {
        // A null activity throws NullPointerException instead of being skipped; a non-null one
        // returns right after the delegate call.
        if (simpleStoreListActivity != null) {
            // Hands over the provider itself, so injectMPresenter decides when the presenter is
            // obtained.
            BaseMvpActivity_MembersInjector.injectMPresenter(simpleStoreListActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}

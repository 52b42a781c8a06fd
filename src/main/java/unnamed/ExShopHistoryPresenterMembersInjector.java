/*
 * Fills in an ExShopHistoryPresenter from two providers. The context goes in through the base
 * presenter injector, then the repository field is set from its own provider. Both are resolved on
 * every injectMembers call, so each presenter gets whatever the providers return at that moment.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class ExShopHistoryPresenterMembersInjector implements MembersInjector<ExShopHistoryPresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<ProductOrderRepository> repositoryProvider;

    public ExShopHistoryPresenterMembersInjector(Provider<Context> contextProvider, Provider<ProductOrderRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ExShopHistoryPresenter> create(Provider<Context> contextProvider, Provider<ProductOrderRepository> repositoryProvider) {
        return new ExShopHistoryPresenterMembersInjector(contextProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(ExShopHistoryPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        // The repository must be set before getOrderHistory runs, because that method calls it
        // directly.
        instance.repository = repositoryProvider.get();
    }
}

/*
 * Fills an OrderPresenter with a context, a ProductOrderRepository as apiService and a
 * WalletDataSource as preferenceStore. Each value comes from its own provider. create() is the
 * static entry point a component uses.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class PresenterMembersInjector2 implements MembersInjector<OrderPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<ProductOrderRepository> vServiceProvider;

  public final Provider<WalletDataSource> preferenceStoreProvider;

  public PresenterMembersInjector2(
      Provider<Context> contextProvider,
      Provider<ProductOrderRepository> vServiceProvider,
      Provider<WalletDataSource> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.vServiceProvider = vServiceProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * A null instance is rejected before any provider is touched. Injection then runs in order:
   * context, apiService, preferenceStore. The context provider is passed to the shared base
   * injector, while the other two values come from a get() call on every injection.
   */
  @Override
  public void injectMembers(OrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.apiService = this.vServiceProvider.get();
    instance.preferenceStore = this.preferenceStoreProvider.get();
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<Context> contextProvider,
      Provider<ProductOrderRepository> vServiceProvider,
      Provider<WalletDataSource> preferenceStoreProvider) {
    return new PresenterMembersInjector2(contextProvider, vServiceProvider, preferenceStoreProvider);
  }
}

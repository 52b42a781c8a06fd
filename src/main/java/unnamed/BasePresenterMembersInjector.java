/*
 * Fills a BasePresenter2 with a context and a WalletDataSource taken from two providers. create()
 * is the static entry point that a component uses to build it.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class BasePresenterMembersInjector implements MembersInjector<BasePresenter2> {
  public final Provider<Context> contextProvider;

  public final Provider<WalletDataSource> preferenceStoreProvider;

  public BasePresenterMembersInjector(
      Provider<Context> contextProvider,
      Provider<WalletDataSource> preferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * A null instance is rejected before any provider is touched. The context provider itself is
   * passed to the shared base injector, while preferenceStore is resolved by calling get() on
   * every injection.
   */
  @Override
  public void injectMembers(BasePresenter2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.preferenceStore = this.preferenceStoreProvider.get();
  }

  public static MembersInjector<BasePresenter2> create(
      Provider<Context> contextProvider,
      Provider<WalletDataSource> preferenceStoreProvider) {
    return new BasePresenterMembersInjector(contextProvider, preferenceStoreProvider);
  }
}

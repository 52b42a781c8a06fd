/*
 * Dagger members injector that fills a WalletRemoteSource's api field with a FinanceApi taken from
 * the provider. A null target throws NullPointerException, and create is the static factory.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DyFieldInjector implements MembersInjector<WalletRemoteSource> {
  public final Provider<FinanceApi> provider;

  public DyFieldInjector(Provider<FinanceApi> provider) {
    this.provider = provider;
  }

  public static MembersInjector<WalletRemoteSource> create(Provider<FinanceApi> provider) {
    return new DyFieldInjector(provider);
  }

  @Override
  public void injectMembers(WalletRemoteSource instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so the provider decides whether instances are shared.
    instance.api = provider.get();
  }
}

/*
 * Dagger members injector that sets TxSettingsHolder.config from a Presenter provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProviderMembersInjector implements MembersInjector<TxSettingsHolder> {
  public final Provider<Presenter> provider;

  public ProviderMembersInjector(Provider<Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TxSettingsHolder> create(Provider<Presenter> provider) {
    return new ProviderMembersInjector(provider);
  }

  @Override
  public void injectMembers(TxSettingsHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() is called on every injection. Whether it returns a shared instance depends on
    // the provider.
    instance.config = provider.get();
  }

}

package unnamed;

public final class ProviderMembersInjector implements OG<TxSettingsHolder> {
  public final _G<Presenter> provider;

  public ProviderMembersInjector(_G<Presenter> provider) {
    this.provider = provider;
  }

  public static OG<TxSettingsHolder> create(_G<Presenter> provider) {
    return new ProviderMembersInjector(provider);
  }

  @Override
  public void injectMembers(TxSettingsHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls provider.get() on every injection; null instances are rejected before this.
    instance.config = provider.get();
  }

}

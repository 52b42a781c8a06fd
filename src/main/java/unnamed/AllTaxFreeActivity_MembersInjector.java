/*
 * Gives an AllTaxFreeActivity its AllTaxFreePresenter by passing the stored provider to the base
 * MVP activity's injector. The create method only wraps the constructor, and the injector keeps
 * the provider for every later injection.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.AllTaxFreeActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class AllTaxFreeActivity_MembersInjector implements MembersInjector<AllTaxFreeActivity> {
  public final Provider<AllTaxFreePresenter> presenterProvider;

  public AllTaxFreeActivity_MembersInjector(Provider<AllTaxFreePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllTaxFreeActivity> create(Provider<AllTaxFreePresenter> presenterProvider) {
    return new AllTaxFreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllTaxFreeActivity instance) {
    // A null activity fails here with a NullPointerException instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}

/*
 * Dagger members injector for NewCalculatorActivity. It keeps a ServicePresenter provider and lets
 * the base MVP activity injector set the activity's presenter from it.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of NewCalculatorActivity through the base MVP activity injector.
 */
public final class NewCalculatorActivityMembersInjector implements MembersInjector<NewCalculatorActivity> {
  /**
   * The provider itself, not a presenter, is what gets passed on to the base activity injector.
   */
  public final Provider<ServicePresenter> presenterProvider;

  public NewCalculatorActivityMembersInjector(Provider<ServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewCalculatorActivity> create(Provider<ServicePresenter> presenterProvider) {
    return new NewCalculatorActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewCalculatorActivity instance) {
    // A null activity fails fast with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}

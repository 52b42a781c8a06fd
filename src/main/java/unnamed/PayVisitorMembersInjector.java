/*
 * Dagger members injector for PayVisitorActivity. It passes the presenter provider to the base MVP
 * injector, which fills the activity's presenter field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class PayVisitorMembersInjector implements MembersInjector<PayVisitorActivity> {
  public final Provider<PayVisitorPresenter> providerProvider;

  public PayVisitorMembersInjector(Provider<PayVisitorPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<PayVisitorActivity> create(
      Provider<PayVisitorPresenter> providerProvider) {
    // create only wraps the provider; no presenter is fetched until injectMembers runs.
    return new PayVisitorMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(PayVisitorActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}

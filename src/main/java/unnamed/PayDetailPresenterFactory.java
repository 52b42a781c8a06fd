/*
 * Dagger factory for PayDetailPresenter. get() builds a new presenter on every call and runs the
 * members injector on it before returning it, so its injected fields are set first and no instance
 * is cached.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new PayDetailPresenter, injected before it is handed out.
 */
public final class PayDetailPresenterFactory implements Factory<PayDetailPresenter> {
  public final MembersInjector<PayDetailPresenter> membersInjector;

  public PayDetailPresenterFactory(MembersInjector<PayDetailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<PayDetailPresenter> create(MembersInjector<PayDetailPresenter> membersInjector) {
    return new PayDetailPresenterFactory(membersInjector);
  }

  @Override
  public PayDetailPresenter get() {
    PayDetailPresenter instance = new PayDetailPresenter();
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}

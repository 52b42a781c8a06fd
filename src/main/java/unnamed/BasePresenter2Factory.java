/*
 * get constructs a BasePresenter2, runs the stored members injector on it and returns that same
 * instance; create builds this factory from an injector.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new BasePresenter2, injected before it is handed out.
 */
public final class BasePresenter2Factory implements Factory<BasePresenter2> {
  public final MembersInjector<BasePresenter2> membersInjector;

  public BasePresenter2Factory(MembersInjector<BasePresenter2> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<BasePresenter2> create(MembersInjector<BasePresenter2> membersInjector) {
    return new BasePresenter2Factory(membersInjector);
  }

  @Override
  public BasePresenter2 get() {
    BasePresenter2 instance = new BasePresenter2();
    // The return value is ignored because it is the instance just injected, so returning instance
    // gives the same object.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}

/*
 * Fills the mContext field of a BaseAbstractPresenter from a Dagger Provider. injectMembers
 * rejects a null presenter with a NullPointerException that explains the cause, while the static
 * injectMContext makes the same assignment with no check.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseAbstractPresenter_MembersInjector<T extends BaseView> implements MembersInjector<BaseAbstractPresenter<T>> {
  public final Provider<Context> mContextProvider;

  public BaseAbstractPresenter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static <T extends BaseView> MembersInjector<BaseAbstractPresenter<T>> create(
      Provider<Context> mContextProvider) {
    return new BaseAbstractPresenter_MembersInjector<T>(mContextProvider);
  }

  @Override
  public void injectMembers(BaseAbstractPresenter<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether presenters share one Context depends on how
    // the provider is scoped.
    instance.mContext = mContextProvider.get();
  }

  public static <T extends BaseView> void injectMContext(BaseAbstractPresenter<T> instance,
      Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}

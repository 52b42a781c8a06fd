/*
 * Dagger members injector for NewMePresenter. It holds one provider per dependency. On
 * injectMembers it sets the base presenter's context, then asks each remaining provider for the
 * user service, the banner service and the tax-form presenter. create is a static shortcut for the
 * constructor.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Injects NewMePresenter: the context, the user service, the banner service and the tax-form
 * service.
 */
public final class NewMePresenterMembersInjectorFactory implements MembersInjector<NewMePresenter> {
  public final Provider<Context> contextProvider;
  public final Provider<AppApiService> appApiServiceProvider;
  public final Provider<BannerService> bannerServiceProvider;
  public final Provider<TaxFormPresenter> taxFormPresenterProvider;

  public NewMePresenterMembersInjectorFactory(Provider<Context> contextProvider,
      Provider<AppApiService> appApiServiceProvider, Provider<BannerService> bannerServiceProvider,
      Provider<TaxFormPresenter> taxFormPresenterProvider) {
    this.contextProvider = contextProvider;
    this.appApiServiceProvider = appApiServiceProvider;
    this.bannerServiceProvider = bannerServiceProvider;
    this.taxFormPresenterProvider = taxFormPresenterProvider;
  }

  public static MembersInjector<NewMePresenter> create(Provider<Context> contextProvider,
      Provider<AppApiService> appApiServiceProvider, Provider<BannerService> bannerServiceProvider,
      Provider<TaxFormPresenter> taxFormPresenterProvider) {
    return new NewMePresenterMembersInjectorFactory(contextProvider, appApiServiceProvider,
        bannerServiceProvider, taxFormPresenterProvider);
  }

  @Override
  public void injectMembers(NewMePresenter instance) {
    // Rejects null with NullPointerException before any provider is asked, so a refused call
    // leaves no field half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context goes in first, through the base presenter's injector. getPassport(BaseActivity)
    // needs it to load the stored user.
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // get() is called on every injection, so whether presenters share a service depends on how the
    // provider is bound.
    instance.appApiService = appApiServiceProvider.get();
    instance.bannerService = bannerServiceProvider.get();
    instance.taxFormPresenter = taxFormPresenterProvider.get();
  }
}

/*
 * Fills a FormPresenter's fields. The context goes in through the base presenter's injector, then
 * the tax-form presenter and the app API service are taken from their providers. Each injection
 * asks all three providers again.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class FormPresenter_MembersInjector implements MembersInjector<FormPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<TaxFormPresenter> taxFormPresenterProvider;

  public final Provider<AppApiService> appApiServiceProvider;

  public FormPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<TaxFormPresenter> taxFormPresenterProvider, Provider<AppApiService> appApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.taxFormPresenterProvider = taxFormPresenterProvider;
    this.appApiServiceProvider = appApiServiceProvider;
  }

  public static MembersInjector<FormPresenter> create(Provider<Context> contextProvider,
      Provider<TaxFormPresenter> taxFormPresenterProvider, Provider<AppApiService> appApiServiceProvider) {
    return new FormPresenter_MembersInjector(contextProvider, taxFormPresenterProvider, appApiServiceProvider);
  }

  @Override
  public void injectMembers(FormPresenter instance) {
    // A null instance fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.taxFormPresenter = taxFormPresenterProvider.get();
    // getStatistics calls appApiService, so a presenter that skipped this injection would throw
    // NullPointerException there.
    instance.appApiService = appApiServiceProvider.get();
  }
}

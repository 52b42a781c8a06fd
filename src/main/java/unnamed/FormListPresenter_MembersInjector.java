/*
 * Fills a FormListPresenter's fields after it has been constructed. The context goes in through
 * the shared base-presenter injector, and the tax-form presenter is then taken from its provider.
 * Each injectMembers call asks both providers again, so whether instances are shared depends on
 * the providers passed to create.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class FormListPresenter_MembersInjector implements MembersInjector<FormListPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<TaxFormPresenter> taxFormPresenterProvider;

  public FormListPresenter_MembersInjector(Provider<Context> contextProvider, Provider<TaxFormPresenter> taxFormPresenterProvider) {
    this.contextProvider = contextProvider;
    this.taxFormPresenterProvider = taxFormPresenterProvider;
  }

  public static MembersInjector<FormListPresenter> create(Provider<Context> contextProvider,
      Provider<TaxFormPresenter> taxFormPresenterProvider) {
    return new FormListPresenter_MembersInjector(contextProvider, taxFormPresenterProvider);
  }

  @Override
  public void injectMembers(FormListPresenter instance) {
    // A null instance fails at once with NullPointerException, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.taxFormPresenter = taxFormPresenterProvider.get();
  }
}

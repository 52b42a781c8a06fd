/*
 * Builds the object graph for the form screens and injects it into the not-finished, in-progress
 * and finished tab fragments and the all-forms activity. The constructor chains providers in
 * dependency order. The context comes from the app module. The tax-form API sits over the
 * repository, and the tax-form presenter over an interactor. Each screen presenter is built from
 * these, and the injectors last. Builder.build must run with an app module set. After that, each
 * inject method only hands its target to the matching injector.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.AllTaxFreeActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormFinishFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormFinishFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormHandleFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormHandleFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormNotFinishFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormNotFinishFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.TaxFormRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.UserRepositoryImpl_Factory;

/**
 * Wires the form lists: the not-finished tab and all forms.
 */
public final class FormNotFinishComponent {
  public Provider<Context> contextProvider;

  public Provider<TaxFreeFormApi> taxFreeFormApiProvider;

  public Provider<TaxFormPresenter> taxFormPresenterProvider;

  public Provider<FormListPresenter> formListPresenterProvider;

  public Provider<AllTaxFreePresenter> allTaxFreePresenterProvider;

  public Provider<AppApiService> appApiServiceProvider;

  public Provider<FormPresenter> formPresenterProvider;

  public MembersInjector<FormNotFinishFragment> formNotFinishFragmentInjector;

  public MembersInjector<FormHandleFragment> formHandleFragmentInjector;

  public MembersInjector<FormFinishFragment> formFinishFragmentInjector;

  public MembersInjector<AllTaxFreeActivity> allTaxFreeActivityInjector;

  public FormNotFinishComponent(Builder builder) {
    // The lambda reads builder.appComponent on every get, so the context always comes from the app
    // module that build required to be set.
    this.contextProvider = () -> builder.appComponent.context();
    this.taxFreeFormApiProvider =
        FragmentModule_ProvideTaxFreeFormApiFactory.create(builder.fragmentModule, TaxFormRepositoryImpl_Factory.create());
    // taxFreeFormApiProvider must already be assigned here, because the interactor injector is
    // created with the field's current value; moving this line above it would hand that injector
    // null.
    this.taxFormPresenterProvider =
        FragmentModule_ProvideTaxFormPresenterFactory.create(builder.fragmentModule,
            TaxFormInteractor_Factory.create(TaxFormInteractor_MembersInjector.create(taxFreeFormApiProvider)));
    // The list presenter and the all-forms presenter get the same taxFormPresenterProvider, so
    // they reach the server through the same chain.
    this.formListPresenterProvider = FormListPresenter_Factory.create(
        FormListPresenter_MembersInjector.create(contextProvider, taxFormPresenterProvider));
    this.allTaxFreePresenterProvider = AllTaxFreePresenter_Factory.create(
        AllTaxFreePresenter_MembersInjector.create(contextProvider, taxFormPresenterProvider));
    this.formNotFinishFragmentInjector = FormNotFinishFragment_MembersInjector.create(formListPresenterProvider);
    // The in-progress and finished tabs share the hub's presenter, which also holds the user chain.
    RepositoryModule repositoryModule = new RepositoryModule();
    this.appApiServiceProvider = ProviderFactory2.create(repositoryModule, ApiServiceFactory2.create(
        ApiProviderFactory.create(RepositoryFactory.create(repositoryModule, UserRepositoryImpl_Factory.create()))));
    // FormPresenter also needs appApiServiceProvider, so it can only be built after the user chain
    // above.
    this.formPresenterProvider = FormPresenter_Factory.create(
        FormPresenter_MembersInjector.create(contextProvider, taxFormPresenterProvider, appApiServiceProvider));
    this.formHandleFragmentInjector = FormHandleFragment_MembersInjector.create(formPresenterProvider);
    this.formFinishFragmentInjector = FormFinishFragment_MembersInjector.create(formPresenterProvider);
    this.allTaxFreeActivityInjector = AllTaxFreeActivity_MembersInjector.create(allTaxFreePresenterProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(FormNotFinishFragment fragment) {
    formNotFinishFragmentInjector.injectMembers(fragment);
  }

  public void inject(FormHandleFragment fragment) {
    formHandleFragmentInjector.injectMembers(fragment);
  }

  public void inject(FormFinishFragment fragment) {
    formFinishFragmentInjector.injectMembers(fragment);
  }

  public void inject(AllTaxFreeActivity activity) {
    allTaxFreeActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    public FragmentModule fragmentModule;

    public AppModule appComponent;

    /**
     * A missing FragmentModule is replaced by a default one, but a missing app module throws
     * IllegalStateException naming AppModule's canonical name.
     */
    public FormNotFinishComponent build() {
      if (fragmentModule == null) {
        this.fragmentModule = new FragmentModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new FormNotFinishComponent(this);
    }

    /**
     * The setters reject null through Preconditions.checkNotNull, so the null checks in build only
     * catch a setter that was never called.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppModule appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * applicationComponent sets the same field as appComponent under a second name.
     */
    public Builder applicationComponent(AppModule appComponent) {
      return appComponent(appComponent);
    }
  }
}

package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.AllTaxFreeActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormNotFinishFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormNotFinishFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.TaxFormRepositoryImpl_Factory;

/**
 * Wires the form lists: the not-finished tab and all forms.
 */
public final class FormNotFinishComponent {
  public Provider<Context> contextProvider;

  public Provider<TaxFreeFormApi> taxFreeFormApiProvider;

  public Provider<TaxFormPresenter> taxFormPresenterProvider;

  public Provider<FormListPresenter> formListPresenterProvider;

  public Provider<AllTaxFreePresenter> allTaxFreePresenterProvider;

  public MembersInjector<FormNotFinishFragment> formNotFinishFragmentInjector;

  public MembersInjector<AllTaxFreeActivity> allTaxFreeActivityInjector;

  public FormNotFinishComponent(Builder builder) {
    this.contextProvider = () -> builder.appComponent.context();
    this.taxFreeFormApiProvider =
        FragmentModule_ProvideTaxFreeFormApiFactory.create(builder.fragmentModule, TaxFormRepositoryImpl_Factory.create());
    this.taxFormPresenterProvider =
        FragmentModule_ProvideTaxFormPresenterFactory.create(builder.fragmentModule,
            TaxFormInteractor_Factory.create(TaxFormInteractor_MembersInjector.create(taxFreeFormApiProvider)));
    this.formListPresenterProvider = FormListPresenter_Factory.create(
        FormListPresenter_MembersInjector.create(contextProvider, taxFormPresenterProvider));
    this.allTaxFreePresenterProvider = AllTaxFreePresenter_Factory.create(
        AllTaxFreePresenter_MembersInjector.create(contextProvider, taxFormPresenterProvider));
    this.formNotFinishFragmentInjector = FormNotFinishFragment_MembersInjector.create(formListPresenterProvider);
    this.allTaxFreeActivityInjector = AllTaxFreeActivity_MembersInjector.create(allTaxFreePresenterProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(FormNotFinishFragment fragment) {
    formNotFinishFragmentInjector.injectMembers(fragment);
  }

  public void inject(AllTaxFreeActivity activity) {
    allTaxFreeActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    public FragmentModule fragmentModule;

    public AppModule appComponent;

    public FormNotFinishComponent build() {
      if (fragmentModule == null) {
        this.fragmentModule = new FragmentModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new FormNotFinishComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppModule appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder applicationComponent(AppModule appComponent) {
      return appComponent(appComponent);
    }
  }
}

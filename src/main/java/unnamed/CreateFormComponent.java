/*
 * Builds, in its constructor, a chain of providers for CreateFromActivity. The context comes from
 * the AppModule dependency and feeds the tax-free form API, its interactor and presenter, the
 * CreateFromPresenter, and finally the activity injector. Use builder(), set the dependency, call
 * build(), then call inject(activity) so the activity receives its presenter.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.TaxFormRepositoryImpl_Factory;

/**
 * Wires CreateFromActivity: tax-form API, its service, the presenter and the activity.
 */
public final class CreateFormComponent {
  public Provider<Context> contextProvider;

  public Provider<TaxFreeFormApi> taxFreeFormApiProvider;

  public Provider<TaxFormPresenter> taxFormPresenterProvider;

  public Provider<CreateFromPresenter> createFromPresenterProvider;

  public MembersInjector<CreateFromActivity> createFromActivityInjector;

  public CreateFormComponent(Builder builder) {
    // The lambda reads builder.dependency.context() on every get() rather than once, so it keeps
    // the builder reachable for as long as this component lives.
    this.contextProvider = () -> builder.dependency.context();
    // Each assignment below uses a field set just above it. Reordering them would hand a
    // still-null provider to the next factory.
    this.taxFreeFormApiProvider =
        FragmentModule_ProvideTaxFreeFormApiFactory.create(builder.fragmentModule, TaxFormRepositoryImpl_Factory.create());
    this.taxFormPresenterProvider =
        FragmentModule_ProvideTaxFormPresenterFactory.create(builder.fragmentModule,
            TaxFormInteractor_Factory.create(TaxFormInteractor_MembersInjector.create(taxFreeFormApiProvider)));
    this.createFromPresenterProvider =
        CreateFromPresenterFactory.create(PresenterMembersInjector.create(contextProvider, taxFormPresenterProvider));
    // The activity injector sits at the end of the chain, so injecting an activity pulls every
    // provider above it.
    this.createFromActivityInjector = CreateFromActivityMembersInjector.create(createFromPresenterProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Must run before the activity uses its presenter; until then the presenter is not set by this
   * component.
   */
  public void inject(CreateFromActivity activity) {
    createFromActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    public FragmentModule fragmentModule;

    public AppModule dependency;

    public CreateFormComponent build() {
      // A missing FragmentModule is filled with a default, but a missing AppModule has no default.
      // In that case build() throws IllegalStateException naming AppModule's canonical class name.
      if (fragmentModule == null) {
        this.fragmentModule = new FragmentModule();
      }
      if (dependency == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new CreateFormComponent(this);
    }

    public Builder setFragmentModule(FragmentModule fragmentModule) {
      // Both setters reject null at once through checkNotNull, so a null can't slip through to
      // build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setDependency(AppModule dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }
  }
}

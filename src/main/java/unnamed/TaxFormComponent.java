/*
 * Dagger component that builds the object graph for NewFormFragment. initialize wires providers in
 * dependency order. First comes the tax-form API and interactor chain from the fragment module.
 * Next is the user repository and API service chain from the repository module. Then comes the
 * form presenter, which needs the context, tax-form presenter and API service providers. Last is
 * the fragment injector. inject runs that injector on a fragment. The Builder holds the modules:
 * missing fragment and repository modules get defaults, but an AppModule must be set.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewFormFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewFormFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.TaxFormRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.UserRepositoryImpl_Factory;

public final class TaxFormComponent implements Component {
  public Provider<Context> contextProvider;

  public Provider<UserRepository> userRepositoryProvider;

  /**
   * Field names do not follow their types here; rely on the declared types. Each field is assigned
   * only in initialize.
   */
  public MembersInjector<UserRemoteSource> userPresenterFactory;

  public Provider<UserRemoteSource> userPresenterProvider;

  public Provider<AppApiService> userInteractorProvider;

  public Provider<TaxFreeFormApi> taxFormRepositoryProvider;

  public MembersInjector<TaxFormInteractor> taxFormPresenterFactory;

  public Provider<TaxFormInteractor> taxFormPresenterProvider;

  public Provider<TaxFormPresenter> taxFormInteractorProvider;

  public MembersInjector<FormPresenter> newFormPresenterFactory;

  public Provider<FormPresenter> newFormPresenterProvider;

  public MembersInjector<NewFormFragment> newFormFragmentInjector;

  public static Builder builder() {
    return new Builder();
  }

  public TaxFormComponent(Builder builder) {
    initialize(builder);
  }

  public final void initialize(final Builder builder) {
    // The context provider receives this component and the builder.
    this.contextProvider =
        new ApplicationContextProvider(
            this, builder);
    // Each step reads providers assigned above it. Because create captures the reference at call
    // time, moving a line earlier would pass a null provider into the graph.
    this.taxFormRepositoryProvider =
        FragmentModule_ProvideTaxFreeFormApiFactory.create(
            Builder.getNetworkModule(builder),
            TaxFormRepositoryImpl_Factory.create());
    this.taxFormPresenterFactory =
        TaxFormInteractor_MembersInjector.create(taxFormRepositoryProvider);
    // The factory builds the interactor and then applies the members injector, which sets its
    // tax-form API.
    this.taxFormPresenterProvider =
        TaxFormInteractor_Factory.create(taxFormPresenterFactory);
    this.taxFormInteractorProvider =
        FragmentModule_ProvideTaxFormPresenterFactory.create(
            Builder.getNetworkModule(builder),
            taxFormPresenterProvider);
    // The user chain follows the same pattern as the tax-form chain, but reads the repository
    // module instead of the fragment module.
    this.userRepositoryProvider =
        RepositoryFactory.create(
            Builder.getApiModule(builder),
            UserRepositoryImpl_Factory.create());
    this.userPresenterFactory =
        ApiProviderFactory.create(userRepositoryProvider);
    this.userPresenterProvider =
        ApiServiceFactory2.create(userPresenterFactory);
    this.userInteractorProvider =
        ProviderFactory2.create(
            Builder.getApiModule(builder),
            userPresenterProvider);
    // The presenter's members injector joins both chains with the context provider, so it must
    // come after all three.
    this.newFormPresenterFactory =
        FormPresenter_MembersInjector.create(
            contextProvider, taxFormInteractorProvider, userInteractorProvider);
    this.newFormPresenterProvider =
        FormPresenter_Factory.create(newFormPresenterFactory);
    // Each injected fragment gets its presenter from this provider.
    this.newFormFragmentInjector =
        NewFormFragment_MembersInjector.create(newFormPresenterProvider);
  }

  @Override
  public void inject(NewFormFragment fragment) {
    newFormFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    /**
     * These module fields can be set directly or through the setters below, and build reads them
     * as they are.
     */
    public FragmentModule networkModule;
    public RepositoryModule apiModule;

    public AppModule appComponent;

    /**
     * Static accessors let initialize read the builder's modules.
     */
    public static AppModule getAppModule(Builder builder) {
      return builder.appComponent;
    }

    public static FragmentModule getNetworkModule(Builder builder) {
      return builder.networkModule;
    }

    public static RepositoryModule getApiModule(Builder builder) {
      return builder.apiModule;
    }

    public Builder() {}

    public Component build() {
      // Defaults are created only for modules that are not set, so calling build again reuses
      // them.
      if (networkModule == null) {
        this.networkModule = new FragmentModule();
      }
      if (apiModule == null) {
        this.apiModule = new RepositoryModule();
      }
      // AppModule has no default, so build throws IllegalStateException naming the class until
      // appComponent has been called.
      if (appComponent == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Each build call creates a new component from the builder's current modules.
      return new TaxFormComponent(this);
    }

    /**
     * Each setter passes its argument through Preconditions.checkNotNull before assigning it,
     * and returns the builder for chaining.
     */
    public Builder repositoryModule(RepositoryModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      this.apiModule = apiModule;
      return this;
    }

    public Builder fragmentModule(FragmentModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      this.networkModule = networkModule;
      return this;
    }

    public Builder appComponent(AppModule appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}

/*
 * Builds a Dagger-style object graph and uses it to inject NewMeFragment and NewMeGuideFragment.
 * initialize wires a chain of providers and members injectors: user repository to user interactor
 * to API service provider, banner repository to interactor to presenter, and tax-form repository
 * to interactor to presenter. These three chains, plus a context provider, feed the NewMePresenter
 * that both fragments receive. The component is obtained through Builder.build, which supplies
 * default modules where they are missing.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.BannerRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.TaxFormRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.UserRepositoryImpl_Factory;

public final class NewMeComponent implements NewMeFragmentVisitor {
    public Provider<Context> contextProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public MembersInjector<UserRemoteSource> userInteractorMembersInjector;
    public Provider<UserRemoteSource> userInteractorProvider;
    public Provider<AppApiService> providerProvider;
    public Provider<BannerRepository> bannerRepositoryProvider;
    public MembersInjector<BannerInteractor> bannerInteractorMembersInjector;
    public Provider<BannerInteractor> bannerInteractorProvider;
    public Provider<BannerService> bannerPresenterProvider;
    public Provider<TaxFreeFormApi> taxFormRepositoryProvider;
    public MembersInjector<TaxFormInteractor> taxFormInteractorMembersInjector;
    public Provider<TaxFormInteractor> taxFormInteractorProvider;
    public Provider<TaxFormPresenter> taxFormPresenterProvider;
    public MembersInjector<NewMePresenter> newMePresenterMembersInjector;
    public Provider<NewMePresenter> newMePresenterProvider;
    public MembersInjector<NewMeFragment> newMeFragmentMembersInjector;
    public MembersInjector<NewMeGuideFragment> newMeGuideFragmentMembersInjector;

    public NewMeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each assignment reads fields set earlier in this method. Moving one above the fields it
     * reads would hand a null provider to the factory.
     */
    public final void initialize(final Builder builder) {
        // The context comes from the builder through ContextProvider3, whose workings are defined
        // outside this class.
        this.contextProvider = new ContextProvider3(this, builder);
        // The first module turns a user repository implementation factory into the UserRepository
        // provider that the user chain starts from.
        this.userRepositoryProvider =
                RepositoryFactory.create(
                        builder.firstModule, UserRepositoryImpl_Factory.create());
        this.userInteractorMembersInjector =
                ApiProviderFactory.create(userRepositoryProvider);
        this.userInteractorProvider =
                ApiServiceFactory2.create(userInteractorMembersInjector);
        // providerProvider supplies the AppApiService that NewMePresenter receives, and it is
        // built from the user interactor chain.
        this.providerProvider =
                ProviderFactory2.create(
                        builder.firstModule, userInteractorProvider);
        this.bannerRepositoryProvider =
                BannerRepositoryFactory.create(
                        builder.secondModule,
                        BannerRepositoryImpl_Factory.create());
        this.bannerInteractorMembersInjector =
                BannerInteractorMembersInjectorFactory.create(bannerRepositoryProvider);
        this.bannerInteractorProvider =
                BannerInteractorFactory.create(bannerInteractorMembersInjector);
        this.bannerPresenterProvider =
                BannerPresenterFactory.create(builder.secondModule, bannerInteractorProvider);
        // The third module supplies both the tax-form repository provider and, below, the tax-form
        // presenter provider.
        this.taxFormRepositoryProvider =
                FragmentModule_ProvideTaxFreeFormApiFactory.create(
                        builder.thirdModule,
                        TaxFormRepositoryImpl_Factory.create());
        this.taxFormInteractorMembersInjector =
                TaxFormInteractor_MembersInjector.create(taxFormRepositoryProvider);
        this.taxFormInteractorProvider =
                TaxFormInteractor_Factory.create(taxFormInteractorMembersInjector);
        this.taxFormPresenterProvider =
                FragmentModule_ProvideTaxFormPresenterFactory.create(
                        builder.thirdModule, taxFormInteractorProvider);
        // All four presenter dependencies must exist at this point, so this assignment comes after
        // the three chains and the context provider.
        this.newMePresenterMembersInjector =
                NewMePresenterMembersInjectorFactory.create(
                        contextProvider,
                        providerProvider,
                        bannerPresenterProvider,
                        taxFormPresenterProvider);
        this.newMePresenterProvider =
                NewMePresenterFactory.create(newMePresenterMembersInjector);
        // Both fragment injectors share the same presenter provider, so either fragment type gets
        // its NewMePresenter the same way.
        this.newMeFragmentMembersInjector =
                NewMeFragment_MembersInjector.create(newMePresenterProvider);
        this.newMeGuideFragmentMembersInjector =
                NewMeGuideFragment_MembersInjector.create(newMePresenterProvider);
    }

    @Override
    public void visit(NewMeFragment fragment) {
        // Visitor dispatch chooses the injector by the fragment's static type, so each fragment
        // type has its own visit method.
        newMeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void visit(NewMeGuideFragment fragment) {
        newMeGuideFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Holds the modules until build. Public fields can also be assigned directly, bypassing the
     * setters' null checks.
     */
    public static final class Builder {
        public RepositoryModule firstModule;
        public BannerModule secondModule;
        public FragmentModule thirdModule;
        public AppModule appModule;

        public Builder() {
        }

        public NewMeFragmentVisitor build() {
            // Missing repository, banner and fragment modules are replaced with new default
            // instances.
            if (firstModule == null) {
                this.firstModule = new RepositoryModule();
            }
            if (secondModule == null) {
                this.secondModule = new BannerModule();
            }
            if (thirdModule == null) {
                this.thirdModule = new FragmentModule();
            }
            // The app module has no default, so build fails with IllegalStateException if it was
            // never set.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new NewMeComponent(this);
        }

        public Builder setFirstModule(RepositoryModule firstModule) {
            // Passing null here throws immediately instead of surfacing later in build.
            Preconditions.checkNotNull(firstModule);
            this.firstModule = firstModule;
            return this;
        }

        public Builder setThirdModule(FragmentModule thirdModule) {
            Preconditions.checkNotNull(thirdModule);
            this.thirdModule = thirdModule;
            return this;
        }

        public Builder setAppModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }
    }
}

/*
 * Wires one graph of providers and members-injectors for the user-facing activities and hands each
 * activity its presenter on request. Builder collects a RepositoryModule, which is defaulted when
 * absent, and a required AppModule; build() passes itself to the constructor, which runs
 * initialize once. initialize chains the objects in dependency order: the user repository feeds
 * the remote source, which feeds the AppApiService provider, and every presenter injector receives
 * that provider together with the context provider. Each presenter injector is wrapped in a
 * provider, that provider is wrapped in the activity's members-injector, and the matching inject
 * overload calls that injector.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AgreementActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2;
import pelvorio.de.tuishuibaoandroid.code.activity.FillUserInfoActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetPasswordActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateEmailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateTelephoneActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.UserRepositoryImpl_Factory;

public final class ActivityComponent3 implements ActivityInjector2 {
    /**
     * Created in initialize from this component and the builder, and passed to every presenter
     * injector created there.
     */
    public Provider<Context> contextProvider;

    /**
     * Holds the UserRemoteSource produced from apiInjector; apart from the repository module, it
     * is the only input to repositoryProvider.
     */
    public Provider<UserRemoteSource> apiProvider;

    /**
     * Exposes the remote source as AppApiService through the repository module; this is the
     * repository provider that every presenter injector receives.
     */
    public Provider<AppApiService> repositoryProvider;

    /**
     * Built from the builder's repository module and UserRepositoryImpl_Factory; it is the first
     * link of the data chain and feeds apiInjector.
     */
    public Provider<UserRepository> userRepositoryProvider;

    /**
     * Injects the user repository into a UserRemoteSource, and apiProvider wraps it to produce
     * that instance.
     */
    public MembersInjector<UserRemoteSource> apiInjector;
    /**
     * Each activity below follows the same three-step pattern: a presenter members-injector given
     * context and repository, a provider built from it, and the activity's members-injector built
     * from that provider.
     */
    public MembersInjector<UpdateEmailPresenter> updateEmailPresenterInjector;
    public Provider<UpdateEmailPresenter> updateEmailPresenterProvider;
    public MembersInjector<UpdateEmailActivity> updateEmailInjector;

    public MembersInjector<UpdateTelephonePresenter> updateTelephonePresenterInjector;

    public Provider<UpdateTelephonePresenter> updateTelephonePresenterProvider;

    public MembersInjector<UpdateTelephoneActivity> updateTelephoneInjector;

    public MembersInjector<LoginPresenter> loginPresenterInjector;

    public Provider<LoginPresenter> loginPresenterProvider;

    public MembersInjector<LoginActivity> loginInjector;

    public MembersInjector<SubmitFormPresenter> fillInfoPresenterInjector;

    public Provider<SubmitFormPresenter> fillInfoPresenterProvider;

    public MembersInjector<FillUserInfoActivity> fillUserInfoInjector;

    public MembersInjector<FillInfoPresenter> certificationPresenterInjector;

    public Provider<FillInfoPresenter> certificationPresenterProvider;

    public MembersInjector<CertificationActivity> certificationInjector;

    public MembersInjector<ProfilePresenter> profilePresenterInjector;

    public Provider<ProfilePresenter> profilePresenterProvider;

    public MembersInjector<ProfileActivity> profileInjector;

    public MembersInjector<PaymentPresenter> registPresenterInjector;

    public Provider<PaymentPresenter> registPresenterProvider;

    public MembersInjector<RegistActivity> registInjector;

    public MembersInjector<ImagePresenter> resetPresenterInjector;

    public Provider<ImagePresenter> resetPresenterProvider;

    public MembersInjector<ResetActivity> resetInjector;

    public MembersInjector<ResetPasswordPresenter> resetPasswordPresenterInjector;

    public Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

    public MembersInjector<ResetPasswordActivity> resetPasswordInjector;

    public MembersInjector<ReferenceUserPresenter> referenceUserPresenterInjector;

    public Provider<ReferenceUserPresenter> referenceUserPresenterProvider;

    public MembersInjector<ReferenceUserActivity> referenceUserInjector;

    public MembersInjector<AddressPresenter> addressPresenterInjector;

    public Provider<AddressPresenter> addressPresenterProvider;

    public MembersInjector<AddressActivity> addressInjector;

    /**
     * Built from loginPresenterProvider, so NewLoginActivity receives its presenter from the same
     * provider as LoginActivity.
     */
    public MembersInjector<NewLoginActivity> newLoginInjector;

    /**
     * Built from certificationPresenterProvider, so both certification screens receive a
     * FillInfoPresenter from one provider.
     */
    public MembersInjector<CertificationActivity2> certificationInjector2;

    /**
     * The presenter chain behind AgreementActivity; like the others, it receives the context and
     * repository providers.
     */
    public MembersInjector<UserPresenter> userPresenterInjector;

    public Provider<UserPresenter> userPresenterProvider;

    public MembersInjector<AgreementActivity> agreementInjector;

    /**
     * Runs initialize immediately, so every field is set before build() returns the component.
     */
    public ActivityComponent3(Builder builder) {
        initialize(builder);
    }

    /**
     * Delegates to the single-argument constructor with only the builder; the context provider is
     * created inside initialize.
     */
    public ActivityComponent3(Builder appComponentBuilder, ContextModule contextModule){
        this(appComponentBuilder);
    }
    /**
     * Starts a Builder through its ContextModule constructor with null; that constructor chains to
     * the no-argument one, so both modules start unset.
     */
    public static Builder builder() { return new Builder(null); }

    /**
     * Assignment order matters: each factory receives the current value of an earlier field, so
     * moving a line above the field it reads would pass null into that factory.
     */
    public final void initialize(Builder builder) {
        // The component and builder go to ContextModule, which serves as the Provider<Context> for
        // all presenter injectors.
        this.contextProvider = new ContextModule(this, builder);
        // Reads the builder's repository module, which build() has already filled with a default
        // if the caller left it unset.
        this.userRepositoryProvider = RepositoryFactory.create(Builder.getRepositoryModule(builder), UserRepositoryImpl_Factory.create());
        this.apiInjector = ApiProviderFactory.create(this.userRepositoryProvider);
        this.apiProvider = ApiServiceFactory2.create(this.apiInjector);
        // Reads the repository module a second time from the same builder, so both calls see the
        // same module.
        this.repositoryProvider = ProviderFactory2.create(Builder.getRepositoryModule(builder), this.apiProvider);
        // Email update chain: presenter injector, then provider, then activity injector; the
        // chains that follow repeat this shape.
        this.updateEmailPresenterInjector = PresenterMembersInjector3.create(this.contextProvider, this.repositoryProvider);
        this.updateEmailPresenterProvider = UpdateEmailPresenterProvider.create(this.updateEmailPresenterInjector);
        this.updateEmailInjector = UpdateEmailInjectorFactory.create(this.updateEmailPresenterProvider);
        this.updateTelephonePresenterInjector = UpdateTelephonePresenterFactory.create(this.contextProvider, this.repositoryProvider);
        this.updateTelephonePresenterProvider = UpdateTelephonePresenterProvider.create(this.updateTelephonePresenterInjector);
        this.updateTelephoneInjector = UpdateTelephoneInjectorFactory.create(this.updateTelephonePresenterProvider);
        this.loginPresenterInjector = LoginPresenterFactory.create(this.contextProvider, this.repositoryProvider);
        this.loginPresenterProvider = LoginPresenterProvider.create(this.loginPresenterInjector);
        this.loginInjector = LoginInjectorFactory.create(this.loginPresenterProvider);
        this.fillInfoPresenterInjector = FillInfoPresenterFactory.create(this.contextProvider, this.repositoryProvider);
        this.fillInfoPresenterProvider = FillInfoPresenterProvider.create(this.fillInfoPresenterInjector);
        this.fillUserInfoInjector = FillInfoInjectorFactory.create(this.fillInfoPresenterProvider);
        this.certificationPresenterInjector = CertificationPresenterFactory.create(this.contextProvider, this.repositoryProvider);
        this.certificationPresenterProvider = CertificationPresenterProvider.create(this.certificationPresenterInjector);
        this.certificationInjector = CertificationInjectorFactory.create(this.certificationPresenterProvider);
        this.profilePresenterInjector = ProfilePresenterMembersInjector.create(this.contextProvider, this.repositoryProvider);
        this.profilePresenterProvider = ProfilePresenterProvider.create(this.profilePresenterInjector);
        this.profileInjector = ProfileInjectorFactory.create(this.profilePresenterProvider);
        this.registPresenterInjector = RegistPresenterFactory.create(this.contextProvider, this.repositoryProvider);
        this.registPresenterProvider = RegistPresenterProvider.create(this.registPresenterInjector);
        this.registInjector = RegistActivityMembersInjector.create(this.registPresenterProvider);
        this.resetPresenterInjector = ResetPresenterFactory.create(this.contextProvider, this.repositoryProvider);
        this.resetPresenterProvider = ResetPresenterProvider.create(this.resetPresenterInjector);
        this.resetInjector = ResetInjectorFactory.create(this.resetPresenterProvider);
        this.resetPasswordPresenterInjector = ResetPasswordPresenterFactory.create(this.contextProvider, this.repositoryProvider);
        this.resetPasswordPresenterProvider = ResetPasswordPresenterProvider.create(this.resetPasswordPresenterInjector);
        this.resetPasswordInjector = ResetPasswordInjectorFactory.create(this.resetPasswordPresenterProvider);
        this.referenceUserPresenterInjector = ReferenceUserPresenterFactory.create(this.contextProvider, this.repositoryProvider);
        this.referenceUserPresenterProvider = ReferenceUserFactory.create(this.referenceUserPresenterInjector);
        this.referenceUserInjector = ReferenceUserMembersInjector.create(this.referenceUserPresenterProvider);
        this.addressPresenterInjector = AddressPresenterFactory.create(this.contextProvider, this.repositoryProvider);
        this.addressPresenterProvider = AddressPresenterProvider.create(this.addressPresenterInjector);
        this.addressInjector = AddressInjectorFactory.create(this.addressPresenterProvider);
        // NewLoginActivity and CertificationActivity2 get no presenter chains of their own; their
        // injectors reuse providers created above.
        this.newLoginInjector = NewLoginMembersInjector.create(this.loginPresenterProvider);
        this.certificationInjector2 = CertificationInjector2Factory.create(this.certificationPresenterProvider);
        this.userPresenterInjector = UserPresenterFactory.create(this.contextProvider, this.repositoryProvider);
        // Wraps the user presenter injector as the provider that AgreementActivity's injector
        // consumes.
        this.userPresenterProvider = SimpleMembersInjectorFactory.create(this.userPresenterInjector);
        this.agreementInjector = AgreementInjectorFactory.create(this.userPresenterProvider);
    }

    /**
     * Each inject overload forwards the activity to its matching members-injector from initialize
     * and does nothing else; Java picks the overload by the argument's static type.
     */
    @Override
    public void inject(UpdateEmailActivity activity) { this.updateEmailInjector.injectMembers(activity); }

    @Override
    public void inject(UpdateTelephoneActivity activity) { this.updateTelephoneInjector.injectMembers(activity); }

    @Override
    public void inject(LoginActivity activity) { this.loginInjector.injectMembers(activity); }

    @Override
    public void inject(FillUserInfoActivity activity) { this.fillUserInfoInjector.injectMembers(activity); }

    @Override
    public void inject(CertificationActivity activity) { this.certificationInjector.injectMembers(activity); }

    @Override
    public void inject(ProfileActivity activity) { this.profileInjector.injectMembers(activity); }

    @Override
    public void inject(RegistActivity activity) { this.registInjector.injectMembers(activity); }

    @Override
    public void inject(ResetActivity activity) { this.resetInjector.injectMembers(activity); }

    @Override
    public void inject(ResetPasswordActivity activity) { this.resetPasswordInjector.injectMembers(activity); }

    @Override
    public void inject(ReferenceUserActivity activity) { this.referenceUserInjector.injectMembers(activity); }

    @Override
    public void inject(AddressActivity activity) { this.addressInjector.injectMembers(activity); }

    @Override
    public void inject(NewLoginActivity activity) { this.newLoginInjector.injectMembers(activity); }

    @Override
    public void inject(CertificationActivity2 activity) { this.certificationInjector2.injectMembers(activity); }

    @Override
    public void inject(AgreementActivity activity) { this.agreementInjector.injectMembers(activity); }

    /**
     * Only appModule is required; repositoryModule falls back to a new RepositoryModule in build().
     */
    public static final class Builder
    {
    /**
     * Null until set; build() replaces null with a new RepositoryModule.
     */
    public RepositoryModule repositoryModule;
    /**
     * Required: build() throws while this is still null.
     */
    public AppModule appModule;

    /**
     * The ContextModule argument is not stored; construction chains to the no-argument
     * constructor.
     */
    public Builder(ContextModule contextModule)
    {
        this();
    }

    /**
     * Static accessor for the app module; the component's initialize reads only the repository
     * module through the other accessor.
     */
    public static AppModule getAppModule(Builder builder)
    {
        return builder.appModule;
    }

    /**
     * Used by the component's initialize to read the module from the builder it was given.
     */
    public static RepositoryModule getRepositoryModule(Builder builder)
    {
        return builder.repositoryModule;
    }

    public Builder() {}

    /**
     * Same as appModule(AppModule): it applies the same null check and returns this builder for
     * chaining.
     */
    public Builder getAppModule(AppModule appModule) {
        return appModule(appModule);
    }

    /**
     * Example: new Builder().appModule(m).build() succeeds with a fresh RepositoryModule, while
     * new Builder().build() throws IllegalStateException naming AppModule.
     */
    public ActivityComponent3 build()
    {
        // The default is set before the AppModule check, so after a failed build the builder still
        // holds a RepositoryModule.
        if (this.repositoryModule == null)
        {
          this.repositoryModule = new RepositoryModule();
        }
        if (this.appModule == null) {
          throw new IllegalStateException(AppModule.class
            .getCanonicalName() + " must be set");
        }
        // The null ContextModule goes to the two-argument constructor, which forwards only the
        // builder.
        return new ActivityComponent3(this, null);
    }

    /**
     * Replaces the default RepositoryModule that build() would otherwise create.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule)
    {
        // Throws NullPointerException on null, so a null value never replaces the default that
        // build() would create.
        Preconditions.checkNotNull(repositoryModule);
        this.repositoryModule = (repositoryModule);
        return this;
    }

    /**
     * Must be called before build(); otherwise build() throws IllegalStateException naming
     * AppModule.
     */
    public Builder appModule(AppModule appModule) {
        // Throws NullPointerException on null, so the AppModule check in build() fails only when
        // this was never called.
        Preconditions.checkNotNull(appModule);
        this.appModule = (appModule);
        return this;
    }
    }

}

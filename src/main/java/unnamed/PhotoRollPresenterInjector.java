/*
 * Dagger members injector for PhotoRollPresenter. It fills the base-class context through
 * BaseAbstractPresenter_MembersInjector, then sets the use case from its provider. Dagger's
 * generated code builds it through create.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/** Injects the context and the name-list use case into {@link PhotoRollPresenter}. */
public final class PhotoRollPresenterInjector implements MembersInjector<PhotoRollPresenter> {
    /**
     * Handed whole to the base injector, which reads the context.
     */
    public final Provider<Context> contextProvider;
    /**
     * Asked once per injection for the use case that performs the upload.
     */
    public final Provider<ApiUseCase> useCaseProvider;

    public PhotoRollPresenterInjector(Provider<Context> contextProvider, Provider<ApiUseCase> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Static factory called by Dagger's generated component.
     */
    public static MembersInjector<PhotoRollPresenter> create(Provider<Context> contextProvider, Provider<ApiUseCase> useCaseProvider) {
        return new PhotoRollPresenterInjector(contextProvider, useCaseProvider);
    }

    @Override
    public void injectMembers(PhotoRollPresenter instance) {
        // A null target throws at once instead of failing on a field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base field is set before the subclass field, and each provider's get() runs once per
        // injection.
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        instance.useCase = useCaseProvider.get();
    }
}

/*
 * Fills DataPresenter2 from two providers: the context through the base presenter injector, and
 * the use case into its interactor field.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/** Injects the context and the name-list use case into {@link DataPresenter2}. */
public final class DataPresenter2Injector implements MembersInjector<DataPresenter2> {
    public final Provider<Context> contextProvider;
    public final Provider<ApiUseCase> useCaseProvider;

    public DataPresenter2Injector(Provider<Context> contextProvider, Provider<ApiUseCase> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * A static factory for the wiring code, mirroring the constructor.
     */
    public static MembersInjector<DataPresenter2> create(Provider<Context> contextProvider, Provider<ApiUseCase> useCaseProvider) {
        return new DataPresenter2Injector(contextProvider, useCaseProvider);
    }

    @Override
    public void injectMembers(DataPresenter2 instance) {
        // A null instance fails here with NullPointerException, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Sets the context through the shared base presenter injector rather than assigning it
        // directly.
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        // Calls get() once per injection, so each presenter holds whatever instance the provider
        // returns at that moment.
        instance.interactor = useCaseProvider.get();
    }
}

/*
 * Fills a DataLoadPresenter's fields from two providers: the context goes in through the base
 * presenter injector, and the use case goes in directly.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/** Injects the context and the name-list use case into {@link DataLoadPresenter}. */
public final class DataLoadPresenterInjector implements MembersInjector<DataLoadPresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<ApiUseCase> useCaseProvider;

    public DataLoadPresenterInjector(Provider<Context> contextProvider, Provider<ApiUseCase> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * The static factory method used when the component chain is wired.
     */
    public static MembersInjector<DataLoadPresenter> create(Provider<Context> contextProvider, Provider<ApiUseCase> useCaseProvider) {
        return new DataLoadPresenterInjector(contextProvider, useCaseProvider);
    }

    @Override
    public void injectMembers(DataLoadPresenter instance) {
        // Rejects null with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base presenter injector sets the context from contextProvider, so the presenter's
        // base class gets it the same way as other presenters.
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        // One get() happens per injection, so whether presenters share a use case depends on what
        // useCaseProvider returns.
        instance.repository = useCaseProvider.get();
    }
}

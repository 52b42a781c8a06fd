/*
 * Fills a PrintTaxPresenter in two steps: the base presenter helper receives the context provider,
 * then interactor is set from the ApiUseCase provider. PrintTaxPresenterFactory runs each new
 * presenter through a MembersInjector<PrintTaxPresenter> such as this one.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/** Injects the context and the name-list use case into {@link PrintTaxPresenter}. */
public final class PrintTaxPresenterInjector implements MembersInjector<PrintTaxPresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<ApiUseCase> useCaseProvider;

    public PrintTaxPresenterInjector(Provider<Context> contextProvider, Provider<ApiUseCase> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static MembersInjector<PrintTaxPresenter> create(Provider<Context> contextProvider, Provider<ApiUseCase> useCaseProvider) {
        return new PrintTaxPresenterInjector(contextProvider, useCaseProvider);
    }

    @Override
    public void injectMembers(PrintTaxPresenter instance) {
        // Throws NullPointerException for a null presenter before either field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base helper fills the inherited context field first. The use case provider is then
        // called once per injection, so each presenter gets whatever instance that provider
        // returns at that moment.
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        instance.interactor = useCaseProvider.get();
    }
}

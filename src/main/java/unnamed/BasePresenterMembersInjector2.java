/*
 * Dagger members injector that fills a NameListTemplatePresenter's context and useCase from two
 * providers. create() only wraps the constructor, and each target must be passed to injectMembers
 * before the presenter uses either field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class BasePresenterMembersInjector2 implements MembersInjector<NameListTemplatePresenter> {
    public final Provider<Context> context;
    public final Provider<ApiUseCase> modelProvider;

    public BasePresenterMembersInjector2(Provider<Context> provider, Provider<ApiUseCase> provider2) {
        this.context = provider;
        this.modelProvider = provider2;
    }

    public static MembersInjector<NameListTemplatePresenter> create(Provider<Context> provider, Provider<ApiUseCase> provider2) {
        return new BasePresenterMembersInjector2(provider, provider2);
    }

    @Override // unnamed.MembersInjector
    public void injectMembers(NameListTemplatePresenter nameListTemplatePresenter) {
        // A null target throws NullPointerException instead of being skipped.
        if (nameListTemplatePresenter != null) {
            // The context provider itself is passed on, while the use case is fetched with get()
            // on every injection.
            BaseAbstractPresenter_MembersInjector.injectMContext(nameListTemplatePresenter, this.context);
            nameListTemplatePresenter.useCase = this.modelProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}

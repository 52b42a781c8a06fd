/*
 * Injects a PresenterTwoTarget: the Context through the base presenter's injector, templateUseCase
 * from an ApiUseCase provider and serviceApi from a ServiceApi provider. The create factory and
 * the constructor take the same three providers in the same order.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class PresenterTwoTargetInjector implements MembersInjector<PresenterTwoTarget> {
    public final Provider<Context> contextProvider;
    public final Provider<ApiUseCase> firstProvider;
    public final Provider<ServiceApi> secondProvider;

    public PresenterTwoTargetInjector(Provider<Context> contextProvider, Provider<ApiUseCase> firstProvider, Provider<ServiceApi> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static MembersInjector<PresenterTwoTarget> create(Provider<Context> contextProvider, Provider<ApiUseCase> firstProvider, Provider<ServiceApi> secondProvider) {
        return new PresenterTwoTargetInjector(contextProvider, firstProvider, secondProvider);
    }

    @Override
    public void injectMembers(PresenterTwoTarget instance) {
        if (instance != null) {
            // The context is set through the shared base injector before the subclass's own
            // fields, matching the superclass-first order.
            BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
            // Each provider is called once per injection, so repeated injections may receive
            // different instances depending on provider scoping.
            instance.templateUseCase = firstProvider.get();
            instance.serviceApi = secondProvider.get();
            return;
        }
        // Reached only for a null target, after which no field has been touched.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}

/*
 * Injects a DataPresenter with a Context through the base presenter's injector and sets useCase
 * from an Entity provider; a null target throws NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class PresenterTargetInjector implements MembersInjector<DataPresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<Entity> modelProvider;

    public PresenterTargetInjector(Provider<Context> contextProvider, Provider<Entity> modelProvider) {
        this.contextProvider = contextProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<DataPresenter> create(Provider<Context> contextProvider, Provider<Entity> modelProvider) {
        return new PresenterTargetInjector(contextProvider, modelProvider);
    }

    @Override
    public void injectMembers(DataPresenter instance) {
        if (instance != null) {
            // The provider itself is passed, so the base injector decides when to call get.
            BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
            // Each injection asks modelProvider anew, so whether presenters share a use case
            // depends on that provider.
            instance.useCase = modelProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}

/*
 * Injects a CreateFromPresenter: the base presenter's context comes through the shared base
 * injector, then taxFormPresenter is set from dataProvider. The static create method builds the
 * injector from the two providers.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<CreateFromPresenter> {
    public final Provider<Context> contextProvider;

    public final Provider<TaxFormPresenter> dataProvider;

    public PresenterMembersInjector(
            Provider<Context> contextProvider, Provider<TaxFormPresenter> dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public void injectMembers(CreateFromPresenter instance) {
        // A null instance fails at once, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        // get is called on every injection. Whether each presenter gets its own TaxFormPresenter
        // depends on the provider passed in.
        instance.taxFormPresenter = dataProvider.get();
    }

    public static MembersInjector<CreateFromPresenter> create(
            Provider<Context> contextProvider, Provider<TaxFormPresenter> dataProvider) {
        return new PresenterMembersInjector(contextProvider, dataProvider);
    }
}

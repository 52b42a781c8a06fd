/*
 * Gives AddRollActivity its NameListTemplatePresenter by delegating to the injector generated for
 * BaseMvpActivity, which holds the presenter field.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/** Sets the presenter of {@link AddRollActivity}. */
public final class AddRollActivityInjector implements MembersInjector<AddRollActivity> {
    public final Provider<NameListTemplatePresenter> presenterProvider;

    public AddRollActivityInjector(Provider<NameListTemplatePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that returns the general MembersInjector type for the component to store.
     */
    public static MembersInjector<AddRollActivity> create(Provider<NameListTemplatePresenter> presenterProvider) {
        return new AddRollActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddRollActivity instance) {
        // Fails fast with NullPointerException on a null instance, before the provider is asked
        // for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Hands over the provider itself, leaving it to the base injector to call get().
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}

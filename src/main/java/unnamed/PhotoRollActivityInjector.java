/*
 * Dagger members injector that sets the presenter of PhotoRollActivity through
 * BaseMvpWithPhotoActivity_MembersInjector, using the field declared on that base activity.
 * Dagger's generated code obtains it through create. The presenter comes from the provider, so
 * whether it is shared depends on that provider's binding.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity_MembersInjector;

/** Sets the presenter of {@link PhotoRollActivity}. */
public final class PhotoRollActivityInjector implements MembersInjector<PhotoRollActivity> {
    public final Provider<PhotoRollPresenter> presenterProvider;

    public PhotoRollActivityInjector(Provider<PhotoRollPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory called by Dagger's generated component.
     */
    public static MembersInjector<PhotoRollActivity> create(Provider<PhotoRollPresenter> presenterProvider) {
        return new PhotoRollActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PhotoRollActivity instance) {
        // A null activity fails immediately with a named NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The whole provider is passed, and the base injector calls get() on it.
        BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}

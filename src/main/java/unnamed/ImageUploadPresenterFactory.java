/*
 * Dagger factory that creates a new ImageUploadPresenter on every get() and runs the members
 * injector on it before returning. Callers therefore receive a presenter whose injected fields are
 * already filled.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class ImageUploadPresenterFactory implements Factory<ImageUploadPresenter> {
    public final MembersInjector<ImageUploadPresenter> membersInjector;

    public ImageUploadPresenterFactory(MembersInjector<ImageUploadPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public ImageUploadPresenter get() {
        ImageUploadPresenter instance = new ImageUploadPresenter();
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return instance;
    }

    public static Factory<ImageUploadPresenter> create(MembersInjector<ImageUploadPresenter> membersInjector) {
        // Static entry point equivalent to the constructor, typed as a plain Factory.
        return new ImageUploadPresenterFactory(membersInjector);
    }
}

/*
 * Builds a new CreateFromPresenter on each get() call with its no-argument constructor, then has
 * the stored MembersInjector fill in its injected members before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class CreateFromPresenterFactory implements Factory<CreateFromPresenter> {

    public final MembersInjector<CreateFromPresenter> membersInjector;

    public CreateFromPresenterFactory(MembersInjector<CreateFromPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<CreateFromPresenter> create(
            MembersInjector<CreateFromPresenter> membersInjector) {
        return new CreateFromPresenterFactory(membersInjector);
    }

    @Override
    public CreateFromPresenter get() {
        CreateFromPresenter presenter = new CreateFromPresenter();
        // Injection happens after construction, so the constructor cannot rely on injected fields.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}

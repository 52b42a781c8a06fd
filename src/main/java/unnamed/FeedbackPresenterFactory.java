/*
 * Each get builds a new FeedbackPresenter and runs the given members injector on it before
 * returning. Every caller therefore gets its own presenter with whatever fields that injector
 * sets.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Makes a new FeedbackPresenter and fills in its members.
 */
public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    public final MembersInjector<FeedbackPresenter> membersInjector;

    public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public FeedbackPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new FeedbackPresenter());
    }

    public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector) {
        return new FeedbackPresenterFactory(membersInjector);
    }
}

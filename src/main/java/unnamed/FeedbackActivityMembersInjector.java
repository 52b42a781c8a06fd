/*
 * Sets mPresenter directly from presenterProvider.get() instead of going through the base MVP
 * injector. Each injectMembers call asks the provider for a presenter at that moment, and a null
 * screen fails first with NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackActivity;

/**
 * Gives the feedback screen its presenter.
 */
public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
    public final Provider<FeedbackPresenter> presenterProvider;

    public FeedbackActivityMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackActivity> create(Provider<FeedbackPresenter> presenterProvider) {
        return new FeedbackActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FeedbackActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether this is a new or a shared presenter depends only on the provider handed to
        // create.
        instance.mPresenter = presenterProvider.get();
    }
}

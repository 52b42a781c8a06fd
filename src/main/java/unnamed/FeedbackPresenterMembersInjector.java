/*
 * Dagger members injector that fills the mContext and uploadApi fields of an already built
 * FeedbackPresenter from two providers. A caller gets one through create or the constructor, then
 * calls injectMembers on each presenter. Every call asks both providers again, so whether
 * presenters share instances depends on how those providers are scoped.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Gives a FeedbackPresenter its context and its upload use case.
 */
public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<UploadApiBase> uploadProvider;

    public FeedbackPresenterMembersInjector(Provider<Context> contextProvider, Provider<UploadApiBase> uploadProvider) {
        this.contextProvider = contextProvider;
        this.uploadProvider = uploadProvider;
    }

    public static MembersInjector<FeedbackPresenter> create(Provider<Context> contextProvider,
                                                            Provider<UploadApiBase> uploadProvider) {
        return new FeedbackPresenterMembersInjector(contextProvider, uploadProvider);
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        // A null target fails at once with a NullPointerException, before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mContext = contextProvider.get();
        instance.uploadApi = uploadProvider.get();
    }
}

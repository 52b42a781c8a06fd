/*
 * Injects NewMeGuideFragment's presenter. It holds a provider for NewMePresenter, and
 * injectMembers passes the fragment and that provider to the base fragment's injector, which sets
 * mPresenter. A null instance is rejected with a NullPointerException before anything is injected.
 * create is a static factory that simply wraps the given provider.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;
import unnamed.NewMePresenter;
import javax.inject.Provider;

public final class NewMeGuideFragment_MembersInjector implements MembersInjector<NewMeGuideFragment> {
    public final Provider<NewMePresenter> mPresenterProvider;

    public NewMeGuideFragment_MembersInjector(Provider<NewMePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewMeGuideFragment> create(
            Provider<NewMePresenter> mPresenterProvider) {
        return new NewMeGuideFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewMeGuideFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}

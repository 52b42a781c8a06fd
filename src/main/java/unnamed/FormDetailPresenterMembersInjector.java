/*
 * Dagger members injector for FormDetailPresenter. It fills the presenter's context through the
 * base presenter's helper and its imageCache field from a provider. These are the two values the
 * presenter needs before loadForm can run a request.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class FormDetailPresenterMembersInjector implements MembersInjector<FormDetailPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<ImageCache> imageCacheProvider;

  public FormDetailPresenterMembersInjector(Provider<Context> contextProvider, Provider<ImageCache> imageCacheProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<FormDetailPresenter> create(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    return new FormDetailPresenterMembersInjector(contextProvider, imageCacheProvider);
  }

  @Override
  public void injectMembers(FormDetailPresenter instance) {
    // A null target fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context belongs to the base presenter class, so its own injector helper fills it from
    // the provider.
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // imageCache is asked from its provider on every injection. Whether presenters share one cache
    // depends on the provider's scope.
    instance.imageCache = imageCacheProvider.get();
  }
}

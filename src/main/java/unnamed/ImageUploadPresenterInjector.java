/*
 * Fills an ImageUploadPresenter after construction. The context goes in through the base
 * presenter's shared injector, then the upload service comes from a provider typed as ImageCache,
 * so any ImageCache supplier can be plugged in. Each injection asks both providers again.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class ImageUploadPresenterInjector implements MembersInjector<ImageUploadPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<ImageCache> uploadServiceProvider;

  public ImageUploadPresenterInjector(Provider<Context> contextProvider, Provider<ImageCache> uploadServiceProvider) {
    this.contextProvider = contextProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<ImageUploadPresenter> create(Provider<Context> contextProvider,
      Provider<ImageCache> uploadServiceProvider) {
    return new ImageUploadPresenterInjector(contextProvider, uploadServiceProvider);
  }

  @Override
  public void injectMembers(ImageUploadPresenter instance) {
    // A null instance fails before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.uploadService = uploadServiceProvider.get();
  }
}

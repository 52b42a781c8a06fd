/*
 * Dagger component that injects FormDetailActivity and ReceiptActivity. The Builder collects the
 * modules, and initialize builds a chain of providers in order: context, image repository, image
 * service, image cache, then each presenter and activity injector. Both presenters share
 * contextProvider and imageCacheProvider. Each inject call takes its presenter from the matching
 * provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.ImageRepositoryImpl_Factory;

public final class ReceiptComponent implements ReceiptComponentBase {
  public Provider<FormDetailPresenter> formDetailPresenterProvider;

  public Provider<ImageUploadPresenter> receiptPresenterProvider;

  public MembersInjector<FormDetailActivity> formDetailActivityInjector;

  public MembersInjector<ReceiptActivity> receiptActivityInjector;

  public Provider<Context> contextProvider;

  public Provider<ImageService> imageServiceProvider;

  public Provider<ImageRepository> imageRepositoryProvider;

  public Provider<ImageCache> imageCacheProvider;

  public MembersInjector<FormDetailPresenter> formDetailInjector;

  public MembersInjector<ImageUploadPresenter> receiptInjector;

  public MembersInjector<ImageService> imageServiceInjector;

  public ReceiptComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * The order of these lines is required because each create call reads fields set by the lines
   * above it, for example imageCacheProvider needs imageServiceProvider; moving a line earlier
   * would pass null into the chain.
   */
  public final void initialize(final Builder builder) {
    // The lambda reads builder.appModule on every get, so the context is looked up each time
    // rather than captured once.
    this.contextProvider = () -> builder.appModule.context();
    // The repository chain starts from ImageRepositoryImpl_Factory and passes through the module,
    // as in ImageRepositoryModuleProvideFactory.get.
    this.imageRepositoryProvider = ImageRepositoryModuleProvideFactory.create(builder.repositoryModule, ImageRepositoryImpl_Factory.create());
    this.imageServiceInjector = ImageServiceMembersInjector.create(imageRepositoryProvider);
    this.imageServiceProvider = ManagedObjectFactory.create(imageServiceInjector);
    // This cache provider feeds both presenter injectors below, so the form-detail and receipt
    // screens draw from the same source.
    this.imageCacheProvider = ImageCacheModuleProvideFactory.create(builder.repositoryModule, imageServiceProvider);
    this.formDetailInjector = FormDetailPresenterMembersInjector.create(contextProvider, imageCacheProvider);
    this.formDetailPresenterProvider = FormDetailPresenterFactory.create(formDetailInjector);
    this.formDetailActivityInjector = FormDetailActivityMembersInjector.create(formDetailPresenterProvider);
    this.receiptInjector = ImageUploadPresenterInjector.create(contextProvider, imageCacheProvider);
    this.receiptPresenterProvider = ImageUploadPresenterFactory.create(receiptInjector);
    this.receiptActivityInjector = ReceiptMembersInjector.create(receiptPresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize, which gets a presenter from
   * formDetailPresenterProvider.
   */
  @Override
  public void injectFormDetailActivity(FormDetailActivity activity) {
    formDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectReceiptActivity(ReceiptActivity activity) {
    receiptActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    public FormDetailModule repositoryModule;

    public AppModule appModule;

    public Builder() {
    }

    /**
     * If repositoryModule was never set it defaults to a new FormDetailModule, but appModule has
     * no default: build throws IllegalStateException naming AppModule's class.
     */
    public ReceiptComponentBase build() {
      if (repositoryModule == null) {
        this.repositoryModule = new FormDetailModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new ReceiptComponent(this);
    }

    public Builder repositoryModule(FormDetailModule repositoryModule) {
      // A null module is refused here, so the default in build applies only when this setter is
      // never called.
      Preconditions.checkNotNull(repositoryModule);
      this.repositoryModule = repositoryModule;
      return this;
    }

    /**
     * Alias for appModule with the same null check.
     */
    public Builder getAppModule(AppModule appModule) {
      return appModule(appModule);
    }

    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }
  }
}

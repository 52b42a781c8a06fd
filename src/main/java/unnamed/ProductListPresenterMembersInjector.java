/*
 * Dagger members injector that fills a ProductListPresenter in a fixed order: the context through
 * the base presenter helper, then bannerService, then repository. Each provider is asked on every
 * injection, and create() builds the injector from the same three providers.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Holds only its three providers, so one injector can fill any number of presenters.
 */
public final class ProductListPresenterMembersInjector implements MembersInjector<ProductListPresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<BannerService> dataSourceProvider;
    public final Provider<ProductOrderRepository> repositoryProvider;

    public ProductListPresenterMembersInjector(Provider<Context> contextProvider, Provider<BannerService> dataSourceProvider,
                                               Provider<ProductOrderRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ProductListPresenter> create(Provider<Context> contextProvider, Provider<BannerService> dataSourceProvider,
                                                               Provider<ProductOrderRepository> repositoryProvider) {
        return new ProductListPresenterMembersInjector(contextProvider, dataSourceProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(ProductListPresenter instance) {
        // A null presenter is rejected before any of the three fields is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        // Unlike the context, the two service fields are assigned directly from single get() calls
        // on their providers, banner service first.
        instance.bannerService = dataSourceProvider.get();
        instance.repository = repositoryProvider.get();
    }
}

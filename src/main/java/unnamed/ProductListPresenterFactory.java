/*
 * Dagger factory that hands out a new ProductListPresenter on every get, with its injected fields
 * filled by the stored MembersInjector.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class ProductListPresenterFactory implements Factory<ProductListPresenter> {
  public final MembersInjector<ProductListPresenter> membersInjector;

  public ProductListPresenterFactory(MembersInjector<ProductListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<ProductListPresenter> create(
      MembersInjector<ProductListPresenter> membersInjector) {
    return new ProductListPresenterFactory(membersInjector);
  }

  @Override
  public ProductListPresenter get() {
    // No instance is cached, so two calls yield two separate presenters.
    ProductListPresenter instance = new ProductListPresenter();
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}

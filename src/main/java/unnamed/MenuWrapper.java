/*
 * Both overloads return their argument unchanged, only widening it to the ShopRepository or
 * ProductOrderRepository type.
 */
package unnamed;

public class MenuWrapper {

    public MenuWrapper() {

    }

    public ShopRepository wrap(ExShopRepositoryImpl repository) {
        return repository;
    }

    public ProductOrderRepository wrap(DelegatingProductOrderRepository menu) {
        return menu;
    }
}

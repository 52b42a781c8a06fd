package unnamed;

/**
 * The exchange shop's front screen, shown by the product list presenter.
 */
public interface ExShopView extends ProductListView {
}

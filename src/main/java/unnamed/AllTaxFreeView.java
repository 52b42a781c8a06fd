package unnamed;

/**
 * All forms of the user, paged.
 */
public interface AllTaxFreeView extends FormListView {
}

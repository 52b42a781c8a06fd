package unnamed;

/**
 * The print screen's entry to the name-list component: the same graph as AppComponent.
 */
public final class PrintTaxFormActivityComponent {

    public static AppComponent.AppComponentBuilder builder() {
        return AppComponent.builder();
    }
}

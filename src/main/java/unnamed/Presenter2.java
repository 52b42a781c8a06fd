package unnamed;

/**
 * The demo data source, handed to the module, which provides it as a Presenter.
 */
public interface Presenter2 extends Presenter {
}

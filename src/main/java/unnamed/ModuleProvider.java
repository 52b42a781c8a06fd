package unnamed;

/**
 * The demo screen's module: provides the data source as the settings holder's Presenter.
 */
public class ModuleProvider {

    public Presenter providePresenter(Presenter2 presenter) {
        return presenter;
    }
}

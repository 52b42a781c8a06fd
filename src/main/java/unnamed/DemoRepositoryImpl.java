package unnamed;

/**
 * The demo screen's data source; it holds no data.
 */
public class DemoRepositoryImpl implements Presenter2 {
}

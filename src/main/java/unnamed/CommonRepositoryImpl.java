package unnamed;

/**
 * The data source CommonRepositoryImpl_Factory makes. No component asks the factory for one, and no
 * caller names a member, so it holds nothing.
 */
public class CommonRepositoryImpl {
}

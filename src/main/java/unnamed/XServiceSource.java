package unnamed;

/**
 * The store source the repository module hands out as a StoreRepository.
 */
public interface XServiceSource extends StoreRepository {
}

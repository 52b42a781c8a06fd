package unnamed;

/**
 * The name-list data source as the use case sees it: the same calls as RollRepository.
 */
public interface NameListService extends RollRepository {
}

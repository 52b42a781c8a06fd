package unnamed;

/**
 * The name-list repository: the remote source, reached through NameListApi and BannerApi.
 */
public class RollRepositoryImpl extends NameListRemoteSource {
}

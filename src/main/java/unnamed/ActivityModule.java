package unnamed;

/**
 * Module of the guide's name-list screens: the name-list service and its use case.
 */
public class ActivityModule {

    public NameListService provideNameListService(RollRepositoryImpl repository) {
        return repository;
    }

    public ApiUseCase provideApiUseCase(RollLocalSource localSource) {
        return localSource;
    }
}

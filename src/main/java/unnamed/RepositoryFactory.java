/*
 * Dagger factory for UserRepository. get() takes a UserRepositoryImpl from repositoryProvider and
 * returns it through RepositoryModule.provideUserRepository, which returns its argument as the
 * interface type. A null result throws a NullPointerException via Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<UserRepository> {
  public final RepositoryModule module;

  public final Provider<UserRepositoryImpl> repositoryProvider;

  public RepositoryFactory(RepositoryModule module, Provider<UserRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(module.provideUserRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(RepositoryModule module,
      Provider<UserRepositoryImpl> repositoryProvider) {
    return new RepositoryFactory(module, repositoryProvider);
  }
}

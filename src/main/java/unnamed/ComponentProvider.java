package unnamed;

import dagger.internal.Factory;

/**
 * A factory a component holds as one of its providers.
 */
public interface ComponentProvider<T> extends Factory<T> {
}

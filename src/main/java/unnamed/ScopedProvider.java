/*
 * Wraps a provider so that its value is created once and then shared by every later get, using
 * double-checked locking on volatile fields.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ScopedProvider<T> implements Provider<T>, Lazy<T> {

    /**
     * This sentinel is distinct from any provided value, so a provider that returns null is still
     * cached and not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * Returns a scoped provider.
     */
    public static <T> Provider<T> of(
            Provider<T> provider) {
        Preconditions.checkNotNull(provider);
        // An existing ScopedProvider is returned as it is, so scoping is never stacked; a null
        // provider throws.
        return (provider instanceof ScopedProvider)
                ? provider
                : new ScopedProvider<T>(provider);
    }

    @Override public T get() {
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                // The field is read again under the lock because another thread may have stored a
                // value since the unlocked check.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    Object currentInstance = instance;

                    // A recursive call must not have produced a different instance.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance + " & " + result);
                    }

                    // Storing the value before the provider is dropped lets later calls return
                    // from the unlocked read.
                    instance = result;

                    // The provider is no longer needed.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}

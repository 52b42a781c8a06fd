/*
 * Dagger factory that supplies a StoreRepository. It gets an object from an XServiceSource
 * provider, passes it through the module's asXService and casts it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ModuleProvidesProvider implements Factory<StoreRepository> {
    public final ServiceAdapters module;
    public final Provider<? extends XServiceSource> provider;

    public ModuleProvidesProvider(ServiceAdapters serviceAdapters, Provider<? extends XServiceSource> provider) {
        this.module = serviceAdapters;
        this.provider = provider;
    }

    public static Factory<StoreRepository> create(ServiceAdapters serviceAdapters, Provider<? extends XServiceSource> provider) {
        return new ModuleProvidesProvider(serviceAdapters, provider);
    }

    @Override // unnamed.Factory
    public StoreRepository get() {
        XServiceSource source = this.provider.get();
        // The return value of asXService is discarded, and the null check runs after this call.
        // The cast throws ClassCastException if the source is not a StoreRepository.
        this.module.asXService(source);
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return (StoreRepository) source;
    }
}

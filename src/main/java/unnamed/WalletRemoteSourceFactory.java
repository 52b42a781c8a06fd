/*
 * Dagger factory that creates a new WalletRemoteSource on every get() and runs the members
 * injector on it before returning. Callers therefore receive an instance whose injected fields are
 * already filled.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class WalletRemoteSourceFactory implements Factory<WalletRemoteSource> {
    public final MembersInjector<WalletRemoteSource> membersInjector;

    public WalletRemoteSourceFactory(MembersInjector<WalletRemoteSource> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public WalletRemoteSource get() {
        WalletRemoteSource instance = new WalletRemoteSource();
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, typed as a plain Factory.
     */
    public static Factory<WalletRemoteSource> create(MembersInjector<WalletRemoteSource> membersInjector) {
        return new WalletRemoteSourceFactory(membersInjector);
    }
}

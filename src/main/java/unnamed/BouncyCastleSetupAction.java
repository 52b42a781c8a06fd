/*
 * Wraps a BouncyCastleProvider's setup call as a PrivilegedAction so it can run through
 * AccessController.doPrivileged. run performs the setup and returns null, because no result is
 * needed.
 */
package unnamed;

import java.security.PrivilegedAction;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class BouncyCastleSetupAction implements PrivilegedAction {
    public final BouncyCastleProvider provider;

    public BouncyCastleSetupAction(BouncyCastleProvider provider) {
        this.provider = provider;
    }

    @Override // java.security.PrivilegedAction
    public Object run() {
        this.provider.setup();
        return null;
    }
}

package unnamed;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Implements CipherParameters and adds no members of its own.
 */
public class EmptyListenerStub
    implements CipherParameters
{
}

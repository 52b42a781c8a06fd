package unnamed;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Implements GL and adds no members of its own.
 */
public class EmptyListenerStub
    implements CipherParameters
{
}

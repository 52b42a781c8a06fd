package unnamed;

import java.math.BigInteger;

/**
 * RSA public key type built on RsaKeySpec.
 */
public class RsaPublicKeyImpl extends RsaKeySpec {
    public BigInteger getPublicExponent() {
        throw null;
    }
}

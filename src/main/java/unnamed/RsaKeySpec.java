/*
 * Key specification type implementing KeySpec with a modulus accessor.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.KeySpec;

public class RsaKeySpec implements KeySpec {
    public BigInteger getModulus() {
        throw null;
    }
}

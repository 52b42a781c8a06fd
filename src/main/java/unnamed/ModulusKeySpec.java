/*
 * A KeySpec exposing a BigInteger modulus; getModulus's body is `throw null`, so it raises
 * NullPointerException.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.KeySpec;

public class ModulusKeySpec
        implements KeySpec
{
    public BigInteger getModulus()
    {
        throw null;
    }
}

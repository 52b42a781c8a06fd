/*
 * Extends NumericBase with a getValue accessor declared to return a BigInteger.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerSource extends NumericBase {
    public BigInteger getValue() {
        throw null;
    }
}

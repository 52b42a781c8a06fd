package unnamed;

import java.math.BigInteger;

public final class BigIntegerUtil {
    public static final BigInteger ZERO = BigInteger.valueOf(0);

    // Drops the leading sign byte that toByteArray() adds for positive values.
    public static byte[] toUnsignedByteArray(BigInteger bigInteger) {
        byte[] byteArray = bigInteger.toByteArray();
        // Only one zero byte is dropped. Negative values keep their two's-complement bytes, and
        // zero yields an empty array.
        if (byteArray[0] != 0) {
            return byteArray;
        }
        byte[] trimmed = new byte[byteArray.length - 1];
        System.arraycopy(byteArray, 1, trimmed, 0, trimmed.length);
        return trimmed;
    }
}

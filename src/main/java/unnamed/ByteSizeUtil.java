/*
 * Converts elliptic-curve field sizes in bits to byte lengths and writes a BigInteger into a byte
 * array of exactly a requested length.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;

public class ByteSizeUtil {
    public int getByteLength(ECFieldElement w) {
        // Rounds bits up to whole bytes: a 521-bit field gives (521 + 7) / 8 = 66.
        return (w.getFieldSize() + 7) / 8;
    }

    public int getByteLength(ECCurve c) {
        return (c.getFieldSize() + 7) / 8;
    }

    /**
     * toByteArray is big-endian two's complement and may start with a sign byte, so 255 becomes
     * {0x00, 0xFF}. With length 1 the leading byte is dropped, keeping {0xFF}. An equal length
     * returns that array itself, and a longer length left-pads it with zero bytes.
     */
    public byte[] toFixedLengthBytes(BigInteger n, int length) {
        byte[] nBytes = n.toByteArray();
        if (length < nBytes.length) {
            byte[] tmp = new byte[length];
            System.arraycopy(nBytes, nBytes.length - tmp.length, tmp, 0, tmp.length);
            return tmp;
        } else if (length <= nBytes.length) {
            return nBytes;
        } else {
            byte[] tmp2 = new byte[length];
            System.arraycopy(nBytes, 0, tmp2, tmp2.length - nBytes.length, nBytes.length);
            return tmp2;
        }
    }
}

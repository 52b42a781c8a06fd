/*
 * Holds a byte buffer, a fill position and a block cipher. clear zeroes every byte, rewinds the
 * position to zero and resets the cipher.
 */
package unnamed;

import org.bouncycastle.crypto.BlockCipher;

public class ClearableByteBuffer {
    public byte[] buffer;
    public int position;
    public BlockCipher digest;
    public boolean finished;

    public int getDigestLength() {
        // The length reported is the cipher's block size.
        return digest.getBlockSize();
    }

    public void  clear() {
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = 0;
        }

        position = 0;

        digest.reset();
    }
}

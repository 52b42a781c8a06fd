package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.params.ParametersWithRandom;

/**
 * A wrapper class that allows block ciphers to be used to process data in
 * a piecemeal fashion with padding. The PaddedBufferedCipher
 * outputs a block only when the buffer is full and more data is being added,
 * or on a doFinal (unless the current block in the buffer is a pad block).
 */
public class PaddedBufferedCipher
    extends BufferedBlockCipher {
  public BlockCipherPadding padding;

  /**
   * Create a buffered block cipher with the desired padding.
   *
   * @param cipher  the underlying block cipher this buffering object wraps.
   * @param padding the padding type.
   */
  public PaddedBufferedCipher(
      BlockCipher cipher,
      BlockCipherPadding padding) {
    this.cipher = cipher;
    this.padding = padding;

    // The buffer is exactly one cipher block; every size computation below depends on this.
    buf = new byte[cipher.getBlockSize()];
    bufOff = 0;
  }

  /**
   * Create a buffered block cipher with the default padding.
   *
   * @param cipher the underlying block cipher this buffering object wraps.
   */
  public PaddedBufferedCipher(
      BlockCipher cipher) {
    this(cipher, new PKCS7Padding());
  }

  /**
   * initialise the cipher.
   *
   * @param forEncryption if true the cipher is initialised for
   *                      encryption, if false for decryption.
   * @param params        the key and other data required by the cipher.
   * @throws IllegalArgumentException if the params argument is
   *                                  inappropriate.
   */
  public void init(
      boolean forEncryption,
      CipherParameters params)
      throws IllegalArgumentException {

    // forEncryption holds the direction: true means encrypting, so doFinal pads instead of stripping
    // padding.
    this.forEncryption = forEncryption;

    reset();

    // A ParametersWithRandom supplies both the padding input and the inner cipher params; any other params go to the
    // cipher whole and padding gets a null SecureRandom.
    if (params instanceof ParametersWithRandom) {
      ParametersWithRandom p = (ParametersWithRandom) params;

      padding.init(p.getRandom());

      cipher.init(forEncryption, p.getParameters());
    } else {
      padding.init((SecureRandom) null);

      cipher.init(forEncryption, params);
    }
  }

  /**
   * return the minimum size of the output buffer required for an update
   * plus a doFinal with an input of len bytes.
   *
   * @param len the length of the input.
   * @return the space required to accommodate a call to update and doFinal
   * with len bytes of input.
   */
  public int getOutputSize(int len) {
    // With block 16: len 20 from empty gives 32; len 16 gives 32 when encrypting because of the
    // extra pad block, and 16 when decrypting.
    int total = len + bufOff;
    int leftOver = total % buf.length;

    if (leftOver == 0) {
      if (!forEncryption) {
        return total;
      }
      return total + buf.length;
    }

    return total - leftOver + buf.length;
  }

  /**
   * return the size of the output buffer required for an update
   * an input of len bytes.
   *
   * @param len the length of the input.
   * @return the space required to accommodate a call to update
   * with len bytes of input.
   */
  public int getUpdateOutputSize(int len) {
    // A full last block is held back for doFinal: with block 16, total 32 gives 16 and total 20
    // also gives 16.
    int total = len + bufOff;
    int leftOver = total % buf.length;

    if (leftOver == 0) {
      return total - buf.length;
    }

    return total - leftOver;
  }

  /**
   * process an array of bytes, producing output if necessary.
   *
   * @param in     the input byte array.
   * @param inOff  the offset at which the input data starts.
   * @param len    the number of bytes to be copied out of the input array.
   * @param out    the space for any output that might be produced.
   * @param outOff the offset from which the output will be copied.
   * @return the number of output bytes copied to out.
   * @throws DataLengthException if there isn't enough space in out.
   * @throws IllegalStateException if the cipher isn't initialised.
   */
  public int processBytes(
      byte[] in,
      int inOff,
      int len,
      byte[] out,
      int outOff)
      throws DataLengthException,
      IllegalStateException {
    if (len < 0) {
      throw new IllegalArgumentException("Can't have a negative input length!");
    }

    int blockSize = getBlockSize();
    int outLength = getUpdateOutputSize(len);

    // A zero or negative size means nothing is written, so no bounds check is needed.
    if (outLength > 0) {
      if (outOff + outLength > out.length) {
        throw new DataLengthException("output buffer too short");
      }
    }

    int resultLen = 0;
    int gapLen = buf.length - bufOff;

    // The buffer is processed only when input overflows the gap; exactly filling it keeps that
    // block for doFinal.
    if (len > gapLen) {
      System.arraycopy(in, inOff, buf, bufOff, gapLen);

      resultLen += cipher.processBlock(buf, 0, out, outOff);

      bufOff = 0;
      len -= gapLen;
      inOff += gapLen;

      // blockSize equals buf.length here; strict > always leaves between 1 and a full block for
      // the buffer, while the rest is processed directly from in.
      while (len > buf.length) {
        resultLen += cipher.processBlock(in, inOff, out, outOff + resultLen);

        len -= blockSize;
        inOff += blockSize;
      }
    }

    // The remainder is 1 to blockSize bytes after an overflow, or possibly 0 when nothing
    // overflowed.
    System.arraycopy(in, inOff, buf, bufOff, len);

    bufOff += len;

    return resultLen;
  }

  /**
   * Process the last block in the buffer.
   *
   * @param out    the array the block currently being held is copied into.
   * @param outOff the offset at which the copying starts.
   * @return the number of output bytes copied to out.
   * @throws DataLengthException if there is insufficient space in out for
   *                             the output, or the input is not block size aligned and should be.
   * @throws IllegalStateException if the underlying cipher is not
   *                               initialised.
   * @throws InvalidCipherTextException if padding is expected and not found.
   */
  public int doFinal(
      byte[] out,
      int outOff)
      throws DataLengthException,
      IllegalStateException,
      InvalidCipherTextException {
    int blockSize = cipher.getBlockSize();
    int resultLen = 0;

    // A full buffer is encrypted first and a whole pad block then follows, which is why 2 *
    // blockSize output space is required.
    if (forEncryption) {
      if (bufOff == blockSize) {
        if (outOff + (2 * blockSize) > out.length) {
          reset();
          throw new DataLengthException("output buffer too short");
        }

        resultLen = cipher.processBlock(buf, 0, out, outOff);
        bufOff = 0;
      }

      padding.addPadding(buf, bufOff);

      resultLen += cipher.processBlock(buf, 0, out, outOff + resultLen);
    } else {
      // Decryption needs exactly one full block buffered at the end; anything shorter is rejected.
      if (bufOff == blockSize) {
        // Decrypts in place so the padding can be counted before anything is copied out.
        resultLen = cipher.processBlock(buf, 0, buf, 0);
        bufOff = 0;
      } else {
        reset();
        throw new DataLengthException("last block incomplete in decryption");
      }

      try {
        // The pad length is subtracted from the decrypted block; any failure resets the state
        // before rethrowing.
        resultLen -= padding.padCount(buf);

        System.arraycopy(buf, 0, out, outOff, resultLen);
      } catch (Throwable e) {
        reset();
        throw e;
      }
    }

    // Every exit path resets, so the instance can be reused for the next message.
    reset();
    return resultLen;
  }
}

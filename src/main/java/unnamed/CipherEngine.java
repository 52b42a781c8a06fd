/*
 * Contract for a cipher that is set up through init with a SecureRandom, sized through
 * getOutputSize, and run through processBlock, which can fail with InvalidCipherTextException.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface CipherEngine{

   /**
    * Init the cipher.
    *
    * @param iv  random for init.
    */
   public void init(SecureRandom iv) throws IllegalArgumentException;



   public int getOutputSize(
           byte[]   input,
           int      len);



   public int processBlock(byte[] input)
           throws InvalidCipherTextException;
}

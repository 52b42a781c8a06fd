/*
 * Holds a byte string as a Java String with one char per byte, and encodes it by writing those
 * bytes back out under a fixed tag. Equality and hashing both go through getString, so they stay
 * consistent with each other.
 */
package unnamed;

import java.io.IOException;

public class Asn1OctetString
    extends Asn1Primitive
    implements Asn1StringValue {
  public String value;

  public Asn1OctetString(byte[] string) {
    char[] cs = new char[string.length];

    for (int i = 0; i != cs.length; i++) {
      // Masking with 0xff keeps each char within 0 to 255. Without it, negative bytes would
      // sign-extend to chars near 0xFFFF.
      cs[i] = (char) (string[i] & 0xff);
    }
    this.value = new String(cs);
  }

  @Override
  public void a(KI out)
      throws IOException {
    out.a(20, this.getBytes());
  }

  public byte[] getBytes() {
    char[] cs = value.toCharArray();
    byte[] bs = new byte[cs.length];
    for (int i = 0; i != bs.length; i++) {
      // The cast keeps only the low 8 bits, so this exactly reverses what the constructor built.
      bs[i] = (byte) cs[i];
    }
    return bs;
  }

  @Override
  public int hashCode() {
    return this.getString().hashCode();
  }

  @Override
  public boolean asn1Equals(GI o) {
    if (!(o instanceof Asn1OctetString)) {
      return false;
    }
    return this.getString().equals(((Asn1OctetString) o).getString());
  }

  @Override
  public String toString() {
    return value;
  }

  @Override public String getString() {
    return value;
  }
}

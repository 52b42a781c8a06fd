/*
 * Base for primitive ASN.1 values: decodes one object from bytes and routes equals to a
 * subclass-defined asn1Equals.
 */
package unnamed;

import java.io.IOException;

public abstract class Asn1Primitive
    extends GI {
  public static Asn1Primitive fromBytes(byte[] encoding)
      throws IOException {
    ASN1OctetStreamParser asn1InOctStream = new ASN1OctetStreamParser(encoding);
    try {
      // A parsed object that is not an Asn1Primitive throws ClassCastException, which is reported
      // as an IOException.
      return (Asn1Primitive) asn1InOctStream.readObject();
    } catch (ClassCastException e) {
      throw new IOException("cannot recognise object in stream");
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof uI)) {
      return false;
    }
    uI other = (uI) o;
    // The other object is first passed through its a(), and the result of that call is what
    // subclasses compare against.
    return asn1Equals(other.a());
  }

  public abstract boolean asn1Equals(GI o);
}

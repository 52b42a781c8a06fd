/*
 * ASN.1 string value that stores its bytes as chars 0 to 255 and encodes them under tag 22.
 */
package unnamed;

import java.io.IOException;

public class OctetStringValue extends Asn1Primitive implements Asn1StringValue {
    public String value;

    public OctetStringValue(byte[] value) {
        char[] dst = new char[value.length];
        for (int i = 0; i != dst.length; i++) {
            // Masking with 255 stops sign extension: byte -1 becomes char 255, not 65535.
            dst[i] = (char) (value[i] & 255);
        }
        this.value = new String(dst);
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        out.writeEncoded(22, getBytes());
    }

    @Override
    public boolean asn1Equals(ASN1Encodable p) {
        if (!(p instanceof OctetStringValue)) {
            return false;
        }
        OctetStringValue asn1OctetString = (OctetStringValue) p;
        // Equality and hashCode both use the stored string, so they stay consistent.
        return getString().equals(asn1OctetString.getString());
    }

    public byte[] getBytes() {
        char[] cs = this.value.toCharArray();
        byte[] bs = new byte[cs.length];
        for (int i = 0; i != bs.length; i++) {
            // The cast keeps the low 8 bits of each char, so a value built from bytes round-trips
            // exactly.
            bs[i] = (byte) cs[i];
        }
        return bs;
    }

    @Override // unnamed.Asn1StringValue
    public String getString() {
        return this.value;
    }

    public int hashCode() {
        return getString().hashCode();
    }

    public String toString() {
        return this.value;
    }
}

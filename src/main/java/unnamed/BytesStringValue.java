/*
 * Each byte is widened to a char from 0 to 255, and each char is narrowed back to a byte on
 * encode, so bytes round-trip unchanged. Equality and hashing both use the string value.
 */
package unnamed;

import java.io.IOException;

/**
 * ASN.1 string value kept as one byte per character.
 */
public class BytesStringValue
		extends Asn1Primitive
		implements Asn1StringValue {
	public String value;

	public BytesStringValue(final byte[] value) {
		char[] cs = new char[value.length];

		for (int i = 0; i != cs.length; i++) {
			// The mask stops sign extension. The byte 0xFF becomes char 255, not 65535.
			cs[i] = (char) (value[i] & 0xff);
		}

		this.value = new String(cs);
	}

	@Override
	public void encode(final Asn1OutputStream out) throws IOException {
		// ASN.1 GeneralString tag
		out.writeEncoded(27, toBytes());
	}

	@Override
	public boolean asn1Equals(Asn1Object other) {
		// Only another BytesStringValue can match, and only when the text is identical.
		if (!(other instanceof BytesStringValue)) {
			return false;
		}

		BytesStringValue s = (BytesStringValue) other;

		return this.getString().equals(s.getString());
	}

	public byte[] toBytes() {
		char[] cs = value.toCharArray();
		byte[] bs = new byte[cs.length];
		for (int i = 0; i != cs.length; i++) {
			// The cast keeps only the low 8 bits, so a char above 255 placed in the public value
			// field changes when written.
			bs[i] = (byte) cs[i];
		}

		return bs;
	}

	@Override
	public String getString() {
		return value;
	}

	public int hashCode() {
		// Uses the same string as asn1Equals, so values that compare equal also hash alike.
		return getString().hashCode();
	}

	public String toString() {
		return value;
	}
}

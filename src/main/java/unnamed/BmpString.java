/*
 * Holds a Java string as an ASN.1 primitive and converts it to and from two bytes per UTF-16 code
 * unit, high byte first. The byte constructor decodes, encode writes back the same layout, and
 * equality and hashing compare only the decoded string.
 */
package unnamed;

import java.io.IOException;

public class BmpString
		extends Asn1Primitive
		implements Asn1StringValue
{
	public String	value;

	@Override
	public void encode(
			Asn1OutputStream out)
			throws IOException
	{
		char[]  cs = this.value.toCharArray();
		byte[]              bs = new byte[cs.length * 2];

		// Each char is split into its high byte and its low byte, so "A" (0x0041) becomes the
		// bytes 0x00, 0x41.
		for (int i = 0; i != cs.length; i++)
		{
			bs[2 * i] = (byte)(cs[i] >> 8);
			bs[2 * i + 1] = (byte)cs[i];
		}

		// The bytes go out under tag value 30; this is the only place the tag is chosen.
		out.writeEncoded(30, bs);
	}

	public BmpString(
			byte[] bytes)
	{
		// Integer division drops a trailing byte, so a 5-byte input yields 2 chars.
		char[]  cs = new char[bytes.length / 2];

		// two bytes per char, high byte first
		for (int i = 0; i != cs.length; i++)
		{
			// The low byte is masked so that its sign does not spill into the high bits; 0x00,
			// 0xE9 gives 'é' rather than 0xFFE9.
			cs[i] = (char)((bytes[2 * i] << 8) | (bytes[2 * i + 1] & 0xff));
		}

		this.value = new String(cs);
	}

	@Override
	public String getString()
	{
		return this.value;
	}

	@Override
	public String toString()
	{
		return this.value;
	}

	@Override
	public int hashCode()
	{
		return this.getString().hashCode();
	}

	@Override
	public boolean asn1Equals(
			Asn1Element other)
	{
		// Only another BmpString can be equal, even when a different string type holds the same
		// text.
		if (!(other instanceof BmpString))
		{
			return false;
		}

		BmpString s = (BmpString)other;

		return this.getString().equals(s.getString());
	}
}

package unnamed;

import java.io.IOException;

public class DerTaggedObject
    extends TaggedObjectBase
{
    /**
     * Constructor from a tagged object.
     *
     * @param tagNo the tag number for this object.
     * @param obj the tagged object.
     */
    public DerTaggedObject(
        int             tagNo,
        Asn1Encodable obj)
    {
        super(tagNo, obj);
    }

    /**
     * @param explicit true if an explicitly tagged object.
     * @param tagNo the tag number for this object.
     * @param obj the tagged object.
     */
    public DerTaggedObject(
        boolean         explicit,
        int             tagNo,
        Asn1Encodable obj)
    {
       super(explicit, tagNo, obj);
    }

    // 160 (0xA0): constructed, context-specific; 128 (0x80): primitive, context-specific
    @Override
    public void encode(Asn1OutputStream out) throws IOException
    {
        if (!empty)
        {
            // The inner object is always DER-encoded, whatever the outer stream's encoding.
            byte[] bytes = obj.toPrimitive().getEncoded("DER");

            if (explicit)
            {
                // Explicit tagging nests the whole inner encoding, its own tag included, inside
                // the context tag.
                out.writeEncoded(160, tagNo, bytes);
            }
            else
            {
                // the constructed bit of the inner encoding is kept on the tag
                if ((bytes[0] & 0x20) != 0)
                {
                    out.writeTag(160, tagNo);
                }
                else
                {
                    out.writeTag(128, tagNo);
                }

                // Drops the inner identifier byte so the context tag takes its place. The length
                // and content bytes follow unchanged.
                out.write(bytes, 1, bytes.length - 1);
            }
        }
        else
        {
            // An empty object is written as a constructed tag with zero-length content.
            out.writeEncoded(160, tagNo, EMPTY_CONTENT);
        }
    }

    public static final byte[] EMPTY_CONTENT = new byte[0];
}

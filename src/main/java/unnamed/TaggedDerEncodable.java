/*
 * Turns a tag number and a ContentParser into a TaggedPrimitive, reading the content each time an
 * ASN.1 form is requested.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public class TaggedDerEncodable implements DerConvertible {
    public final int tagNumber;
    public final ContentParser value;

    public TaggedDerEncodable(int tagNumber, ContentParser value) {
        this.tagNumber = tagNumber;
        this.value = value;
    }

    @Override
    public Asn1Object toDERObject() {
        // Wraps the checked IOException as an unchecked ASN1ParsingException, so callers of
        // toDERObject need no throws clause.
        try {
            return toASN1Primitive();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Object toASN1Primitive() throws IOException {
        return new TaggedPrimitive(this.tagNumber, this.value.readContent());
    }
}

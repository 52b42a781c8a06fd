package unnamed;

import org.bouncycastle.asn1.ASN1Integer;

/**
 * Adds no behaviour; it only wraps raw bytes as an IntegerPrimitive.
 */
public class RawBytesAsn1Object extends ASN1Integer {

    public RawBytesAsn1Object(byte[] bytes) {
        super(bytes);
    }
}

package unnamed;

import org.bouncycastle.asn1.ASN1Integer;

/**
 * Adds no behaviour; it only wraps raw bytes as an ASN1Integer.
 */
public class RawBytesAsn1Object extends ASN1Integer {

    public RawBytesAsn1Object(byte[] bytes) {
        super(bytes);
    }
}

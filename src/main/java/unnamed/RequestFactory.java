package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Subclasses build an ASN1Primitive from a curve name and a string.
 */
public abstract class RequestFactory {
    public abstract ASN1Primitive createCall(ASN1ObjectIdentifier curveName, String str);
}

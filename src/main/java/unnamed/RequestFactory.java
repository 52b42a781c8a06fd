package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Subclasses build a GI from a curve name and a string.
 */
public abstract class RequestFactory {
    public abstract ASN1Primitive createCall(ASN1ObjectIdentifier curveName, String str);
}

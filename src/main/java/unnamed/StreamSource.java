/*
 * ASN.1 encodable that can also be read through an InputStream.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.InMemoryRepresentable;
import java.io.InputStream;

public interface StreamSource extends ASN1Encodable, InMemoryRepresentable {
    InputStream openStream();
}

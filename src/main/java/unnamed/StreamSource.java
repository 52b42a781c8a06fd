package unnamed;

import java.io.InputStream;

/**
 * Adds the ability to open the content as an InputStream.
 */
public interface StreamSource extends Asn1Encodable, Representable {
    InputStream openStream();
}

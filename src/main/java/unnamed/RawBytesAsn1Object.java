package unnamed;

/**
 * Adds no behaviour; it only wraps raw bytes as an IntegerPrimitive.
 */
public class RawBytesAsn1Object extends IntegerPrimitive {

    public RawBytesAsn1Object(byte[] bytes) {
        super(bytes);
    }
}

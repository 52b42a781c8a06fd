/*
 * Holds RSA-PSS parameters and encodes them as a DER sequence. Every field equal to its default is
 * left out, and every other field is explicitly tagged [0] to [3] in a fixed order.
 */
package unnamed;

public class RsaPssParameters extends ASN1Object {
    /**
     * Defaults: sha1 with null parameters, mgf1 over that same hash, salt length 20 and trailer
     * field 1.
     */
    public static final AlgorithmIdentifier DEFAULT_HASH_ALGORITHM = new AlgorithmIdentifier(DigestAlgorithms.sha1, new Asn1Null());
    public static final AlgorithmIdentifier DEFAULT_MASK_GEN_ALGORITHM = new AlgorithmIdentifier(MaskGenAlgorithms.mgf1, DEFAULT_HASH_ALGORITHM);
    public static final ASN1Integer DEFAULT_SALT_LENGTH = new ASN1Integer(20);
    public static final ASN1Integer DEFAULT_TRAILER_FIELD = new ASN1Integer(1);
    public AlgorithmIdentifier hashAlgorithm;
    public AlgorithmIdentifier maskGenAlgorithm;
    public ASN1Integer saltLength;
    public ASN1Integer trailerField;

    public RsaPssParameters(AlgorithmIdentifier hashAlgorithm, AlgorithmIdentifier maskGenAlgorithm, ASN1Integer saltLength, ASN1Integer trailerField) {
        this.hashAlgorithm = hashAlgorithm;
        this.maskGenAlgorithm = maskGenAlgorithm;
        this.saltLength = saltLength;
        this.trailerField = trailerField;
    }

    @Override // unnamed.ASN1Object
    public ASN1Encodable toAsn1Object() {
        Asn1EncodableVector v = new Asn1EncodableVector();
        // Fields are compared with equals, so all four must be non-null. With salt 32 and the rest
        // at their defaults, the sequence holds only [2] 32; with every default it is empty.
        if (!this.hashAlgorithm.equals(DEFAULT_HASH_ALGORITHM)) {
            v.add(new DerTaggedObject(true, 0, this.hashAlgorithm));
        }
        if (!this.maskGenAlgorithm.equals(DEFAULT_MASK_GEN_ALGORITHM)) {
            v.add(new DerTaggedObject(true, 1, this.maskGenAlgorithm));
        }
        if (!this.saltLength.equals(DEFAULT_SALT_LENGTH)) {
            v.add(new DerTaggedObject(true, 2, this.saltLength));
        }
        if (!this.trailerField.equals(DEFAULT_TRAILER_FIELD)) {
            v.add(new DerTaggedObject(true, 3, this.trailerField));
        }
        return new Asn1Sequence(v);
    }
}

/*
 * Pairs an algorithm identifier with an octet string and converts to and from a two-element
 * encoded sequence. The parsing constructor and toPrimitive both put the algorithm first and the
 * data second, so a round trip keeps each field in place.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public class AlgorithmDataSequence extends EncodableObject {

    public OctetStringObject data;
    public AlgorithmId algorithm;


    public AlgorithmDataSequence(AlgorithmId algorithm, Encodable data) {
        this.data = new OctetStringObject(data);
        this.algorithm = algorithm;
    }

    public AlgorithmDataSequence(AlgorithmId algorithm, byte[] data) {
        this.data = new OctetStringObject(data);
        this.algorithm = algorithm;
    }

    public AlgorithmDataSequence(SequenceObject seq) {
        // Exactly two elements are accepted; the first is read as the algorithm and the second as
        // the data.
        if (seq.size() != 2)
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());

        Enumeration keys = seq.getObjects();

        algorithm = AlgorithmId.getInstance(keys.nextElement());
        data = OctetStringObject.getInstance(keys.nextElement());
    }

    public static AlgorithmDataSequence getInstance(Object obj) {
        // An existing instance is returned as it is, null gives null, and any other object is read
        // as a sequence.
        if (obj instanceof AlgorithmDataSequence) {
            return (AlgorithmDataSequence) obj;
        } else if (obj != null) {
            return new AlgorithmDataSequence(SequenceObject.getInstance(obj));
        }

        return null;
    }

    @Override
    public PrimitiveObject toPrimitive() {
        EncodableVector v = new EncodableVector();

        v.add(algorithm);
        v.add(data);

        return new EncodedSequence(v);
    }

    public AlgorithmId getAlgorithm() {
        return algorithm;
    }

    public PrimitiveObject getParsedData() throws IOException {
        // The stored octets are parsed again on every call, as one encoded object.
        return new ASN1OctetStreamParser(data.getOctets()).readObject();
    }

    public OctetStringObject getData() {
        return data;
    }
}

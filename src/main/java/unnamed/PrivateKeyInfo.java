/*
 * Holds a private key, its algorithm and optional attributes, and converts between this object and
 * a sequence. getInstance returns an existing instance unchanged, parses any other non-null object
 * through WH.a, and returns null for null. f() builds the sequence that the parsing constructor
 * reads back.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public class PrivateKeyInfo extends KH {

    public GI privateKey;
    public JK algorithm;
    public YH        attributes;

    public PrivateKeyInfo(JK algorithm, GI privateKey) {
        this(algorithm, privateKey, null);
    }

    public PrivateKeyInfo(JK algorithm, GI privateKey, YH attributes) {
        this.privateKey = privateKey;
        this.algorithm = algorithm;
        this.attributes = attributes;
    }

    /**
     * Reads elements strictly in order: a version, which must be 0, then the algorithm, then the
     * key through OH from the third element, then attributes only if a fourth element exists. A
     * wrong version or a failing key parse throws IllegalArgumentException. Too few elements fail
     * in nextElement, and elements past the fourth are ignored.
     */
    public PrivateKeyInfo(WH seq) {
        Enumeration e = seq.g();
        if (((DI) e.nextElement()).h().intValue() != 0) {
            throw new IllegalArgumentException("wrong version for private key info");
        }
        algorithm = new JK((WH) e.nextElement());
        try {
            privateKey = new OH(((TH) e.nextElement()).g()).c();
        } catch (IOException ex) {
            throw new IllegalArgumentException("Error recoverying private key from sequence");
        }
        if (e.hasMoreElements()) {
            attributes = YH.a((bI) e.nextElement(), false);
        }
    }

    public static PrivateKeyInfo getInstance(Object o) {
        if (o instanceof PrivateKeyInfo) {
            return (PrivateKeyInfo) o;
        } else if (o != null) {
            return new PrivateKeyInfo(WH.a(o));
        }
        return null;
    }

    // Sequence of version 0, algorithm, key octets and the optional [0] attributes
    @Override
    public GI f() {
        LH v = new LH();

        v.a(new DI(0));
        v.a(algorithm);
        v.a(new II(privateKey));

        // Present only when set, so a key built with the two-argument constructor encodes as three
        // elements.
        if (attributes != null) {
            v.a(new SI(false, 0, attributes));
        }

        return new MI(v);
    }

    public JK getAlgorithm() {
        return algorithm;
    }

    public GI getPrivateKey() {
        return privateKey;
    }
}

package unnamed;

public class ObjectIdentifier extends CurveName {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }

    public ObjectIdentifier(byte[] defaultParms) {
        super(defaultParms);
    }

    /** Returns a new ObjectIdentifier with the specified string appended after a dot */
    public ObjectIdentifier appendComponent(String component) {
        // Example: id "1.2" with component "3" gives "1.2.3".
        return new ObjectIdentifier(getId() + "." + component);
    }
}

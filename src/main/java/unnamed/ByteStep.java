/*
 * Abstract node in a parent-linked chain of steps. child() and branch() create a ChildNode or a
 * RootNode whose parent is this node, with the given offset and length. Subclasses define apply()
 * against a sink and a byte buffer. EMPTY is a root with no parent and a zero offset and length.
 */
package unnamed;

public abstract class ByteStep {
    public static final ByteStep EMPTY = new RootNode(null, 0, 0);

    public final ByteStep parent;

    public ByteStep(ByteStep parent) {
        this.parent = parent;
    }

    public final ByteStep getParent() {
        return parent;
    }

    public final ByteStep child(int offset, int length) {
        return new ChildNode(this, offset, length);
    }

    public final ByteStep branch(int offset, int length) {
        return new RootNode(this, offset, length);
    }

    public abstract void apply(ByteSink sink, byte[] buffer);
}

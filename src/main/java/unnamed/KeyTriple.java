/*
 * Value object made of a main key, an optional sub key and a label. It is compared on all three
 * and displayed by its label.
 */
package unnamed;

public class KeyTriple {
    public String label;
    public String mainKey;
    public String subKey;

    /**
     * The arguments run subKey, mainKey, label, which is the reverse of the field order.
     */
    public KeyTriple(String subKey, String mainKey, String label) {
        this.subKey = subKey;
        this.mainKey = mainKey;
        this.label = label;
    }

    public String getMainKey() {
        return this.mainKey;
    }

    public String getSubKey() {
        return this.subKey;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof KeyTriple)) {
            return false;
        }
        KeyTriple that = (KeyTriple) o;
        // mainKey is dereferenced without a null check, so it must be set; subKey and label may be
        // null.
        if (!this.mainKey.equals(that.mainKey)) {
            return false;
        }
        String str = this.subKey;
        if (str == null ? that.subKey != null : !str.equals(that.subKey)) {
            return false;
        }
        String str2 = this.label;
        return str2 == null ? that.label == null : str2.equals(that.label);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes only mainKey and subKey, so objects equal in all three fields still share a hash.
        int hashCode = this.mainKey.hashCode();
        return hashCode ^ (this.subKey != null ? this.subKey.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return this.label;
    }
}

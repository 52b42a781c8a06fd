/*
 * Holds one named setting with a description, a value and a parent link, and prints itself as "key
 * : value". The static Class constants give the runtime classes of common value types. EMPTY is
 * one shared instance made by the no-argument constructor.
 */
package unnamed;

import java.util.Vector;

public class Setting {
    /**
     * Each constant is the class of a throwaway instance, so it equals Object.class, String.class
     * and so on.
     */
    public static final Class OBJECT_CLASS = (new Object()).getClass();
    public static final Class STRING_CLASS = (new String()).getClass();
    public static final Class INTEGER_CLASS = (new Integer(0)).getClass();
    public static final Class LONG_CLASS = (new Long(0)).getClass();
    public static final Class BOOLEAN_CLASS = (new Boolean(true)).getClass();
    public static final Class VECTOR_CLASS = (new Vector()).getClass();
    public static final Setting EMPTY = new Setting();
    public String key;
    public String description;
    public Object value;
    public int type;
    public Object defaultValue;
    public boolean isSet;
    public Setting parent;

    public Setting() {
        // defaultValue starts as the Class object OBJECT_CLASS rather than null.
        this.defaultValue = OBJECT_CLASS;
    }

    public String getKey() {
        return this.key;
    }

    public String getDescription() {
        return this.description;
    }

    public Object getValue() {
        return this.value;
    }

    /**
     * Example: key "size" with value 3 prints "size : 3"; with no value it prints "size : (not
     * set)", and a null key prints as "null".
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(this.key);
        buf.append(" : ");
        if (this.value != null) {
            buf.append(this.value);
        } else {
            buf.append("(not set)");
        }

        return buf.toString();
    }

    /**
     * Only value changes; isSet is left as it was.
     */
    public void setValue(Object o) {
        this.value = o;
    }
}

/*
 * Maps int keys to objects using two parallel arrays sorted by key, so lookups use binary search
 * instead of hashing. Removals only mark a slot with the DELETED sentinel and set garbage. gc
 * later compacts the arrays, and size, keyAt, valueAt, indexOfKey and indexOfValue run gc first so
 * that positions 0..size-1 are dense. put and append insert in key order and grow both arrays
 * together when they are full.
 */
package unnamed;

public class IntKeyMap<E> implements Cloneable {
    /**
     * Sentinel stored in values to mark a removed slot; it is compared by identity only.
     */
    public static final Object DELETED = new Object();
    /**
     * True while at least one DELETED marker may sit inside the first size slots.
     */
    public boolean garbage = false;

    public int[] keys;
    public Object[] values;
    /**
     * Count of used slots, which includes DELETED ones until gc runs; keys[0..size) stays
     * ascending.
     */
    public int size;


    public IntKeyMap() {
        this(10);
    }

    public IntKeyMap(int initialCapacity) {
        // A capacity of 0 shares the empty arrays, so the first insertion always allocates new
        // ones.
        if (initialCapacity == 0) {
            keys = ContainerUtils.EMPTY_INTS;
            values = ContainerUtils.EMPTY_OBJECTS;
        } else {
            initialCapacity = ContainerUtils.idealIntArraySize(initialCapacity);
            keys = new int[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public IntKeyMap<E> clone() {
        IntKeyMap<E> clone = null;
        try {
            // The arrays are cloned so that the copy and this map can change independently, but
            // the stored values themselves are shared.
            clone = (IntKeyMap<E>) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }


    public int indexOfKey(int key) {
        if (garbage) {
            gc();
        }

        // A negative result means the key is absent; the code elsewhere treats ~result as the
        // insertion point.
        return ContainerUtils.binarySearch(keys, size, key);
    }


    public int indexOfValue(E value) {
        if (garbage) {
            gc();
        }

        for (int i = 0; i < size; i++) {
            // Values are compared by identity, not equals, and the first match in key order wins.
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }


    public void clear() {
        int n = size;
        Object[] values = this.values;

        // Only values are nulled, so the map stops referencing them; stale keys are left in place
        // because size 0 hides them.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        garbage = false;
    }

    public void append(int key, E value) {
        // A key that is not larger than the last stored key cannot simply go at the end, so it
        // takes the sorted put path. For example, with keys [3,7], append(5) falls back to put.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value);
            return;
        }

        // Compacting a full array before growing may free enough room to avoid an allocation.
        if (garbage && size >= keys.length) {
            gc();
        }
        int pos = size;
        if (pos >= keys.length) {
            int n = ContainerUtils.idealIntArraySize(pos + 1);

            // The new arrays copy the whole old arrays, and pos equals the old length, so the new
            // slot is exactly the first unused one.
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = key;
        values[pos] = value;
        size = pos + 1;
    }

    // Compacts the arrays by dropping entries marked as deleted.
    public final void gc() {
        int n = size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        // o is the next write position. Live entries slide left in order, so the keys stay sorted.
        // For example, keys [1,2,3] with 2 deleted become [1,3] with size 2.
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    // Clears the vacated slot so the moved value is not referenced twice.
                    values[i] = null;
                }
                o++;
            }
        }

        garbage = false;
        size = o;

    }

    public E get(int key) {
        return get(key, null);
    }

    public E get(int key, E valueIfKeyNotFound) {
        // No gc is needed here because deleted keys keep their place in the sorted order; the
        // DELETED check below hides them instead.
        int i = ContainerUtils.binarySearch(keys, size, key);

        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }


    public void delete(int key) {
        int i = ContainerUtils.binarySearch(keys, size, key);

        if (i >= 0) {
            // Deleting an absent or already deleted key changes nothing and leaves garbage as it
            // was.
            if (values[i] != DELETED) {
                values[i] = DELETED;
                garbage = true;
            }
        }
    }


    /**
     * index is a raw slot position taken before any compaction; no gc runs here and no bounds
     * check is made beyond the array's own.
     */
    public void removeAt(int index) {
        if (values[index] != DELETED) {
            values[index] = DELETED;
            garbage = true;
        }
    }


    public void put(int key, E value) {
        int i = ContainerUtils.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // Turns the negative search result into the insertion point. With keys [3,7,9], put(5)
            // gives i = 1.
            i = ~i;
            // A deleted slot at the insertion point can be reused in place. With keys [3,7,9] and
            // 7 deleted, put(6) writes 6 into slot 1, and 3 < 6 < 9 keeps the order.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (garbage && size >= keys.length) {
                // Compaction shifts entries, so the previously computed insertion point is no
                // longer valid.
                gc();

                // Search again because indices may have changed.
                i = ~ContainerUtils.binarySearch(keys, size, key);
            }

            if (size >= keys.length) {
                int n = ContainerUtils.idealIntArraySize(size + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail right by one. Continuing the example, 7 and 9 move to slots 2 and 3,
            // and 5 lands in slot 1.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }


    public int size() {
        if (garbage) {
            gc();
        }

        return size;
    }


    public int keyAt(int index) {
        if (garbage) {
            gc();
        }

        return keys[index];
    }


    public E valueAt(int index) {
        if (garbage) {
            gc();
        }

        return (E) values[index];
    }


    @Override
    public String toString() {
        // size() compacts first, so the loop below can use the size field and raw indices.
        if (size() <= 0) {
            return "{}";
        }

        // 28 characters per entry is only an initial capacity guess; StringBuilder grows past it
        // if needed.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map that contains itself would otherwise recurse into its own toString without
            // end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}

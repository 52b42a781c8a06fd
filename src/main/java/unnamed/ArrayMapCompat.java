package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMapCompat<K, V> extends Kc<K, V> implements Map<K, V> {
    /**
     * Created on first use by getCollectionView. It is then shared by entrySet, keySet and values.
     */
    public Jc<K, V> collectionView;

    public ArrayMapCompat() {
        super();
    }

    public ArrayMapCompat(int capacity) {
        super(capacity);
    }

    public ArrayMapCompat(Kc<K, V> map) {
        super(map);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        return getCollectionView()
                .d();
    }

    @Override
    public Set<K> keySet() {
        return getCollectionView()
                .e();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // This runs once with the incoming size, before any entry is put.
        b(g + map.size());
        // Entries are added one by one through put, so keys already present take the incoming
        // values.
        for (java.util.Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection<V> values() {
        return getCollectionView()
                .f();
    }

    /**
     * Only the first call creates the view. Later calls return that same instance.
     */
    public final Jc<K, V> getCollectionView() {
        if (collectionView == null) {
            collectionView = new Cc(this);
        }
        return collectionView;
    }

    /**
     * Determine if the array map contains all of the keys in the given collection.
     *
     * @param collection The collection whose contents are to be checked against.
     * @return Returns true if this array map contains a key for every entry
     * in <var>collection</var>, else returns false.
     */
    public boolean containsAllKeys(Collection<?> collection) {
        return Jc.c(this, collection);
    }

}

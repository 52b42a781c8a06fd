/*
 * Finds and caches the converters that map entity classes and field types to and from database
 * cursor rows. A lookup first checks the concurrent cache, then asks each registered factory in
 * list order and keeps the first non-null converter. While a converter is being built, a
 * thread-local map holds a lazy placeholder for its type. A type that refers back to itself
 * therefore gets the placeholder instead of recursing forever, and the placeholder receives the
 * real converter once the build finishes. The thread-local maps exist only for the duration of the
 * outermost lookup on a thread.
 */
package unnamed;

import android.database.Cursor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nl.qbusict.cupboard.convert.EntityConverter;

public class EntityConverterRegistry {
    public CupboardConfig config;
    /**
     * Order matters here: the first factory that returns a converter wins, and the main
     * constructor adds the defaults first.
     */
    public List<FieldConverterFactory> fieldConverterFactories = new ArrayList(256);
    public List<EntityConverterFactory> entityConverterFactories = new ArrayList(64);
    /**
     * Holds finished converters by class. Concurrent lookups may each build one, and the later put
     * replaces the earlier.
     */
    public Map<Class<?>, EntityConverter<?>> entityConverters = new ConcurrentHashMap<>(128);
    public Map<Type, FieldConverter<?>> fieldConverters = new ConcurrentHashMap<>(128);
    // Converters still being built on the current thread, so recursive types resolve to a lazy placeholder
    public final ThreadLocal<Map<Type, LazyFieldConverter<?>>> pendingFieldConverters = new ThreadLocal<>();
    /**
     * Holds entity converters under construction on this thread. The field lookup reads it to spot
     * a field whose type is the entity currently being built.
     */
    public final ThreadLocal<Map<Class<?>, EntityConverter<?>>> pendingEntityConverters = new ThreadLocal<>();

    public EntityConverterRegistry(CupboardConfig config) {
        this.config = config;
        registerDefaultEntityFactories();
        registerDefaultFieldFactories();
    }

    /**
     * Copies only the factory lists. The converter caches start empty and the defaults are not
     * added again, so the copy uses exactly the other registry's factories, in the same order.
     */
    public EntityConverterRegistry(EntityConverterRegistry other, CupboardConfig config) {
        this.config = config;
        this.fieldConverterFactories.addAll(other.fieldConverterFactories);
        this.entityConverterFactories.addAll(other.entityConverterFactories);
    }

    public final void registerDefaultFieldFactories() {
        this.fieldConverterFactories.add(new PrimitiveFieldFactory());
        this.fieldConverterFactories.add(new EnumFieldFactory());
        this.fieldConverterFactories.add(new ObjectFieldFactory());
    }

    public final void registerDefaultEntityFactories() {
        this.entityConverterFactories.add(new ReflectionEntityFactory(this));
    }

    public <T> EntityConverter<T> getEntityConverter(Class<T> cls) throws IllegalArgumentException {
        Map<Class<?>, EntityConverter<?>> pendingConverters;
        // A cached converter is returned without touching the thread-local state.
        EntityConverter<T> fc = (EntityConverter) this.entityConverters.get(cls);
        if (fc != null) {
            return fc;
        }
        // The call that creates the pending map owns it and removes it in the finally block, so
        // nested calls share one map.
        boolean isRootCall = false;
        Map<Class<?>, EntityConverter<?>> pendingConverters2 = this.pendingEntityConverters.get();
        if (pendingConverters2 == null) {
            pendingConverters = new HashMap<>(16);
            this.pendingEntityConverters.set(pendingConverters);
            isRootCall = true;
        } else {
            pendingConverters = pendingConverters2;
        }
        // A hit here means cls is already being built further up this thread's stack, so the lazy
        // placeholder is returned to break the cycle.
        EntityConverter fc2 = (EntityConverter) pendingConverters.get(cls);
        if (fc2 != null) {
            return fc2;
        }
        try {
            LazyEntityConverter<T> pending = new LazyEntityConverter<>((ReflectionEntityFactory) null);
            pendingConverters.put(cls, pending);
            Iterator<EntityConverterFactory> it = this.entityConverterFactories.iterator();
            while (it.hasNext()) {
                // Each factory gets the config and the class; a null result moves on to the next
                // factory.
                fc2 = (EntityConverter<T>) it.next().create(this.config, cls);
                if (fc2 != null) {
                    break;
                }
            }
            if (fc2 != null) {
                // Placeholders handed out during the build now forward to the real converter.
                pending.setDelegate(fc2);
                this.entityConverters.put(cls, fc2);
                return fc2;
            }
            // Nothing is cached on failure, so a later call tries every factory again.
            throw new IllegalArgumentException("Cannot convert entity of type " + cls);
        } finally {
            pendingConverters.remove(cls);
            if (isRootCall) {
                this.pendingEntityConverters.remove();
            }
        }
    }

    public <T> FieldConverter<T> getFieldConverter(Type clazz) throws IllegalArgumentException {
        Map<Type, LazyFieldConverter<?>> pendingConverters;
        FieldConverter<T> fc = (FieldConverter) this.fieldConverters.get(clazz);
        if (fc != null) {
            return fc;
        }
        boolean isRootCall = false;
        Map<Type, LazyFieldConverter<?>> pendingConverters2 = this.pendingFieldConverters.get();
        if (pendingConverters2 == null) {
            pendingConverters = new HashMap<>(16);
            this.pendingFieldConverters.set(pendingConverters);
            isRootCall = true;
        } else {
            pendingConverters = pendingConverters2;
        }
        LazyFieldConverter<?> pendingConverter = pendingConverters.get(clazz);
        // The placeholder is reused unless the type is a registered entity class whose entity
        // converter is being built on this thread. In that case the lookup falls through and
        // builds a fresh field converter.
        if (pendingConverter != null && (!(clazz instanceof Class) || !this.config.isRegisteredEntity((Class) clazz) || !this.pendingEntityConverters.get().containsKey(clazz))) {
            return (FieldConverter) pendingConverter;
        }
        FieldConverter fc2 = null;
        try {
            LazyFieldConverter<T> pending = new LazyFieldConverter<>((ReflectionEntityFactory) null);
            pendingConverters.put(clazz, pending);
            Iterator<FieldConverterFactory> it = this.fieldConverterFactories.iterator();
            while (it.hasNext()) {
                fc2 = it.next().create(this.config, clazz);
                if (fc2 != null) {
                    break;
                }
            }
            if (fc2 != null) {
                pending.setDelegate(fc2);
                this.fieldConverters.put(clazz, fc2);
                return fc2;
            }
            throw new IllegalArgumentException("Cannot convert field of type" + clazz);
        } finally {
            // Runs even after an exception, so a failed build leaves no stale placeholder for this
            // type.
            pendingConverters.remove(clazz);
            if (isRootCall) {
                this.pendingFieldConverters.remove();
            }
        }
    }

    /**
     * Stands in for an entity converter while it is being built. Each method forwards to the
     * delegate and throws IllegalStateException if called before setDelegate.
     */
    private static class LazyEntityConverter<T> implements EntityConverter<T> {
        public EntityConverter<T> delegate;

        public LazyEntityConverter() {
        }

        public LazyEntityConverter(ReflectionEntityFactory factory) {
            this();
        }

        @Override
        public T a(Cursor cursor) {
            EntityConverter<T> converter = this.delegate;
            if (converter != null) {
                return converter.a(cursor);
            }
            throw new IllegalStateException();
        }

        @Override
        public void a(Long id, T entity) {
            EntityConverter<T> converter = this.delegate;
            if (converter != null) {
                converter.a(id, entity);
                return;
            }
            throw new IllegalStateException();
        }

        @Override
        public String a() {
            EntityConverter<T> converter = this.delegate;
            if (converter != null) {
                return converter.a();
            }
            throw new IllegalStateException();
        }

        @Override
        public List<EntityConverter.a> b() {
            EntityConverter<T> converter = this.delegate;
            if (converter != null) {
                return converter.b();
            }
            throw new IllegalStateException();
        }

        /**
         * The delegate may be set only once; a second call throws AssertionError.
         */
        public void setDelegate(EntityConverter<T> delegate) {
            if (this.delegate == null) {
                this.delegate = delegate;
                return;
            }
            throw new AssertionError();
        }
    }

    /**
     * Field-converter counterpart of LazyEntityConverter, forwarding read and getColumnType once
     * its delegate is set.
     */
    private static class LazyFieldConverter<T> implements FieldConverter<T> {
        public FieldConverter<T> delegate;

        public LazyFieldConverter() {
        }

        public LazyFieldConverter(ReflectionEntityFactory factory) {
            this();
        }

        @Override
        public T read(Cursor cursor, int columnIndex) {
            FieldConverter<T> fieldConverter = this.delegate;
            if (fieldConverter != null) {
                return fieldConverter.read(cursor, columnIndex);
            }
            throw new IllegalStateException();
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            FieldConverter<T> fieldConverter = this.delegate;
            if (fieldConverter != null) {
                return fieldConverter.getColumnType();
            }
            throw new IllegalStateException();
        }

        public void setDelegate(FieldConverter<T> delegate) {
            if (this.delegate == null) {
                this.delegate = delegate;
                return;
            }
            throw new AssertionError();
        }
    }
}

// Stand-in for the LiteOrm library's entity table (com.litesuits.orm.db.model): a class, its table
// name and its column-to-field map (every non-static field, column named as the field).
package com.litesuits.orm.db.model;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public class EntityTable {
    public final Class<?> claz;
    public final String name;
    public final LinkedHashMap<String, Field> columns = new LinkedHashMap<>();

    public EntityTable(Class<?> claz) {
        this.claz = claz;
        this.name = claz.getSimpleName();
        for (Class<?> c = claz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !columns.containsKey(field.getName())) {
                    field.setAccessible(true);
                    columns.put(field.getName(), field);
                }
            }
        }
    }
}

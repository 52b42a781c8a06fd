// Stand-in for the LiteOrm library's data helper (com.litesuits.orm.db.utils): copies the current
// cursor row into the entity's fields, column by column.
package com.litesuits.orm.db.utils;

import android.database.Cursor;

import com.litesuits.orm.db.model.EntityTable;

import java.lang.reflect.Field;

public class DataUtil {

    public static void injectDataToObject(Cursor c, Object entity, EntityTable table) throws Exception {
        for (int i = 0; i < c.getColumnCount(); i++) {
            Field field = table.columns.get(c.getColumnName(i));
            if (field == null || c.isNull(i)) {
                continue;
            }
            Class<?> type = field.getType();
            if (type == String.class) {
                field.set(entity, c.getString(i));
            } else if (type == long.class || type == Long.class) {
                field.set(entity, c.getLong(i));
            } else if (type == int.class || type == Integer.class) {
                field.set(entity, c.getInt(i));
            } else if (type == short.class || type == Short.class) {
                field.set(entity, c.getShort(i));
            } else if (type == double.class || type == Double.class) {
                field.set(entity, c.getDouble(i));
            } else if (type == float.class || type == Float.class) {
                field.set(entity, c.getFloat(i));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(entity, c.getInt(i) != 0);
            } else if (type == byte[].class) {
                // A field of any other type is skipped in this stub and keeps its value; LiteOrm
                // also converts dates, chars and serialized objects.
                field.set(entity, c.getBlob(i));
            }
        }
    }
}

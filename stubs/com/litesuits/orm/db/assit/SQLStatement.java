// Stand-in for the LiteOrm library's SQL statement (com.litesuits.orm.db.assit): an SQL text with its
// bound values, run as a delete or an insert.
package com.litesuits.orm.db.assit;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class SQLStatement {
    public static final String TAG = "SQLStatement";

    public final String sql;
    public final Object[] bindArgs;

    public SQLStatement(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    /** Rows deleted. */
    public int execDelete(SQLiteDatabase db) {
        SQLiteStatement statement = compile(db);
        try {
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Row id of the inserted row, -1 on failure. */
    public long execInsert(SQLiteDatabase db) {
        SQLiteStatement statement = compile(db);
        try {
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    private SQLiteStatement compile(SQLiteDatabase db) {
        SQLiteStatement statement = db.compileStatement(sql);
        if (bindArgs != null) {
            for (int i = 0; i < bindArgs.length; i++) {
                Object value = bindArgs[i];
                int index = i + 1;
                if (value == null) {
                    statement.bindNull(index);
                } else if (value instanceof byte[]) {
                    statement.bindBlob(index, (byte[]) value);
                } else if (value instanceof Double || value instanceof Float) {
                    statement.bindDouble(index, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    statement.bindLong(index, ((Number) value).longValue());
                } else if (value instanceof Boolean) {
                    statement.bindLong(index, (Boolean) value ? 1 : 0);
                } else {
                    statement.bindString(index, value.toString());
                }
            }
        }
        return statement;
    }
}

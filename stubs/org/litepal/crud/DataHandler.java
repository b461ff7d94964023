/*
 * Maps stored model classes to SQLite tables by reflection. initialize only records the context,
 * db opens the helper on first need, and ensureTable issues one create statement per class per
 * context and remembers it in sTables. save, updateAll, findAll and deleteAll then turn fields
 * into ContentValues, or read cursor columns back into new instances made by a constructor without
 * parameters. A field whose type has no SQL type here is neither stored nor read.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the SQL work of LitePal 3.x (org.litepal.crud's handlers; JCenter only, not
 * served), used by LitePal and LitePalSupport. Database "litepal.db"; one table per class, named
 * after the class's simple name in lower case, created on first use. Its columns are the
 * non-static, non-transient fields (also inherited ones below LitePalSupport) of primitive, boxed
 * or String type, named in lower case; a field named id or _id holds the generated row id and is
 * not a column of its own. Values and where-clause arguments always go in as bound parameters.
 */
public final class DataHandler {

    private static final String DB_NAME = "litepal.db";
    private static final String ID = "id";

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static final Set<String> sTables = new HashSet<>();

    private DataHandler() {
    }

    /**
     * A new context (a new Application, as each Robolectric test has) starts over on its database.
     */
    public static synchronized void initialize(Context context) {
        // The same context keeps the open helper and the known tables; another context closes the
        // helper, so the next db call reopens the database for it.
        if (context == sContext) {
            return;
        }
        if (sHelper != null) {
            sHelper.close();
            sHelper = null;
        }
        sTables.clear();
        sContext = context;
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        String table = ensureTable(modelClass);
        String selection = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder in = new StringBuilder();
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                in.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            selection = ID + " in (" + in + ")";
        }
        List<T> result = new ArrayList<>();
        // Rows come back ordered by row id; an id with no row is simply absent from the list.
        Cursor cursor = db().query(table, null, selection, args, null, null, ID);
        try {
            List<Field> fields = columnFields(modelClass);
            Field idField = idField(modelClass);
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                long rowId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                for (Field field : fields) {
                    readColumn(cursor, cursor.getColumnIndexOrThrow(column(field)), field, model);
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).setBaseObjId(rowId);
                }
                setId(idField, model, rowId);
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String table = ensureTable(modelClass);
        return db().delete(table, where(conditions), whereArgs(conditions));
    }

    static synchronized void save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        String table = ensureTable(modelClass);
        ContentValues values = new ContentValues();
        for (Field field : columnFields(modelClass)) {
            putValue(values, field, model);
        }
        if (model.getBaseObjId() > 0) {
            db().update(table, values, ID + " = ?", new String[]{String.valueOf(model.getBaseObjId())});
            return;
        }
        long rowId = db().insertOrThrow(table, null, values);
        model.setBaseObjId(rowId);
        setId(idField(modelClass), model, rowId);
    }

    static synchronized int updateAll(LitePalSupport model, String... conditions) {
        Class<?> modelClass = model.getClass();
        String table = ensureTable(modelClass);
        Object blank = newInstance(modelClass);
        ContentValues values = new ContentValues();
        for (Field field : columnFields(modelClass)) {
            Object value = get(field, model);
            Object defaultValue = get(field, blank);
            // Values are compared through toString, so a field equal to a new object's, such as 0
            // for an int or null for a String, is never written; LitePal itself has setToDefault
            // for that, which this stub lacks.
            boolean isDefault = value == null ? defaultValue == null
                    : defaultValue != null && value.toString().equals(defaultValue.toString());
            if (!isDefault) {
                putValue(values, field, model);
            }
        }
        if (values.size() == 0) {
            return 0;
        }
        return db().update(table, values, where(conditions), whereArgs(conditions));
    }

    private static SQLiteDatabase db() {
        if (sHelper == null) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(context) has not been called");
            }
            sHelper = new SQLiteOpenHelper(sContext, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are created on first use of their class
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    private static String ensureTable(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        if (sTables.contains(table)) {
            return table;
        }
        // With if not exists, a table that already exists is kept as it is, so fields added to the
        // class later get no column.
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (").append(ID).append(" integer primary key autoincrement");
        for (Field field : columnFields(modelClass)) {
            sql.append(", ").append(column(field)).append(' ').append(sqlType(field.getType()));
        }
        sql.append(')');
        db().execSQL(sql.toString());
        sTables.add(table);
        return table;
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String column(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    private static boolean isIdName(String name) {
        return ID.equalsIgnoreCase(name) || "_id".equalsIgnoreCase(name);
    }

    /** The stored fields, from the class up to (not including) LitePalSupport. */
    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || isIdName(field.getName()) || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (!Modifier.isStatic(field.getModifiers()) && isIdName(field.getName())
                        && (type == long.class || type == Long.class || type == int.class || type == Integer.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        return null;
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a constructor without parameters", e);
        }
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setId(Field idField, Object model, long rowId) {
        if (idField == null) {
            return;
        }
        try {
            Class<?> type = idField.getType();
            if (type == long.class || type == Long.class) {
                idField.set(model, rowId);
            } else {
                idField.set(model, (int) rowId);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void putValue(ContentValues values, Field field, Object model) {
        String column = column(field);
        Object value = get(field, model);
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Short) {
            values.put(column, (Short) value);
        } else if (value instanceof Byte) {
            values.put(column, (Byte) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else {
            values.put(column, value.toString());
        }
    }

    private static void readColumn(Cursor cursor, int index, Field field, Object model) {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                set(field, model, null);
            }
            return;
        }
        Object value;
        if (type == int.class || type == Integer.class) {
            value = cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            value = cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            value = cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            value = (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            value = cursor.getInt(index) == 1;
        } else if (type == float.class || type == Float.class) {
            value = cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            value = cursor.getDouble(index);
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            // An empty text column reads back as the char zero.
            value = text.isEmpty() ? '\0' : text.charAt(0);
        } else {
            value = cursor.getString(index);
        }
        set(field, model, value);
    }

    private static void set(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

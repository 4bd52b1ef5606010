// Stand-in for the LitePal ORM library (org.litepal): own code, written from the app's calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The storage behind the stand-in: one SQLite file, "litepal.db", with one table per model class.
 * A table is named after the class (lower case) and holds an "id" INTEGER PRIMARY KEY AUTOINCREMENT
 * plus a column per stored field (int/long/short/byte/boolean as INTEGER, float/double as REAL,
 * String/char as TEXT, boxed forms too). Static, transient and {@code @Column(ignore = true)}
 * fields, and fields of other types, are not stored. Tables are created on first use.
 */
public final class ModelStore {

    static final String DB_NAME = "litepal.db";

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, Table> tables = new HashMap<>();

    private ModelStore() {
    }

    /** Binds the store to the app; a new context (a new app start) opens its own database. */
    public static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) return;
        if (helper != null) helper.close();
        context = app;
        helper = null;
        tables.clear();
    }

    private static SQLiteDatabase db() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are created per model class on first use
                }

                // LitePal alters its tables when the version in litepal.xml rises, but this stub
                // stays at version 1 and does nothing here. CREATE TABLE IF NOT EXISTS never
                // changes an existing table, so a field added to a model later gets no column.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** The table of one model class: its name, its id field (may be null) and its columns. */
    private static final class Table {
        final String name;
        final Field idField;
        final List<Field> columns = new ArrayList<>();

        Table(Class<?> cls) {
            name = cls.getSimpleName().toLowerCase(Locale.ROOT);
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            Field id = null;
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                    Column column = f.getAnnotation(Column.class);
                    if (column != null && column.ignore()) continue;
                    // Fields of model types and lists are skipped here, so this stub stores none
                    // of the associations LitePal keeps between models.
                    if (sqlType(f.getType()) == null) continue;
                    f.setAccessible(true);
                    if (f.getName().equalsIgnoreCase("id") && isIdType(f.getType())) {
                        id = f;
                    } else {
                        columns.add(f);
                    }
                }
            }
            idField = id;
        }

        String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns) {
                sql.append(", ").append(column(f)).append(' ').append(sqlType(f.getType()));
            }
            return sql.append(')').toString();
        }
    }

    private static boolean isIdType(Class<?> t) {
        return t == long.class || t == Long.class || t == int.class || t == Integer.class;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        // LitePal also stores java.util.Date fields, but here they give null and are left out.
        return null;
    }

    private static String column(Field f) {
        return f.getName().toLowerCase(Locale.ROOT);
    }

    private static Table table(Class<?> cls) {
        Table t = tables.get(cls);
        if (t == null) {
            t = new Table(cls);
            db().execSQL(t.createSql());
            tables.put(cls, t);
        }
        return t;
    }

    private static long idOf(Table t, LitePalSupport model) throws IllegalAccessException {
        if (t.idField == null) return model.getBaseObjId();
        Object v = t.idField.get(model);
        return v == null ? 0 : ((Number) v).longValue();
    }

    private static void setId(Table t, LitePalSupport model, long id) throws IllegalAccessException {
        model.setBaseObjId(id);
        if (t.idField == null) return;
        Class<?> type = t.idField.getType();
        t.idField.set(model, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
    }

    private static ContentValues values(Table t, Object model) throws IllegalAccessException {
        ContentValues v = new ContentValues();
        for (Field f : t.columns) {
            Object value = f.get(model);
            String col = column(f);
            if (value == null) v.putNull(col);
            else if (value instanceof Boolean) v.put(col, ((Boolean) value) ? 1 : 0);
            else if (value instanceof Character) v.put(col, value.toString());
            else if (value instanceof String) v.put(col, (String) value);
            else if (value instanceof Double || value instanceof Float) v.put(col, ((Number) value).doubleValue());
            else v.put(col, ((Number) value).longValue());
        }
        return v;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) return null;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        String s = c.getString(i);
        if (t == char.class || t == Character.class) return s.isEmpty() ? null : s.charAt(0);
        return s;
    }

    private static void setField(Field f, Object target, Object value) throws IllegalAccessException {
        if (value == null && f.getType().isPrimitive()) return;
        f.set(target, value);
    }

    /** Makes an empty object: the no-arg constructor, or else the shortest one fed with neutral values. */
    private static <T> T newInstance(Class<T> cls) {
        Constructor<?>[] constructors = cls.getDeclaredConstructors();
        Arrays.sort(constructors, Comparator.comparingInt(Constructor::getParameterCount));
        Exception last = null;
        for (Constructor<?> c : constructors) {
            if (c.isSynthetic()) continue;
            Class<?>[] types = c.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) args[i] = neutral(types[i]);
            try {
                c.setAccessible(true);
                return cls.cast(c.newInstance(args));
            } catch (Exception e) {
                last = e;
            }
        }
        throw new IllegalStateException("LitePal cannot create " + cls.getName(), last);
    }

    private static Object neutral(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == char.class) return '\0';
        if (t == byte.class) return (byte) 0;
        if (t == short.class) return (short) 0;
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == String.class) return "";
        return null;
    }

    static synchronized void save(LitePalSupport model) {
        try {
            Table t = table(model.getClass());
            ContentValues v = values(t, model);
            long id = idOf(t, model);
            SQLiteDatabase db = db();
            if (id > 0 && db.update(t.name, v, "id = ?", new String[]{String.valueOf(id)}) > 0) return;
            setId(t, model, db.insertOrThrow(t.name, null, v));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized int delete(LitePalSupport model) {
        try {
            Table t = table(model.getClass());
            long id = idOf(t, model);
            if (id <= 0) return 0;
            int n = db().delete(t.name, "id = ?", new String[]{String.valueOf(id)});
            setId(t, model, 0);
            return n;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes the row with this id from the model class's table. */
    public static synchronized int delete(Class<?> cls, long id) {
        return db().delete(table(cls).name, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes the rows matching conditions (SQL with ?, then its values); all rows when none. */
    public static synchronized int deleteAll(Class<?> cls, String... conditions) {
        String name = table(cls).name;
        if (conditions == null || conditions.length == 0) return db().delete(name, null, null);
        return db().delete(name, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    /** Loads the rows matching conditions (SQL with ?, then its values) in the given order. */
    public static synchronized <T> List<T> find(Class<T> cls, String[] conditions, String orderBy, String limit) {
        Table t = table(cls);
        String selection = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            selection = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        List<T> result = new ArrayList<>();
        try (Cursor c = db().query(t.name, null, selection, args, null, null, orderBy, limit)) {
            int idIndex = c.getColumnIndexOrThrow("id");
            while (c.moveToNext()) {
                T item = newInstance(cls);
                for (Field f : t.columns) {
                    int i = c.getColumnIndex(column(f));
                    if (i >= 0) setField(f, item, read(c, i, f.getType()));
                }
                if (item instanceof LitePalSupport) setId(t, (LitePalSupport) item, c.getLong(idIndex));
                result.add(item);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}

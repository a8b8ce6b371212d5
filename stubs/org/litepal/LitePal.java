// Stand-in for LitePal (not served by any registry): an object store on the platform's SQLite.
// assets/litepal.xml names the database and the model classes; each class is one table whose
// columns are its fields, and a field named id takes the row id.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase database;

    /**
     * Opens the database at once, while LitePal's own initialize only keeps the context and
     * creates the database on first use.
     */
    public static void initialize(Context context) {
        String name = "litepal";
        int version = 1;
        final List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                String value = parser.getAttributeValue(null, "value");
                if ("dbname".equals(parser.getName())) name = value;
                else if ("version".equals(parser.getName())) version = Integer.parseInt(value);
                else if ("mapping".equals(parser.getName())) classes.add(parser.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml cannot be read", e);
        }
        if (database != null) database.close();
        database = new SQLiteOpenHelper(context, name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                onUpgrade(db, 0, 0);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (String className : classes) {
                    try {
                        Class<?> type = Class.forName(className);
                        StringBuilder sql = new StringBuilder("id integer primary key autoincrement");
                        // Columns are created without a type, unlike LitePal's typed columns, so
                        // the values that insert writes as strings stay stored as text.
                        for (Field field : fields(type)) sql.append(", ").append(field.getName());
                        // Every version change drops and recreates each mapped table, so stored
                        // rows are lost, whereas LitePal's upgrade keeps the data of columns that
                        // remain.
                        db.execSQL("drop table if exists " + type.getSimpleName());
                        db.execSQL("create table " + type.getSimpleName() + " (" + sql + ")");
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }.getWritableDatabase();
    }

    /** The stored fields of a model: the plain values it declares, but the row id. */
    static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            Class<?> t = field.getType();
            if (Modifier.isStatic(field.getModifiers()) || field.getName().equals("id")) continue;
            // Date fields and other non-plain types are skipped here, while LitePal also stores
            // fields such as java.util.Date.
            if (t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class) {
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }

    public static long insert(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                if (value instanceof Boolean) value = ((Boolean) value) ? 1 : 0;
                values.put(field.getName(), value == null ? null : value.toString());
            }
            // Always adds a new row, whereas LitePal's save on a model that is already saved
            // updates its row.
            long id = database.insert(model.getClass().getSimpleName(), null, values);
            try {
                Field idField = model.getClass().getDeclaredField("id");
                idField.setAccessible(true);
                if (idField.getType() == long.class) idField.setLong(model, id);
                else if (idField.getType() == int.class) idField.setInt(model, (int) id);
            } catch (NoSuchFieldException ignored) {
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> query(Class<T> type, String[] conditions) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = database.query(type.getSimpleName(), null, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = type.getDeclaredConstructor().newInstance();
                for (Field field : fields(type)) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (cursor.isNull(column)) continue;
                    Class<?> t = field.getType();
                    if (t == String.class) field.set(model, cursor.getString(column));
                    else if (t == int.class || t == Integer.class) field.set(model, cursor.getInt(column));
                    else if (t == long.class || t == Long.class) field.set(model, cursor.getLong(column));
                    else if (t == float.class || t == Float.class) field.set(model, cursor.getFloat(column));
                    else if (t == double.class || t == Double.class) field.set(model, cursor.getDouble(column));
                    else if (t == boolean.class || t == Boolean.class) field.set(model, cursor.getInt(column) != 0);
                }
                try {
                    Field idField = type.getDeclaredField("id");
                    idField.setAccessible(true);
                    long id = cursor.getLong(cursor.getColumnIndex("id"));
                    if (idField.getType() == long.class) idField.setLong(model, id);
                    else if (idField.getType() == int.class) idField.setInt(model, (int) id);
                } catch (NoSuchFieldException ignored) {
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int count(Class<?> modelClass) {
        return (int) android.database.DatabaseUtils.queryNumEntries(database, modelClass.getSimpleName());
    }

    public static int delete(Class<?> modelClass, long id) {
        return database.delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }
}

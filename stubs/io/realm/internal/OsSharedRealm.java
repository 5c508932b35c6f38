// Stands in for Realm's native shared realm: the objects of one Realm file, held in memory and saved under the app's files dir on commit.
package io.realm.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

public final class OsSharedRealm {
    /** The files opened since Realm.init, by name. */
    private static final Map<String, Db> OPEN = new HashMap<>();

    private final String name;

    public OsSharedRealm(String name) {
        this.name = name;
    }

    /** Realm.init: files are opened again, under the new context. */
    public static void reset() {
        synchronized (OPEN) {
            OPEN.clear();
        }
    }

    private Db db() {
        synchronized (OPEN) {
            Db db = OPEN.get(name);
            if (db == null) {
                if (io.realm.a_2.h == null) {
                    throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
                }
                db = new Db(new File(io.realm.a_2.h.getFilesDir(), name));
                OPEN.put(name, db);
            }
            return db;
        }
    }

    public boolean isInTransaction() {
        return db().lock.isHeldByCurrentThread();
    }

    /** Waits while another thread writes; one thread cannot begin twice. */
    public void beginTransaction() {
        Db db = db();
        if (db.lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + db.file.getPath());
        }
        db.lock.lock();
    }

    public void commitTransaction() {
        Db db = db();
        if (!db.lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        try {
            db.save();
        } finally {
            db.lock.unlock();
        }
    }

    /** Drops the transaction's changes by reading the file back. */
    public void cancelTransaction() {
        Db db = db();
        if (!db.lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        try {
            db.load();
        } finally {
            db.lock.unlock();
        }
    }

    /** The stored objects of exactly this class, in the order they were stored. */
    public List<Object> rows(Class<?> clazz) {
        Db db = db();
        synchronized (db) {
            List<Object> rows = db.tables.get(clazz.getName());
            return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        }
    }

    public void add(Object object) {
        Db db = db();
        synchronized (db) {
            db.tables.computeIfAbsent(object.getClass().getName(), k -> new ArrayList<>()).add(object);
        }
    }

    public boolean contains(Object object) {
        return rows(object.getClass()).stream().anyMatch(row -> row == object);
    }

    /** Removes a stored object from whichever open file holds it; false when none does. */
    public static boolean delete(Object object) {
        synchronized (OPEN) {
            for (Db db : OPEN.values()) {
                synchronized (db) {
                    List<Object> rows = db.tables.get(object.getClass().getName());
                    if (rows != null && rows.removeIf(row -> row == object)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public static boolean isManaged(Object object) {
        synchronized (OPEN) {
            for (String name : OPEN.keySet()) {
                if (new OsSharedRealm(name).contains(object)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** A new object of a stored class, through its no-argument constructor. */
    public static <E> E newObject(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an object of " + clazz.getName(), e);
        }
    }

    /** The stored fields of a class: its own and its superclasses' up to RealmObject. */
    public static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    public static Field field(Class<?> clazz, String fieldName) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(fieldName)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    public static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not read " + field.getName(), e);
        }
    }

    public static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not write " + field.getName(), e);
        }
    }

    /** One Realm file: class name -> stored objects. */
    private static final class Db {
        final File file;
        final Map<String, List<Object>> tables = new LinkedHashMap<>();
        final ReentrantLock lock = new ReentrantLock();

        Db(File file) {
            this.file = file;
            load();
        }

        /** Reads the file: per class, each object's field values by field name. */
        @SuppressWarnings("unchecked")
        synchronized void load() {
            tables.clear();
            if (!file.exists()) {
                return;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                Map<String, List<Map<String, Object>>> saved = (Map<String, List<Map<String, Object>>>) in.readObject();
                for (Map.Entry<String, List<Map<String, Object>>> table : saved.entrySet()) {
                    Class<?> clazz = Class.forName(table.getKey(), true, OsSharedRealm.class.getClassLoader());
                    List<Object> rows = new ArrayList<>();
                    for (Map<String, Object> values : table.getValue()) {
                        Object row = newObject(clazz);
                        for (Field f : fields(clazz)) {
                            if (values.containsKey(f.getName())) {
                                set(f, row, values.get(f.getName()));
                            }
                        }
                        rows.add(row);
                    }
                    tables.put(table.getKey(), rows);
                }
            } catch (IOException | ClassNotFoundException | RuntimeException e) {
                throw new RealmException("Could not read " + file.getPath(), e);
            }
        }

        synchronized void save() {
            LinkedHashMap<String, List<Map<String, Object>>> saved = new LinkedHashMap<>();
            for (Map.Entry<String, List<Object>> table : tables.entrySet()) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Object row : table.getValue()) {
                    LinkedHashMap<String, Object> values = new LinkedHashMap<>();
                    for (Field f : fields(row.getClass())) {
                        Object value = get(f, row);
                        if (value == null || value instanceof Serializable) {
                            values.put(f.getName(), value);
                        }
                    }
                    rows.add(values);
                }
                saved.put(table.getKey(), rows);
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
                out.writeObject(saved);
            } catch (IOException e) {
                throw new RealmException("Could not write " + file.getPath(), e);
            }
            if (!tmp.renameTo(file)) {
                throw new RealmException("Could not write " + file.getPath(), null);
            }
        }
    }
}

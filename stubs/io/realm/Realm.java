/*
 * Stand-in for Realm's Java API (io.realm). Realm's runtime is an Android native library that
 * cannot load on the JVM, so this is a small working object store with only the members the app
 * calls: objects are kept per model class in insertion order, queried by field equality, and
 * written as JSON to a file in the app's files folder on every commit, read back by init().
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final String FILE_NAME = "default.realm.json";
    private static final Gson GSON = new Gson();
    private static File file;
    private static Realm defaultInstance;

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private String committed = "{}";
    private boolean inTransaction;

    public static synchronized void init(Context context) {
        file = new File(context.getFilesDir(), FILE_NAME);
        defaultInstance = new Realm();
        if (file.exists()) {
            try {
                defaultInstance.committed = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        defaultInstance.load(defaultInstance.committed);
    }

    /**
     * Every call returns the same shared instance, which needs no close(), whereas Realm hands out
     * a reference-counted instance for each thread that must be closed.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return defaultInstance;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** As in Realm, a second write transaction cannot begin before the first ends. */
    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
        committed = dump();
        if (file != null) {
            try {
                Files.write(file.toPath(), committed.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
        }
    }

    /** Drops every change since the last commit. */
    public void cancelTransaction() {
        inTransaction = false;
        load(committed);
    }

    /**
     * Does nothing here, whereas Realm moves the instance to the newest committed data; this store
     * keeps one instance, so there is no newer data to load.
     */
    public void refresh() {
    }

    /**
     * Neither overload checks for an open write transaction, unlike Realm, which throws
     * IllegalStateException outside one; this one also accepts a class with a primary key, which
     * Realm rejects.
     */
    public <E> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            table(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public <E> E createObject(Class<E> clazz, Object primaryKey) {
        Field key = primaryKeyField(clazz);
        for (Object existing : table(clazz)) {
            if (primaryKey.equals(read(key, existing))) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKey);
            }
        }
        E object = createObject(clazz);
        try {
            key.set(object, primaryKey);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    void remove(Object object) {
        for (List<Object> rows : tables.values()) {
            rows.removeIf(row -> row == object);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist on " + clazz.getName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                f.setAccessible(true);
                return f;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no primary key");
    }

    private String dump() {
        JsonObject root = new JsonObject();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            root.add(e.getKey().getName(), GSON.toJsonTree(e.getValue()));
        }
        return GSON.toJson(root);
    }

    private void load(String json) {
        tables.clear();
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            try {
                Class<?> clazz = Class.forName(e.getKey());
                List<Object> rows = table(clazz);
                for (JsonElement row : (JsonArray) e.getValue()) {
                    rows.add(GSON.fromJson(row, clazz));
                }
            } catch (ClassNotFoundException ignored) {
                // a model class that no longer exists: its rows are dropped
            }
        }
    }
}

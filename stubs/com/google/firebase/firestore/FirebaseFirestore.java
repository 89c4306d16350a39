// Replacement for Cloud Firestore (not served here): an in-memory document database for the
// process. Documents are kept by path ("Users/{uid}/LikedProducts/p5"); results come as real
// play-services Tasks.
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copyMap(data);
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, data);
    }

    synchronized void remove(String path) {
        documents.remove(path);
    }

    /** The documents directly in a collection, by id, in id order. */
    synchronized Map<String, Map<String, Object>> list(String collectionPath) {
        String prefix = collectionPath + "/";
        Map<String, Map<String, Object>> found = new TreeMap<>();
        for (Map.Entry<String, Map<String, Object>> entry
                : documents.subMap(prefix, prefix + Character.MAX_VALUE).entrySet()) {
            String id = entry.getKey().substring(prefix.length());
            if (!id.contains("/")) {
                found.put(id, copyMap(entry.getValue()));
            }
        }
        return found;
    }

    /**
     * A value as Firestore stores it: whole numbers as Long, other numbers as Double, lists as
     * ArrayList, maps as HashMap, and any other object as the map of its properties.
     */
    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            return copyMap((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toStored(item));
            }
            return list;
        }
        return propertiesOf(value);
    }

    static Map<String, Object> copyMap(Map<?, ?> map) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put(String.valueOf(entry.getKey()), toStored(entry.getValue()));
        }
        return copy;
    }

    /** An object's getters as fields, named as Firestore names them: getPDesc() gives "pdesc". */
    private static Map<String, Object> propertiesOf(Object object) {
        Map<String, Object> fields = new HashMap<>();
        for (Method method : object.getClass().getMethods()) {
            String name = method.getName();
            String property = null;
            if (name.startsWith("get") && name.length() > 3 && !name.equals("getClass")) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
                property = name.substring(2);
            }
            if (property == null || method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            try {
                fields.put(propertyName(property), toStored(method.invoke(object)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not serialize " + name + " of " + object.getClass().getName(), e);
            }
        }
        return fields;
    }

    /** Lower-cases the leading capitals of an accessor's suffix: "PId" gives "pid", "TotalPrice" "totalPrice". */
    static String propertyName(String accessorSuffix) {
        char[] chars = accessorSuffix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}

// Replacement for Cloud Firestore (not served here): one document as it was read.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Package-private in this stub; Firestore's DocumentSnapshot has a public getId().
     */
    String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    @Nullable
    public Object get(String field) {
        // Reads only top-level keys here; Firestore's get(String) takes a dot-separated field
        // path.
        return data == null ? null : data.get(field);
    }

    /**
     * A new object of a class with a no-argument constructor, each stored field handed to the
     * setter of that name (as Firestore names it, e.g. setPId for "pId"); null without a document.
     */
    @Nullable
    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Method setter : valueType.getMethods()) {
                if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1
                        || Modifier.isStatic(setter.getModifiers())) {
                    continue;
                }
                String field = fieldFor(FirebaseFirestore.propertyName(setter.getName().substring(3)));
                if (field != null) {
                    setter.invoke(object, convert(data.get(field), setter.getParameterTypes()[0], field));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + valueType.getName(), e);
        }
    }

    private String fieldFor(String property) {
        if (data.containsKey(property)) {
            return property;
        }
        for (String key : data.keySet()) {
            if (key.equalsIgnoreCase(property)) {
                return key;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type, String field) {
        if (value instanceof Number) {
            Number number = (Number) value;
            // Narrows a long with no range check here; Firestore throws when a stored number lies
            // outside the 32-bit integer range.
            if (type == Integer.class || type == int.class) return number.intValue();
            if (type == Long.class || type == long.class) return number.longValue();
            if (type == Double.class || type == double.class) return number.doubleValue();
            if (type == Float.class || type == float.class) return number.floatValue();
        }
        if (value == null ? !type.isPrimitive() : type.isInstance(value) || (type == boolean.class && value instanceof Boolean)) {
            return value;
        }
        throw new IllegalArgumentException("Could not convert field " + field + " to " + type.getName());
    }
}

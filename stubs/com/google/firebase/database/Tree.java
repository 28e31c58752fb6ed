// Part of the Firebase Realtime Database stand-in: the value rules of the tree (storing, ordering,
// reading into holder classes).
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Tree {
    private Tree() {
    }

    static String[] join(String[] base, String path) {
        List<String> parts = new ArrayList<>(Arrays.asList(base));
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts.toArray(new String[0]);
    }

    static Object at(Object node, String[] path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Returns a new node with value at path; maps left empty disappear. The old node is not changed. */
    @SuppressWarnings("unchecked")
    static Object put(Object node, String[] path, int i, Object value) {
        if (i == path.length) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>(Tree::compareKeys);
        if (node instanceof Map) {
            map.putAll((Map<String, Object>) node);
        }
        Object child = put(map.get(path[i]), path, i + 1, value);
        if (child == null) {
            map.remove(path[i]);
        } else {
            map.put(path[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Integer keys first, numerically; then the other keys as strings. */
    static int compareKeys(String a, String b) {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null || ib != null) {
            return ia != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long n = Long.parseLong(key);
        return n == (int) n ? (int) n : null;
    }

    /** Missing first, then false, true, numbers, strings and objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof String ? ((String) a).compareTo((String) b) : 0;
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 2 : 1;
        }
        return v instanceof Number ? 3 : v instanceof String ? 4 : 5;
    }

    /** The stored form: String, Boolean, Long (whole numbers), Double, or a sorted map without nulls. */
    static Object store(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) {
            return v;
        }
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0E15 ? (Object) (long) d : (Object) d;
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        Map<String, Object> props = new HashMap<>();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                // Keys that are not Strings are turned into strings here, whereas the real client
                // rejects such maps with a DatabaseException.
                props.put(String.valueOf(e.getKey()), e.getValue());
            }
        } else if (v instanceof List) {
            List<?> list = (List<?>) v;
            for (int i = 0; i < list.size(); i++) {
                props.put(String.valueOf(i), list.get(i));
            }
        } else {
            beanProperties(v, props);
        }
        TreeMap<String, Object> map = new TreeMap<>(Tree::compareKeys);
        for (Map.Entry<String, Object> e : props.entrySet()) {
            Object child = store(e.getValue());
            if (child != null) {
                map.put(e.getKey(), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    /** A holder object's public fields and public getters, as the real client reads them. */
    private static void beanProperties(Object bean, Map<String, Object> props) {
        // Annotations such as @Exclude and @PropertyName are not read here, unlike the real
        // client, which skips or renames the properties they mark.
        try {
            for (Field f : bean.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    props.put(f.getName(), f.get(bean));
                }
            }
            for (Method m : bean.getClass().getMethods()) {
                String name = m.getName();
                if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers())
                        || m.getDeclaringClass() == Object.class) {
                    continue;
                }
                boolean bool = m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class;
                String prop = name.startsWith("get") && name.length() > 3 ? name.substring(3)
                        : bool && name.startsWith("is") && name.length() > 2 ? name.substring(2) : null;
                if (prop != null) {
                    props.put(Character.toLowerCase(prop.charAt(0)) + prop.substring(1), m.invoke(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not serialize " + bean.getClass().getName() + ": " + e);
        }
    }

    /** A copy for callers: maps become HashMaps. */
    static Object plain(Object v) {
        if (!(v instanceof Map)) {
            return v;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
            copy.put((String) e.getKey(), plain(e.getValue()));
        }
        return copy;
    }

    /** Numbers convert between numeric types; any other mismatch throws, as in the real client. */
    static Object convert(Object v, Class<?> type) {
        if (v == null) {
            return null;
        }
        if (type == Object.class || type == Map.class) {
            return plain(v);
        }
        if (type == String.class || type == Boolean.class || type == boolean.class) {
            if (type == String.class ? v instanceof String : v instanceof Boolean) {
                return v;
            }
            throw mismatch(v, type);
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            if (!(v instanceof Number)) {
                throw mismatch(v, type);
            }
            Number n = (Number) v;
            // An out-of-range Long wraps silently through intValue here, whereas the real client
            // throws a DatabaseException for a value outside the 32-bit range.
            if (type == int.class || type == Integer.class) {
                return n.intValue();
            }
            if (type == long.class || type == Long.class) {
                return n.longValue();
            }
            if (type == float.class || type == Float.class) {
                return n.floatValue();
            }
            if (type == double.class || type == Double.class) {
                return n.doubleValue();
            }
            throw mismatch(v, type);
        }
        if (!(v instanceof Map)) {
            throw mismatch(v, type);
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                setProperty(bean, (String) e.getKey(), e.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize " + type.getName() + ": " + e);
        }
    }

    /** By public setter, else by field of that name; a key with neither is skipped. */
    private static void setProperty(Object bean, String key, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                m.invoke(bean, convert(value, m.getParameterTypes()[0]));
                return;
            }
        }
        // A key with neither a setter nor a field is dropped silently here, whereas the real
        // client logs a warning naming the property and class.
        for (Class<?> c = bean.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(key) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(bean, convert(value, f.getType()));
                    return;
                }
            }
        }
    }

    private static DatabaseException mismatch(Object v, Class<?> type) {
        return new DatabaseException("Failed to convert value of type " + v.getClass().getName()
                + " to " + type.getSimpleName());
    }
}

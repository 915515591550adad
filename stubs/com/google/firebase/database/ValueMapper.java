package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the Firebase Realtime Database stand-in: maps Java values to tree nodes and back the way
 * Firebase does. Stored: String and Boolean as they are, whole numbers as Long, other numbers as
 * Double, enums by name, maps by key, lists and arrays under "0", "1", ..., ServerValue.TIMESTAMP
 * as the current time, and any other object by its public getters (getX/isX) and public fields,
 * except those marked @Exclude; null values are left out. Read back into a class: through its
 * no-argument constructor and its setters or public fields, converting nested lists, maps and
 * objects by their declared generic types; properties the class lacks are skipped.
 */
final class ValueMapper {
    private ValueMapper() {
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15 ? (Object) (long) d : (Object) d;
        }
        // Short and Byte values are stored here as Long; Firebase refuses them with a
        // DatabaseException.
        if (value instanceof Number) return ((Number) value).longValue();
        // A Character is stored here as a one-letter String; Firebase refuses Characters and asks
        // for Strings instead.
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (ServerValue.TIMESTAMP.equals(value)) return System.currentTimeMillis();
        TreeMap<String, Object> node = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        if (value instanceof Map) {
            // Any map key is turned into text here with String.valueOf; Firebase refuses maps
            // whose keys are not Strings.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) put(node, String.valueOf(e.getKey()), e.getValue());
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) put(node, String.valueOf(i++), item);
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) put(node, String.valueOf(i), Array.get(value, i));
        } else {
            beanToTree(value, node);
        }
        return node.isEmpty() ? null : node;
    }

    private static void put(TreeMap<String, Object> node, String key, Object value) {
        Object child = toTree(value);
        if (child != null) node.put(key, child);
    }

    private static void beanToTree(Object bean, TreeMap<String, Object> node) {
        try {
            for (Method m : bean.getClass().getMethods()) {
                String name = m.getName();
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                        || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class
                        || m.isAnnotationPresent(Exclude.class)) continue;
                String property;
                if (name.startsWith("get") && name.length() > 3) property = name.substring(3);
                else if (name.startsWith("is") && name.length() > 2
                        && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) property = name.substring(2);
                else continue;
                put(node, Character.toLowerCase(property.charAt(0)) + property.substring(1), m.invoke(bean));
            }
            for (Field f : bean.getClass().getFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Exclude.class)
                        || node.containsKey(f.getName())) continue;
                put(node, f.getName(), f.get(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't store " + bean.getClass().getName(), e);
        }
    }

    /** Plain Java form of a node: maps whose keys are mostly 0..n-1 become lists. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean indexed = true;
        for (Object k : map.keySet()) {
            Integer i = FirebaseDatabase.asInt((String) k);
            if (i == null || i < 0) {
                indexed = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (indexed && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), toPlain(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object node, Class<T> type) {
        return (T) convert(node, type);
    }

    private static Object convert(Object node, Type type) {
        if (node == null) return null;
        Class<?> raw = rawClass(type);
        if (raw == Object.class) return toPlain(node);
        if (raw == String.class) {
            if (node instanceof String) return node;
            throw mismatch(node, raw);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (node instanceof Boolean) return node;
            throw mismatch(node, raw);
        }
        if (Number.class.isAssignableFrom(box(raw))) {
            if (!(node instanceof Number)) throw mismatch(node, raw);
            Number n = (Number) node;
            Class<?> b = box(raw);
            // An Integer property gets intValue() here, so a Long beyond the 32-bit range wraps
            // around; Firebase throws a DatabaseException for a value outside that range.
            if (b == Integer.class) return n.intValue();
            if (b == Long.class) return n.longValue();
            if (b == Double.class) return n.doubleValue();
            if (b == Float.class) return n.floatValue();
            if (b == Short.class) return n.shortValue();
            if (b == Byte.class) return n.byteValue();
            return n;
        }
        if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(node)) return constant;
            }
            throw mismatch(node, raw);
        }
        if (!(node instanceof Map)) throw mismatch(node, raw);
        Map<?, ?> map = (Map<?, ?>) node;
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), convert(e.getValue(), args != null ? args[1] : Object.class));
            return out;
        }
        if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
            List<Object> out = new ArrayList<>();
            Type item = args != null ? args[0] : Object.class;
            if (toPlain(map) instanceof List) {
                int max = -1;
                for (Object k : map.keySet()) max = Math.max(max, Integer.parseInt((String) k));
                for (int i = 0; i <= max; i++) out.add(convert(map.get(String.valueOf(i)), item));
            } else {
                for (Object child : map.values()) out.add(convert(child, item));
            }
            return out;
        }
        return treeToBean(map, raw);
    }

    private static Object treeToBean(Map<?, ?> map, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                String key = (String) e.getKey();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                Method method = null;
                for (Method m : type.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterTypes().length == 1 && !Modifier.isStatic(m.getModifiers())) {
                        method = m;
                        break;
                    }
                }
                if (method != null) {
                    Object v = convert(e.getValue(), method.getGenericParameterTypes()[0]);
                    if (v != null || !method.getParameterTypes()[0].isPrimitive()) method.invoke(bean, v);
                    continue;
                }
                try {
                    Field f = type.getField(key);
                    if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                    Object v = convert(e.getValue(), f.getGenericType());
                    if (v != null || !f.getType().isPrimitive()) f.set(bean, v);
                } catch (NoSuchFieldException ignored) {
                    // a property the class does not have is skipped
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't read a " + type.getName() + " (it needs a constructor without arguments)", e);
        }
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == boolean.class) return Boolean.class;
        return c;
    }

    /**
     * Conversion failures here throw IllegalArgumentException; Firebase throws a DatabaseException
     * for them.
     */
    private static IllegalArgumentException mismatch(Object node, Class<?> type) {
        return new IllegalArgumentException("Failed to convert a value of type "
                + (node instanceof Map ? "java.util.Map" : node.getClass().getName()) + " to " + type.getName());
    }
}

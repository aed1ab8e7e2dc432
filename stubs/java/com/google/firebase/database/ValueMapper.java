// Part of the Firebase Realtime Database stand-in (firebase-database is not served): turns what the
// code writes into tree values and tree values into the classes the code reads. Objects are written
// through their public getters and fields; classes are read by their no-argument constructor and
// their public setters and fields, the property name being the accessor's name without "get",
// "is" or "set" and with a lower-case first letter. Lists are stored as maps with keys 0, 1, ….
package com.google.firebase.database;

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

final class ValueMapper {
    private ValueMapper() {
    }

    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        TreeMap<String, Object> node = new TreeMap<>(Repo.KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                putChild(node, String.valueOf(e.getKey()), e.getValue());
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                putChild(node, String.valueOf(i++), item);
            }
        } else {
            try {
                for (Method m : value.getClass().getMethods()) {
                    String property = getterProperty(m);
                    if (property != null) {
                        putChild(node, property, m.invoke(value));
                    }
                }
                for (Field f : value.getClass().getFields()) {
                    int mod = f.getModifiers();
                    if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod)) {
                        putChild(node, f.getName(), f.get(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Failed to serialize " + value.getClass().getName(), e);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putChild(TreeMap<String, Object> node, String key, Object value) {
        Object plain = toPlain(value);
        if (plain != null) {
            node.put(key, plain);
        }
    }

    static Object fromPlain(Object value, Type type) {
        Class<?> raw = rawClass(type);
        if (value == null) {
            return null;
        }
        if (raw == Object.class) {
            if (!(value instanceof Map)) {
                return value;
            }
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put((String) e.getKey(), fromPlain(e.getValue(), Object.class));
            }
            return map;
        }
        if (raw == String.class) {
            return value instanceof String ? value : fail(value, raw);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return value instanceof Boolean ? value : fail(value, raw);
        }
        if (Number.class.isAssignableFrom(box(raw))) {
            if (!(value instanceof Number)) {
                return fail(value, raw);
            }
            Number n = (Number) value;
            Class<?> boxed = box(raw);
            if (boxed == Long.class) return n.longValue();
            if (boxed == Integer.class) return n.intValue();
            if (boxed == Double.class) return n.doubleValue();
            if (boxed == Float.class) return n.floatValue();
            if (boxed == Short.class) return n.shortValue();
            if (boxed == Byte.class) return n.byteValue();
            return fail(value, raw);
        }
        if (raw.isEnum()) {
            return value instanceof String ? Enum.valueOf((Class) raw, (String) value) : fail(value, raw);
        }
        if (!(value instanceof Map)) {
            return fail(value, raw);
        }
        Map<String, Object> node = (Map<String, Object>) value;
        if (Map.class.isAssignableFrom(raw)) {
            Type valueType = typeArgument(type, 1);
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> e : node.entrySet()) {
                map.put(e.getKey(), fromPlain(e.getValue(), valueType));
            }
            return map;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Type itemType = typeArgument(type, 0);
            List<Object> list = new ArrayList<>();
            for (Object item : node.values()) {
                list.add(fromPlain(item, itemType));
            }
            return list;
        }
        return toBean(node, raw);
    }

    private static Object toBean(Map<String, Object> node, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> e : node.entrySet()) {
                Method setter = setterFor(type, e.getKey());
                if (setter != null) {
                    Object v = fromPlain(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (v != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, v);
                    }
                    continue;
                }
                Field field = fieldFor(type, e.getKey());
                if (field != null) {
                    Object v = fromPlain(e.getValue(), field.getGenericType());
                    if (v != null || !field.getType().isPrimitive()) {
                        field.set(bean, v);
                    }
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + type.getName()
                    + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to deserialize to " + type.getName(), e);
        }
    }

    private static String getterProperty(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                || m.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = m.getName();
        if (name.startsWith("get") && name.length() > 3 && m.getReturnType() != void.class) {
            return decapitalize(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class) {
            return decapitalize(name.substring(2));
        }
        return null;
    }

    private static Method setterFor(Class<?> type, String property) {
        Method caseInsensitive = null;
        for (Method m : type.getMethods()) {
            String name = m.getName();
            if (!Modifier.isStatic(m.getModifiers()) && m.getParameterTypes().length == 1
                    && name.startsWith("set") && name.length() > 3) {
                String p = decapitalize(name.substring(3));
                if (p.equals(property)) {
                    return m;
                }
                if (p.equalsIgnoreCase(property)) {
                    caseInsensitive = m;
                }
            }
        }
        return caseInsensitive;
    }

    private static Field fieldFor(Class<?> type, String property) {
        for (Field f : type.getFields()) {
            int mod = f.getModifiers();
            if (!Modifier.isStatic(mod) && !Modifier.isFinal(mod) && f.getName().equals(property)) {
                return f;
            }
        }
        return null;
    }

    private static String decapitalize(String s) {
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        return type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == long.class) return Long.class;
        if (c == int.class) return Integer.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == boolean.class) return Boolean.class;
        return c;
    }

    private static Object fail(Object value, Class<?> type) {
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to " + type.getName());
    }
}

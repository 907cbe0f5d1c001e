// Stand-in for Firebase Realtime Database's CustomClassMapper (not served on Maven Central): plain values (maps,
// lists, strings, numbers, booleans) to the app's model classes by setters or fields, and model objects back to
// maps by getters and public fields.
package mapping;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonParser {

    public static Object convert(Object value, Class<?> type) {
        return convert(value, (Type) type);
    }

    public static Object parse(Object value, Class<?> type) {
        return convert(value, type);
    }

    public static Object b(Object value, Class<?> type) {
        return convert(value, type);
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, Type type) {
        if (value == null) return null;
        Class<?> cls = raw(type);
        if (cls == Object.class) return value;
        // A number or boolean becomes its text in this stub, where Firebase's mapper throws for
        // any non-string value.
        if (cls == String.class) return value instanceof Map || value instanceof List ? fail(value, cls) : value.toString();
        if (cls == boolean.class || cls == Boolean.class) return value instanceof Boolean ? value : fail(value, cls);
        if (value instanceof Number) {
            Number n = (Number) value;
            // Any number narrows here, so a Double truncates to a long or int; Firebase's mapper
            // rejects a Double for those.
            if (cls == long.class || cls == Long.class) return n.longValue();
            if (cls == int.class || cls == Integer.class) return n.intValue();
            if (cls == double.class || cls == Double.class) return n.doubleValue();
            if (cls == float.class || cls == Float.class) return n.floatValue();
            if (cls == short.class || cls == Short.class) return n.shortValue();
            if (cls.isAssignableFrom(Number.class)) return n;
        }
        if (List.class.isAssignableFrom(cls) || cls.isAssignableFrom(ArrayList.class) && cls != Object.class) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            Iterable<Object> items = value instanceof Map ? ((Map<String, Object>) value).values() : value instanceof List ? (List<Object>) value : null;
            if (items == null) return fail(value, cls);
            ArrayList<Object> list = new ArrayList<>();
            for (Object o : items) list.add(convert(o, item));
            return list;
        }
        if (Map.class.isAssignableFrom(cls)) return value;
        if (!(value instanceof Map)) return fail(value, cls);
        return toBean((Map<String, Object>) value, cls);
    }

    private static Object toBean(Map<String, Object> map, Class<?> cls) {
        try {
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object bean = ctor.newInstance();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                String key = e.getKey();
                Method setter = null;
                for (Method m : cls.getMethods()) {
                    if (m.getParameterCount() == 1 && m.getName().equalsIgnoreCase("set" + key)) setter = m;
                }
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                // A key with no matching setter or field is dropped silently here; Firebase's
                // mapper logs a warning for it.
                Field field = field(cls, key);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(e.getValue(), field.getGenericType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Cannot map to " + cls.getName(), ex);
        }
    }

    private static Field field(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) return f;
            }
        }
        return null;
    }

    /** A model object's properties: public getX()/isX() getters and public fields, keyed by property name. */
    public static Map<String, Object> toMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field f : bean.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            try {
                map.put(f.getName(), f.get(bean));
            } catch (IllegalAccessException ignored) {
            }
        }
        for (Method m : bean.getClass().getMethods()) {
            String n = m.getName();
            int skip = n.startsWith("get") ? 3 : n.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
            if (skip == 0 || n.length() == skip || m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers())
                    || m.getDeclaringClass() == Object.class) continue;
            try {
                map.put(Character.toLowerCase(n.charAt(skip)) + n.substring(skip + 1), m.invoke(bean));
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return map;
    }

    private static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : type instanceof Class ? (Class<?>) type : Object.class;
    }

    private static Object fail(Object value, Class<?> cls) {
        throw new IllegalStateException("Cannot convert " + value.getClass().getSimpleName() + " to " + cls.getName());
    }
}

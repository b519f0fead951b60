// Stands for com.google.firebase.firestore.util.CustomClassMapper (firebase-firestore, not served here): turns
// beans into Firestore's plain values (Map, List, String, Boolean, Long, Double, Date) and back, by Firestore's rules:
// public getters/setters (getFooBar -> "fooBar", leading capitals lowered) and public fields, a no-argument constructor.
package com.google.firebase.firestore;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CustomClassMapper {
    private CustomClassMapper() {
    }

    static Map<String, Object> copy(Map<String, Object> data) {
        @SuppressWarnings("unchecked")
        Map<String, Object> copy = (Map<String, Object>) serialize(data);
        return copy;
    }

    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if ((a instanceof Long) && (b instanceof Long)) {
                return a.equals(b);
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    static Object serialize(Object o) {
        // Date is the only special value passed through here, while Firestore also passes
        // Timestamp, GeoPoint, Blob, DocumentReference and FieldValue unchanged.
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Date) {
            return o;
        }
        // Short and Byte widen to Long here, whereas Firestore throws that only int, long, float
        // and double numbers are supported.
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Float || o instanceof Double) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        if (o instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                result.put((String) entry.getKey(), serialize(entry.getValue()));
            }
            return result;
        }
        if (o instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object item : (List<?>) o) {
                result.add(serialize(item));
            }
            return result;
        }
        if (o instanceof Collection || o.getClass().isArray() || o instanceof Character || o instanceof Number) {
            throw new IllegalArgumentException("Serializing " + o.getClass().getName() + " is not supported");
        }
        // Annotations such as @Exclude, @PropertyName and @ServerTimestamp are not read here, so
        // each matching public getter and field is written under its plain name, unlike Firestore.
        Map<String, Object> result = new LinkedHashMap<>();
        for (Method method : o.getClass().getMethods()) {
            String name = method.getName();
            boolean getter = (name.startsWith("get") && name.length() > 3) || (name.startsWith("is") && name.length() > 2);
            if (getter && method.getParameterTypes().length == 0 && !Modifier.isStatic(method.getModifiers())
                    && method.getDeclaringClass() != Object.class && method.getReturnType() != void.class) {
                try {
                    result.put(propertyName(name), serialize(method.invoke(o)));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        for (Field field : o.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                try {
                    result.put(field.getName(), serialize(field.get(o)));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static <T> T deserialize(Object o, Type type) {
        if (o == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (List.class.isAssignableFrom(raw) || Collection.class.isAssignableFrom(raw)) {
                List<Object> result = new ArrayList<>();
                for (Object item : (List<?>) o) {
                    result.add(deserialize(item, args[0]));
                }
                return (T) result;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> result = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) o).entrySet()) {
                    result.put(entry.getKey(), deserialize(entry.getValue(), args[1]));
                }
                return (T) result;
            }
            type = raw;
        }
        if (!(type instanceof Class)) {
            return (T) o;
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class || c.isInstance(o) && !(o instanceof Map)) {
            return (T) o;
        }
        if (o instanceof Number) {
            Number n = (Number) o;
            // Narrows without a range check, so 3000000000L becomes -1294967296 as an int, whereas
            // Firestore throws for values outside the 32-bit range.
            if (c == int.class || c == Integer.class) {
                return (T) Integer.valueOf(n.intValue());
            } else if (c == long.class || c == Long.class) {
                return (T) Long.valueOf(n.longValue());
            } else if (c == double.class || c == Double.class) {
                return (T) Double.valueOf(n.doubleValue());
            } else if (c == float.class || c == Float.class) {
                return (T) Float.valueOf(n.floatValue());
            }
        }
        if ((c == boolean.class) && o instanceof Boolean) {
            return (T) o;
        }
        if (c.isEnum() && o instanceof String) {
            return (T) Enum.valueOf((Class) c, (String) o);
        }
        if (Map.class.isAssignableFrom(c) && o instanceof Map) {
            return (T) new LinkedHashMap<>((Map<String, Object>) o);
        }
        if (!(o instanceof Map)) {
            throw new RuntimeException("Failed to convert value of type " + o.getClass().getName() + " to " + c.getName());
        }
        return (T) toBean((Map<String, Object>) o, c);
    }

    private static Object toBean(Map<String, Object> data, Class<?> c) {
        Object bean;
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + c.getName() + " does not define a no-argument constructor. If you are "
                    + "using ProGuard, make sure these constructors are not stripped");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        Map<String, Method> setters = new LinkedHashMap<>();
        for (Method method : c.getMethods()) {
            if (method.getName().startsWith("set") && method.getName().length() > 3
                    && method.getParameterTypes().length == 1 && !Modifier.isStatic(method.getModifiers())) {
                setters.put(propertyName(method.getName()), method);
            }
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            try {
                Method setter = setters.get(entry.getKey());
                if (setter != null) {
                    setter.invoke(bean, (Object) deserialize(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = publicField(c, entry.getKey());
                if (field != null) {
                    field.set(bean, deserialize(entry.getValue(), field.getGenericType()));
                } else {
                    Log.w("Firestore", "No setter/field for " + entry.getKey() + " found on class " + c.getName());
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return bean;
    }

    private static Field publicField(Class<?> c, String name) {
        try {
            Field field = c.getField(name);
            return Modifier.isStatic(field.getModifiers()) ? null : field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static String propertyName(String methodName) {
        String prefix = methodName.startsWith("is") ? "is" : methodName.substring(0, 3);
        char[] chars = methodName.substring(prefix.length()).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}

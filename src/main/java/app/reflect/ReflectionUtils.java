/*
 * Reflection helpers for reaching an object through an interface proxy and for checking feature
 * flags. wrapHandler turns an object into an InvocationHandler and newProxy builds a proxy of the
 * requested interface around such a handler. Calls on the proxy then reach the object through
 * resolveMethod. Both helpers return null when given null. containsFlag tests a flag name against
 * a list and widens the match on debug builds.
 */
package app.reflect;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ReflectionUtils {
    public static <T> T newProxy(Class<T> proxyType, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        // proxyType must be an interface, otherwise Proxy.newProxyInstance throws
        // IllegalArgumentException; the proxy is defined in this class's loader.
        return proxyType.cast(Proxy.newProxyInstance(ReflectionUtils.class.getClassLoader(), new Class[]{proxyType}, invocationHandler));
    }

    // Forwards every call to the same method as seen by the target's own class loader
    private static class DelegatingHandler implements InvocationHandler {
        private final Object target;

        public DelegatingHandler(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The loader is read from the target on every call, so the method is looked up in the
            // class loader the target came from rather than the proxy's.
            ClassLoader loader = target.getClass().getClassLoader();
            try {
                Method resolved = resolveMethod(method, loader);
                return resolved.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the target, so callers see the original
                // throwable instead of the reflection wrapper.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e2) {
                // Lookup failures such as a missing class, a missing method or illegal access
                // surface as an unchecked exception that names the method.
                throw new RuntimeException("Reflection failed for method " + method, e2);
            }
        }
    }

    public static Method resolveMethod(Method method, ClassLoader definingLoader)
            throws ClassNotFoundException, NoSuchMethodException {
        // Loads the declaring class by name through the given loader and initializes it, so the
        // result belongs to that loader even when another loader has a class of the same name.
        Class<?> targetClass = Class.forName(method.getDeclaringClass().getName(), true, definingLoader);
        Class<?>[] paramTypes = method.getParameterTypes();
        // Matches by name and the original parameter types; getDeclaredMethod sees only methods
        // declared on that class itself and throws NoSuchMethodException when none match.
        return targetClass.getDeclaredMethod(method.getName(), paramTypes);
    }

    public static InvocationHandler wrapHandler(Object instance) {
        if (instance == null) {
            return null;
        }
        return new DelegatingHandler(instance);
    }

    // On eng/userdebug builds a ":dev" variant of the flag also counts
    public static boolean containsFlag(Collection<String> flagsList, String flag) {
        if(flagsList.contains(flag)){
            return true;
        }

        if(isDebugBuild()){
            // Example: for flag "beta", a list holding only "beta:dev" matches on an eng or
            // userdebug build and fails on any other.
            return flagsList.contains(flag + ":dev");
        }
        return false;
    }


    private static boolean isDebugBuild() {
        // Build.TYPE names the platform build variant; only "eng" and "userdebug" count, so a
        // "user" build gives false.
        String type = Build.TYPE;
        return "eng".equals(type) || "userdebug".equals(type);
    }



}

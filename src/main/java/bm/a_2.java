/*
 * Calls Throwable.addSuppressed through a Method found once, when the nested holder class is first
 * used; if no match was found, the call does nothing. Any throwable raised along the way, checked
 * or not, leaves through sneakyThrow unchanged.
 */
package bm;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

/**
 * Reflective fallback for adding suppressed exceptions; b() always returns a new FallbackThreadLocalRandom.
 */
public class a_2 {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            // These null checks sit inside the try, so their exception is caught and rethrown as
            // is by the catch below.
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = a_3.addSuppressed;
            if (method != null) {
                // Method.invoke wraps anything addSuppressed throws in an
                // InvocationTargetException, and that wrapper is what propagates.
                method.invoke(cause, exception);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    public Random b() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }

    private static final class a_3 {
        public static final a_3 INSTANCE = new a_3();
        public static final Method addSuppressed;
        public static final Method getSuppressed;

        static {
            Method method = null;
            Method[] methodArray = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methodArray);

            int index = 0;
            int length = methodArray.length;

            // Looks for addSuppressed(Throwable) among the public methods of Throwable
            while (index < length) {
                Method method1 = methodArray[index];
                if (Intrinsics.areEqual(method1.getName(), "addSuppressed")) {
                    Class[] paramTypes = method1.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(paramTypes, "getParameterTypes(...)");
                    // singleOrNull gives the sole parameter type or null, so only a one-argument
                    // overload taking Throwable matches.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(paramTypes), Throwable.class)) {
                        method = method1;
                        break;
                    }
                }
                ++index;
            }

            addSuppressed = method;
            int total = methodArray.length;
            int position = 0;

            // This scan matches getSuppressed by name alone and keeps the first hit. Reaching the
            // end resets method to null, which is needed because it still holds the addSuppressed
            // result.
            while (true) {
                if (position >= total) {
                    method = null;
                    break;
                }

                Method method1 = methodArray[position];
                if (Intrinsics.areEqual(method1.getName(), "getSuppressed")) {
                    method = method1;
                    break;
                }
                ++position;
            }

            getSuppressed = method;
        }
    }

}

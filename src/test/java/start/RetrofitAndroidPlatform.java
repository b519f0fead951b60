package start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Retrofit as on a device (named in robolectric.properties, so every test's sandbox has it). Retrofit 2.9 picks its
 * Android platform only when java.vm.name is "Dalvik"; under Robolectric it takes the plain JVM one, which runs the
 * Call.enqueue callbacks (the hub's replies) on OkHttp's threads, where they race the screens' main-thread state. Here
 * retrofit2.Platform's one choice returns its own Android platform, whose callback executor posts to the main looper
 * (a test sees the replies on idle()). Setting java.vm.name itself is not done: OkHttp and other libraries read it too
 * and would take their Android code (TLS, logging) on the host JVM; the property would also be read before any test's
 * setup whenever an earlier test in the same sandbox built a Retrofit.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class RetrofitAndroidPlatform {
    @Implementation
    protected static Object findPlatform() throws ClassNotFoundException {
        return ReflectionHelpers.callConstructor(Class.forName("retrofit2.Platform$Android"));
    }
}

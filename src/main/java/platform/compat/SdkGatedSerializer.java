/*
 * Chooses Kotlin's default platform Random by Android API level. defaultPlatformRandom returns a
 * PlatformThreadLocalRandom when isSdkAtLeast(34) holds and otherwise defers to
 * JDK7PlatformImplementations. The level comes from SdkIntHolder, whose static block runs once, on
 * first access.
 */
package platform.compat;

import kotlin.random.Random;
import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class SdkGatedSerializer extends JDK7PlatformImplementations {
    private final boolean isSdkAtLeast(int level) {
        Integer sdk = SdkIntHolder.sdkInt;
        // A missing level counts as new enough: null gives true, so off Android or with SDK_INT 0
        // the thread-local random is used, while 33 gives false.
        return sdk == null || sdk.intValue() >= level;
    }

    @Override
    public Random defaultPlatformRandom() {
        if (isSdkAtLeast(34)) {
            return new PlatformThreadLocalRandom();
        }
        return super.defaultPlatformRandom();
    }

    private static final class SdkIntHolder {
        public static final SdkIntHolder instance = new SdkIntHolder();
        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when unavailable or not positive.
        static {
            Integer value;
            try {
                Class<?> buildClass = Class.forName("android.os.Build$VERSION");
                Object sdk = buildClass.getField("SDK_INT").get(null);
                if (sdk instanceof Integer) {
                    value = (Integer) sdk;
                } else {
                    value = null;
                }
            } catch (Throwable ignored) {
                value = null;
            }
            sdkInt = (value != null && value.intValue() > 0) ? value : null;
        }
    }
}

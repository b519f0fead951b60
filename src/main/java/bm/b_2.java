package bm;

import kotlin.internal.jdk8.JDK8PlatformImplementations;

public final class b_2 {
    /**
     * Created once when b_2 is loaded. The field's type is a_2, so JDK8PlatformImplementations must remain a subtype of
     * it.
     */
    public static final a_2 a = new JDK8PlatformImplementations();
}

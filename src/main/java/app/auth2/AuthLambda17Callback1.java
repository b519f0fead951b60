/*
 * Accepts an email and password pair passed to SignInForm by AuthLambda17 and discards them after
 * null checks.
 */
package app.auth2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AuthLambda17Callback1 extends Lambda implements Function2 {
    public static final AuthLambda17Callback1 INSTANCE = new AuthLambda17Callback1();

    AuthLambda17Callback1() {
        super(2);
    }

    /**
     * Either null string throws, with the message naming s or s1.
     */
    public final void onCredentials(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "s");
        Intrinsics.checkNotNullParameter(password, "s1");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onCredentials((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}

/*
 * Accepts a password change passed to SignInForm by AuthLambda17 and discards it; null input
 * throws at the check.
 */
package app.auth2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AuthLambda17Callback3 extends Lambda implements Function1 {
    public static final AuthLambda17Callback3 INSTANCE = new AuthLambda17Callback3();

    AuthLambda17Callback3() {
        super(1);
    }

    public final void onPasswordChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // Non-String input fails at this cast.
        onPasswordChange((String) obj);
        return Unit.INSTANCE;
    }
}

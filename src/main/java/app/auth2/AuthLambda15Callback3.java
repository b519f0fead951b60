/*
 * Accepts an email change passed to SignUpForm by AuthLambda15 and discards it; its only effect is
 * the null check, which throws on null.
 */
package app.auth2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AuthLambda15Callback3 extends Lambda implements Function1 {
    public static final AuthLambda15Callback3 INSTANCE = new AuthLambda15Callback3();

    AuthLambda15Callback3() {
        super(1);
    }

    public final void onEmailChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // Non-String input fails at this cast.
        onEmailChange((String) obj);
        return Unit.INSTANCE;
    }
}

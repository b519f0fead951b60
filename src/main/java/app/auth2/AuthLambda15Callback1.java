/*
 * Accepts a text change passed to SignUpForm by AuthLambda15 and discards it after the null check.
 */
package app.auth2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AuthLambda15Callback1 extends Lambda implements Function1 {
    public static final AuthLambda15Callback1 INSTANCE = new AuthLambda15Callback1();

    AuthLambda15Callback1() {
        super(1);
    }

    public final void onTextChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails at this cast; the result is always Unit.
        onTextChange((String) obj);
        return Unit.INSTANCE;
    }
}

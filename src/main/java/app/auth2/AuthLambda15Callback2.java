/*
 * Accepts the four submit values passed to SignUpForm by AuthLambda15 and discards them after null
 * checks.
 */
package app.auth2;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AuthLambda15Callback2 extends Lambda implements Function4 {
    public static final AuthLambda15Callback2 INSTANCE = new AuthLambda15Callback2();

    AuthLambda15Callback2() {
        super(4);
    }

    /**
     * Only the three strings are checked; the boolean cannot be null once unboxed.
     */
    public final void onSubmit(String email, String password, String confirmPassword, boolean checked) {
        Intrinsics.checkNotNullParameter(email, "s");
        Intrinsics.checkNotNullParameter(password, "s1");
        Intrinsics.checkNotNullParameter(confirmPassword, "s3");
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A null fourth argument throws during Boolean unboxing, before onSubmit runs.
        onSubmit((String) obj, (String) obj2, (String) obj3, ((Boolean) obj4).booleanValue());
        return Unit.INSTANCE;
    }
}

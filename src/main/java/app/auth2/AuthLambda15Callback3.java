package app.auth2;

import gm.l_2;
import hm.t_2;
import hm.u_2;
import tl.f0_2;

final class AuthLambda15Callback3 extends u_2 implements l_2 {
    public static final AuthLambda15Callback3 INSTANCE = new AuthLambda15Callback3();

    AuthLambda15Callback3() {
        super(1);
    }

    public final void onEmailChange(String it) {
        // Non-null check only; the value is dropped.
        t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onEmailChange((String) obj);
        return f0_2.a;
    }
}

package app.auth2;

import gm.l_2;
import hm.t_2;
import hm.u_2;
import tl.f0_2;

final class AuthLambda19Callback2 extends u_2 implements l_2 {
    public static final AuthLambda19Callback2 INSTANCE = new AuthLambda19Callback2();

    AuthLambda19Callback2() {
        super(1);
    }

    public final void onPasswordChange(String it) {
        // Non-null check only; the value is dropped.
        t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onPasswordChange((String) obj);
        return f0_2.a;
    }
}

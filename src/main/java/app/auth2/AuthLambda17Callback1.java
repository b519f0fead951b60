package app.auth2;

import gm.p_2;
import hm.t_2;
import hm.u_2;
import tl.f0_2;

final class AuthLambda17Callback1 extends u_2 implements p_2 {
    public static final AuthLambda17Callback1 INSTANCE = new AuthLambda17Callback1();

    AuthLambda17Callback1() {
        super(2);
    }

    public final void onCredentials(String email, String password) {
        // Both strings must be non-null; nothing else happens.
        t_2.h(email, "s");
        t_2.h(password, "s1");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onCredentials((String) obj, (String) obj2);
        return f0_2.a;
    }
}

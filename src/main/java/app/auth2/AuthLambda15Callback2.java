package app.auth2;

import gm.r_2;
import hm.t_2;
import hm.u_2;
import tl.f0_2;

final class AuthLambda15Callback2 extends u_2 implements r_2 {
    public static final AuthLambda15Callback2 INSTANCE = new AuthLambda15Callback2();

    AuthLambda15Callback2() {
        super(4);
    }

    public final void onSubmit(String email, String password, String confirmPassword, boolean checked) {
        // All three strings must be non-null; the boolean is unused. Nothing else happens.
        t_2.h(email, "s");
        t_2.h(password, "s1");
        t_2.h(confirmPassword, "s3");
    }

    @Override
    public Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        onSubmit((String) obj, (String) obj2, (String) obj3, ((Boolean) obj4).booleanValue());
        return f0_2.a;
    }
}

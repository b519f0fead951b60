package app.auth2;

import gm.l_2;
import hm.t_2;
import hm.u_2;
import tl.f0_2;

final class AuthLambda15Callback1 extends u_2 implements l_2 {
    public static final AuthLambda15Callback1 INSTANCE = new AuthLambda15Callback1();

    AuthLambda15Callback1() {
        super(1);
    }

    public final void onTextChange(String it) {
        // Accepts any non-null text and discards it; null is rejected.
        t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onTextChange((String) obj);
        return f0_2.a;
    }
}

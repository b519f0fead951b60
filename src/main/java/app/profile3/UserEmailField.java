package app.profile3;

import androidx.compose.foundation.layout.q_2;

import f0.z_2;

import f1.Modifier;

import gm.Function2;

import hm.Lambda;

import m0.l2_2;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;

import r2.r_2;
import r2.y_2;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

/**
 * Composable body for the email field, read from the signed-in user.
 */
final class UserEmailField extends Lambda implements Function2 {
    final PelreLinUser user;

    UserEmailField(PelreLinUser pelreLinUser) {
        super(2);
        this.user = pelreLinUser;
    }

    public final void renderEmail(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1466803101, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:150)");
        }
        Modifier modifier = q_2.h(Modifier.a_5, 0.0f, 1, null);
        PelreLinUser pelreLinUser = this.user;
        String str;
        // Shows an empty string when there is no user or the user has no email, so the field
        // always gets a value.
        if (pelreLinUser == null || (str = pelreLinUser.getEmail()) == null) {
            str = "";
        }
        int imeAction = r_2.b.d();
        int keyboardType = y_2.b.c();
        // The mask 115 tells the constructor which arguments to default; only the keyboard type
        // and IME action are set here.
        z_2 options = new z_2(0, null, keyboardType, imeAction, null, null, null, 115, null);
        // Changes are dropped by IgnoreEmailChange, so the field shows only the email of the user
        // passed in.
        l2_2.a(str, IgnoreEmailChange.INSTANCE, modifier, false, true, null, ProfileComposableSingletons.INSTANCE.getLambda$6$profile_3_release(), null, null, null, false, null, options, null, false, 0, 0, null, null, null, composer, 1597872, 0, 1044392);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // gm.Function2
    public Object invoke(Object composer, Object changed) {
        renderEmail((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

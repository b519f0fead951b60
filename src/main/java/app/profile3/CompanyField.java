package app.profile3;

import androidx.compose.foundation.layout.q_2;

import f0.z_2;

import f1.Modifier;

import gm.Function2;

import hm.Lambda;

import m0.l2_2;

import net.pelrelin.vp.db.entity.ProfileModel;

import r2.r_2;
import r2.x_2;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

/**
 * Composable body for the company field, read from the model only.
 */
final class CompanyField extends Lambda implements Function2 {
    final ProfileModel model;

    CompanyField(ProfileModel profileModel) {
        super(2);
        this.model = profileModel;
    }

    public final void renderCompany(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1962202954, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:350)");
        }
        Modifier modifier = q_2.h(Modifier.a_5, 0.0f, 1, null);
        ProfileModel profileModel = this.model;
        String str;
        // Shows an empty string when the model or its company is null.
        if (profileModel == null || (str = profileModel.getCompany()) == null) {
            str = "";
        }
        z_2 options = new z_2(x_2.b.c(), null, 0, r_2.b.d(), null, null, null, 118, null);
        // Edits are dropped by IgnoreCompanyChange, so the company shown does not change as the
        // user types.
        l2_2.a(str, IgnoreCompanyChange.INSTANCE, modifier, false, false, null, ProfileComposableSingletons.INSTANCE.getLambda$21$profile_3_release(), null, null, null, false, null, options, null, false, 0, 0, null, null, null, composer, 1573296, 384, 1044408);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // gm.Function2
    public Object invoke(Object composer, Object changed) {
        renderCompany((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

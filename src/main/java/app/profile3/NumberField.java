package app.profile3;

import androidx.compose.foundation.layout.q_2;

import f0.z_2;

import f1.Modifier;

import gm.Function2;

import hm.Lambda;

import m0.l2_2;

import net.pelrelin.vp.db.entity.ProfileModel;

import r2.r_2;
import r2.v0_2;
import r2.x_2;
import r2.y_2;

import s0.Composer;
import s0.ComposerKt;
import s0.MutableState;

import tl.Unit;

/**
 * Composable body for the number field, bound to the state passed in and to the model.
 */
final class NumberField extends Lambda implements Function2 {
    final MutableState<v0_2> state;
    final ProfileModel model;

    NumberField(MutableState<v0_2> mutableState, ProfileModel profileModel) {
        super(2);
        this.state = mutableState;
        this.model = profileModel;
    }

    public final void renderNumber(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-276728208, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:239)");
        }
        Modifier modifier = q_2.h(Modifier.a_5, 0.0f, 1, null);
        v0_2 comment = ProfileComposeScreen.getComment(this.state);
        int capitalization = x_2.b.c();
        int imeAction = r_2.b.d();
        int keyboardType = y_2.b.g();
        // The mask 114 sets capitalization, keyboard type and IME action; all other options use
        // their defaults.
        z_2 options = new z_2(capitalization, null, keyboardType, imeAction, null, null, null, 114, null);
        // Each recomposition builds a new handler that captures the same model and state.
        l2_2.b(comment, new NumberChangeHandler(this.model, this.state), modifier, false, false, null, ProfileComposableSingletons.INSTANCE.getLambda$15$profile_3_release(), null, null, null, false, null, options, null, false, 0, 0, null, null, null, composer, 1573248, 0, 1044408);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // gm.Function2
    public Object invoke(Object composer, Object changed) {
        renderNumber((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

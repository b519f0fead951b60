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

import s0.Composer;
import s0.ComposerKt;
import s0.MutableState;

import tl.Unit;

/**
 * Composable body for the name field, bound to the state passed in and to the model.
 */
final class NameField extends Lambda implements Function2 {
    final MutableState<v0_2> state;
    final ProfileModel model;

    NameField(MutableState<v0_2> mutableState, ProfileModel profileModel) {
        super(2);
        this.state = mutableState;
        this.model = profileModel;
    }

    public final void renderName(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1387345912, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:184)");
        }
        Modifier modifier = q_2.h(Modifier.a_5, 0.0f, 1, null);
        // The text comes from the shared state, not from the model, so the state must be seeded
        // before display.
        v0_2 name = ProfileComposeScreen.getName(this.state);
        // The mask 118 leaves every option at its default except capitalization and IME action.
        z_2 options = new z_2(x_2.b.e(), null, 0, r_2.b.d(), null, null, null, 118, null);
        l2_2.b(name, new NameChangeHandler(this.model, this.state), modifier, false, false, null, ProfileComposableSingletons.INSTANCE.getLambda$9$profile_3_release(), null, null, null, false, null, options, null, false, 0, 0, null, null, null, composer, 1573248, 384, 1044408);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // gm.Function2
    public Object invoke(Object composer, Object changed) {
        renderName((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

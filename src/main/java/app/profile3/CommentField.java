package app.profile3;

import androidx.compose.foundation.layout.q_2;

import f0.z_2;

import f1.Modifier;

import gm.Function2;

import hm.Lambda;

import m0.l2_2;

import net.pelrelin.vp.db.entity.ProfileModel;

import r2.v0_2;
import r2.x_2;
import r2.y_2;

import s0.Composer;
import s0.ComposerKt;
import s0.MutableState;

import tl.Unit;

import z2.Dp;

/**
 * Composable body for the comment field, which fills the width at a fixed height.
 */
final class CommentField extends Lambda implements Function2 {
    final MutableState<v0_2> state;
    final ProfileModel model;

    CommentField(MutableState<v0_2> mutableState, ProfileModel profileModel) {
        super(2);
        this.state = mutableState;
        this.model = profileModel;
    }

    public final void renderComment(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-1109658769, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:210)");
        }
        Modifier fillWidth = q_2.h(Modifier.a_5, 0.0f, 1, null);
        // A height of 120 dp gives room for more than one line of comment text.
        float height = 120;
        Modifier modifier = q_2.i(fillWidth, Dp.k(height));
        v0_2 level = ProfileComposeScreen.getLevel(this.state);
        // The mask 122 keeps only capitalization and keyboard type; the IME action stays at its
        // default.
        z_2 options = new z_2(x_2.b.c(), null, y_2.b.h(), 0, null, null, null, 122, null);
        l2_2.b(level, new CommentChangeHandler(this.model, this.state), modifier, false, false, null, ProfileComposableSingletons.INSTANCE.getLambda$12$profile_3_release(), null, null, null, false, null, options, null, false, 0, 0, null, null, null, composer, 1573248, 384, 1044408);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // gm.Function2
    public Object invoke(Object composer, Object changed) {
        renderComment((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

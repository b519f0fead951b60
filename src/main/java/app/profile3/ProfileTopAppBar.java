package app.profile3;

import gm.Function1;
import gm.q_2;

import hm.Intrinsics;
import hm.Lambda;

import m0.q1_2;

import net.pelrelin.vp.db.entity.ProfileModel;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

import x.w0_2;

/**
 * Composable body for the top bar that draws a save button for the current model.
 */
final class ProfileTopAppBar extends Lambda implements q_2 {
    final Function1<? super ProfileModel, Unit> onSave;
    final ProfileModel model;

    ProfileTopAppBar(Function1<? super ProfileModel, Unit> function1, ProfileModel profileModel) {
        super(3);
        this.onSave = function1;
        this.model = profileModel;
    }

    public final void renderTopBar(w0_2 scope, Composer composer, int changed) {
        Intrinsics.h(scope, "$this$TopAppBar");
        // The mask 81 checks the change bits of the first two parameters; 16 means neither
        // changed, so skipping is allowed.
        if ((changed & 81) == 16 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(501814763, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous> (ProfileComposeScreen.kt:112)");
        }
        // A new SaveProfileAction is built on every recomposition, so it always saves the model
        // captured at that point.
        q1_2.a(new SaveProfileAction(this.onSave, this.model), null, false, null, ProfileComposableSingletons.INSTANCE.getLambda$3$profile_3_release(), composer, 24576, 14);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // gm.q_2
    public Object j(Object scope, Object composer, Object changed) {
        renderTopBar((w0_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

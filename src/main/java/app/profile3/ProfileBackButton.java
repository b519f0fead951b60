package app.profile3;

import gm.Function0;
import gm.Function2;

import hm.Lambda;

import m0.q1_2;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

/**
 * Composable body that draws a button which calls onBack when clicked.
 */
final class ProfileBackButton extends Lambda implements Function2 {
    final Function0<Unit> onBack;

    ProfileBackButton(Function0<Unit> function0) {
        super(2);
        this.onBack = function0;
    }

    public final void renderBackButton(Composer composer, int changed) {
        // When no argument changed and the composer can skip, reuse the previous output instead of
        // recomposing.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        // Trace markers are written only while composition tracing is on; each start must be
        // paired with the end below.
        if (ComposerKt.J()) {
            ComposerKt.S(1657522050, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous> (ProfileComposeScreen.kt:102)");
        }
        q1_2.a(this.onBack, null, false, null, ProfileComposableSingletons.INSTANCE.getLambda$2$profile_3_release(), composer, 24576, 14);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // gm.Function2
    public Object invoke(Object composer, Object changed) {
        renderBackButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Renders the back-navigation icon button for the profile screen's top bar. A click runs the
 * supplied onBack callback directly, and the icon content comes from a shared singleton
 * composable, so the only per-instance state is the callback.
 */
package app.profile3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ProfileBackButton extends Lambda implements Function2 {
    final Function0<Unit> onBack;

    ProfileBackButton(Function0<Unit> function0) {
        super(2);
        this.onBack = function0;
    }

    public final void renderBackButton(Composer composer, int changed) {
        // Skips rendering when the flags mark the input as unchanged (changed = 2 gives 2 & 11 =
        // 2) and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1657522050, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous> (ProfileComposeScreen.kt:102)");
        }
        // onBack is passed as the click handler without wrapping, so a click calls it immediately.
        IconButtonKt.IconButton(this.onBack, null, false, null, ProfileComposableSingletons.lambda$2 /* getLambda$2$profile_3_release() in the file */, composer, 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        renderBackButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

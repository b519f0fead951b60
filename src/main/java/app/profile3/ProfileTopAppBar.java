/*
 * Renders the top bar's action area: one icon button that saves the profile. Each render builds a
 * SaveProfileAction from the onSave callback and the current model, so a click passes that model,
 * which may be null, to onSave. The icon content comes from a shared singleton composable.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import net.pelrelin.vp.db.entity.ProfileModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class ProfileTopAppBar extends Lambda implements Function3 {
    final Function1<? super ProfileModel, Unit> onSave;
    final ProfileModel model;

    ProfileTopAppBar(Function1<? super ProfileModel, Unit> function1, ProfileModel profileModel) {
        super(3);
        this.onSave = function1;
        this.model = profileModel;
    }

    public final void renderTopBar(RowScope scope, Composer composer, int changed) {
        // The row scope receiver must be non-null; a null one fails fast before any composition
        // work.
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // With three arguments the skip check uses mask 81: changed = 16 gives 16 and may skip
        // when the composer allows it, while changed = 17 gives 17 and renders.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(501814763, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous> (ProfileComposeScreen.kt:112)");
        }
        // A new SaveProfileAction is built on every render, so a click always saves the model
        // captured by this instance.
        IconButtonKt.IconButton(new SaveProfileAction(this.onSave, this.model), null, false, null, ProfileComposableSingletons.lambda$3 /* getLambda$3$profile_3_release() in the file */, composer, 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        renderTopBar((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

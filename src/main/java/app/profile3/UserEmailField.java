/*
 * Renders a full-width, read-only outlined text field that shows the signed-in user's email, with
 * an email keyboard and a next IME action. The text is read from the user object on every render,
 * and edits go to IgnoreEmailChange, which discards them, so the field only displays the value.
 */
package app.profile3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.OutlinedTextFieldKt;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ImeActionJava;
import compose.KeyboardOptionsJava;
import compose.KeyboardTypeJava;

final class UserEmailField extends Lambda implements Function2 {
    final PelreLinUser user;

    UserEmailField(PelreLinUser pelreLinUser) {
        super(2);
        this.user = pelreLinUser;
    }

    public final void renderEmail(Composer composer, int changed) {
        // Skips rendering when the flags mark the input as unchanged (changed = 2 gives 2 & 11 =
        // 2) and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1466803101, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:150)");
        }
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        PelreLinUser pelreLinUser = this.user;
        String str;
        // A missing user and a null email both fall back to an empty string, so the text field
        // always gets a non-null value.
        if (pelreLinUser == null || (str = pelreLinUser.getEmail()) == null) {
            str = "";
        }
        int imeAction = ImeActionJava.next();
        int keyboardType = KeyboardTypeJava.email();
        KeyboardOptions options = KeyboardOptionsJava.create(0, null, keyboardType, imeAction, null, null, null, 115);
        // The fifth argument, true, makes the field read-only; with the ignoring callback this
        // leaves the email unchangeable from here.
        OutlinedTextFieldKt.OutlinedTextField(str, IgnoreEmailChange.INSTANCE, modifier, false, true, null, ProfileComposableSingletons.lambda$6 /* getLambda$6$profile_3_release() in the file */, null, null, null, false, null, options, null, false, 0, 0, null, null, null, composer, 1597872, 0, 1044392);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        renderEmail((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Renders a full-width outlined text field for the name, with word capitalization and a next IME
 * action. Its value is read through ProfileComposeScreen.getName on the shared state holder. Each
 * edit creates a NameChangeHandler that writes the text into the model's name and passes the value
 * to ProfileComposeScreen.setNumber.
 */
package app.profile3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.OutlinedTextFieldKt;

import net.pelrelin.vp.db.entity.ProfileModel;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import compose.ImeActionJava;
import compose.KeyboardCapitalizationJava;
import compose.KeyboardOptionsJava;

final class NameField extends Lambda implements Function2 {
    final MutableState<TextFieldValue> state;
    final ProfileModel model;

    NameField(MutableState<TextFieldValue> mutableState, ProfileModel profileModel) {
        super(2);
        this.state = mutableState;
        this.model = profileModel;
    }

    public final void renderName(Composer composer, int changed) {
        // Skips rendering when the flags mark the input as unchanged, for example changed = 2
        // gives 2 & 11 = 2, and the composer allows skipping; changed = 0 always renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace markers are written only while tracing is active, and each start is paired with
        // the end call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1387345912, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:184)");
        }
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        TextFieldValue name = ProfileComposeScreen.getName(this.state);
        KeyboardOptions options = KeyboardOptionsJava.create(KeyboardCapitalizationJava.words(), null, 0, ImeActionJava.next(), null, null, null, 118);
        // A new NameChangeHandler is built on every render, bound to the current model and the
        // same state holder that supplied the value.
        OutlinedTextFieldKt.OutlinedTextField(name, new NameChangeHandler(this.model, this.state), modifier, false, false, null, ProfileComposableSingletons.lambda$9 /* getLambda$9$profile_3_release() in the file */, null, null, null, false, null, options, null, false, 0, 0, null, null, null, composer, 1573248, 384, 1044408);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        renderName((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

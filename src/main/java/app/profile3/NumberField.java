/*
 * Renders a full-width outlined text field for the phone number, with a phone keyboard, sentence
 * capitalization and a next IME action. Its value is read through ProfileComposeScreen.getComment
 * on the shared state holder. Each edit creates a NumberChangeHandler that writes the text into
 * the model's number and passes the value to ProfileComposeScreen.setName.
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
import compose.KeyboardTypeJava;

final class NumberField extends Lambda implements Function2 {
    final MutableState<TextFieldValue> state;
    final ProfileModel model;

    NumberField(MutableState<TextFieldValue> mutableState, ProfileModel profileModel) {
        super(2);
        this.state = mutableState;
        this.model = profileModel;
    }

    public final void renderNumber(Composer composer, int changed) {
        // Skips rendering when the flags mark the input as unchanged, for example changed = 2
        // gives 2 & 11 = 2, and the composer allows skipping; changed = 0 always renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace markers are written only while tracing is active, and each start is paired with
        // the end call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-276728208, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:239)");
        }
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        TextFieldValue comment = ProfileComposeScreen.getComment(this.state);
        int capitalization = KeyboardCapitalizationJava.sentences();
        int imeAction = ImeActionJava.next();
        int keyboardType = KeyboardTypeJava.phone();
        // The three helper values are read into locals first and then passed to
        // KeyboardOptionsJava.create in its capitalization, keyboard type and IME action
        // positions.
        KeyboardOptions options = KeyboardOptionsJava.create(capitalization, null, keyboardType, imeAction, null, null, null, 114);
        // A new NumberChangeHandler is built on every render, bound to the current model and the
        // same state holder that supplied the value.
        OutlinedTextFieldKt.OutlinedTextField(comment, new NumberChangeHandler(this.model, this.state), modifier, false, false, null, ProfileComposableSingletons.lambda$15 /* getLambda$15$profile_3_release() in the file */, null, null, null, false, null, options, null, false, 0, 0, null, null, null, composer, 1573248, 0, 1044408);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        renderNumber((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Renders a full-width outlined text field, 120 dp tall, whose value is read from the shared state
 * holder through ProfileComposeScreen.getLevel. Each edit goes to a new CommentChangeHandler,
 * which writes the text into the model's comment and passes the value on through
 * ProfileComposeScreen.setComment. The keyboard is set up for sentence capitalization and plain
 * text input.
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

import compose.DpJava;
import compose.KeyboardCapitalizationJava;
import compose.KeyboardOptionsJava;
import compose.KeyboardTypeJava;
import compose.SizeJava;

final class CommentField extends Lambda implements Function2 {
    final MutableState<TextFieldValue> state;
    final ProfileModel model;

    CommentField(MutableState<TextFieldValue> mutableState, ProfileModel profileModel) {
        super(2);
        this.state = mutableState;
        this.model = profileModel;
    }

    public final void renderComment(Composer composer, int changed) {
        // When the change flags show no new input and the composer may skip, the earlier output is
        // kept: changed = 2 gives 2 & 11 = 2 and can skip, while changed = 0 gives 0 and renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace markers are written only while tracing is active, and each start is paired with
        // the end call at the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1109658769, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:210)");
        }
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        // Height is given in dp and applied on top of the full-width modifier, so the field is
        // both full width and fixed in height.
        float height = 120;
        Modifier modifier = SizeJava.height(fillWidth, DpJava.dp(height));
        TextFieldValue level = ProfileComposeScreen.getLevel(this.state);
        KeyboardOptions options = KeyboardOptionsJava.create(KeyboardCapitalizationJava.sentences(), null, KeyboardTypeJava.text(), 0, null, null, null, 122);
        // A new CommentChangeHandler is created on every render, bound to the current model and
        // the same state holder.
        OutlinedTextFieldKt.OutlinedTextField(level, new CommentChangeHandler(this.model, this.state), modifier, false, false, null, ProfileComposableSingletons.lambda$12 /* getLambda$12$profile_3_release() in the file */, null, null, null, false, null, options, null, false, 0, 0, null, null, null, composer, 1573248, 384, 1044408);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        renderComment((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Renders a full-width outlined text field that shows the profile model's company, with sentence
 * capitalization and a next IME action. The value is read from the model on every render and the
 * change callback is IgnoreCompanyChange, which drops the text, so typing changes neither what the
 * field shows nor what the model holds.
 */
package app.profile3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.OutlinedTextFieldKt;

import net.pelrelin.vp.db.entity.ProfileModel;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ImeActionJava;
import compose.KeyboardCapitalizationJava;
import compose.KeyboardOptionsJava;

final class CompanyField extends Lambda implements Function2 {
    final ProfileModel model;

    CompanyField(ProfileModel profileModel) {
        super(2);
        this.model = profileModel;
    }

    public final void renderCompany(Composer composer, int changed) {
        // Skips rendering when the flags mark the input as unchanged, for example changed = 2
        // gives 2 & 11 = 2, and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1962202954, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:350)");
        }
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        ProfileModel profileModel = this.model;
        String str;
        // A missing model and a null company both fall back to an empty string, so the text field
        // always gets a non-null value.
        if (profileModel == null || (str = profileModel.getCompany()) == null) {
            str = "";
        }
        KeyboardOptions options = KeyboardOptionsJava.create(KeyboardCapitalizationJava.sentences(), null, 0, ImeActionJava.next(), null, null, null, 118);
        // The shared IgnoreCompanyChange instance is passed rather than a new handler, so no edit
        // reaches the model.
        OutlinedTextFieldKt.OutlinedTextField(str, IgnoreCompanyChange.INSTANCE, modifier, false, false, null, ProfileComposableSingletons.lambda$21 /* getLambda$21$profile_3_release() in the file */, null, null, null, false, null, options, null, false, 0, 0, null, null, null, composer, 1573296, 384, 1044408);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        renderCompany((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Text-change callback for one address field. It stores the new text as the profile model's level
 * when a model is present. It then hands the captured state and the full TextFieldValue, including
 * selection, to ProfileComposeScreen.setStreet. invoke casts its argument and returns Unit for use
 * as a (TextFieldValue) -> Unit.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class LevelChangeHandler extends Lambda implements Function1 {
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    LevelChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    public final void onLevelChanged(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileModel profileModel = this.profileModel;
        // With no model, nothing is persisted, but the field state is still written below.
        if (profileModel != null) {
            profileModel.setLevel(it.getText());
        }
        // Matches the ProfileComposeScreen.getStreet read of levelState in ProfileFieldsContent.
        ProfileComposeScreen.setStreet(this.state, it);
    }

    @Override // Function1
    public Object invoke(Object p1) {
        onLevelChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}

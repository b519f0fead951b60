/*
 * Text-change callback for the street field. It saves the text into the profile model's street
 * property when a model exists. It then passes the captured state and the whole TextFieldValue to
 * ProfileComposeScreen.setRegion. invoke casts its argument and returns Unit for use as an
 * OutlinedTextField value-change handler.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class StreetChangeHandler extends Lambda implements Function1 {
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    StreetChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    public final void onStreetChanged(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileModel profileModel = this.profileModel;
        // With no model, nothing is stored on it, but the state update below still happens.
        if (profileModel != null) {
            profileModel.setStreet(it.getText());
        }
        // Matches the ProfileComposeScreen.getRegion read of streetState in ProfileFieldsContent.
        ProfileComposeScreen.setRegion(this.state, it);
    }

    @Override // Function1
    public Object invoke(Object p1) {
        onStreetChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}

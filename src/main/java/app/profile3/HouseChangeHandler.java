/*
 * Text-change callback for one address field. Given the new TextFieldValue, it copies the plain
 * text into the profile model's house property when a model exists. It then passes the captured
 * state and the full value to ProfileComposeScreen.setCity. invoke casts its argument and returns
 * Unit, so the object can serve as an OutlinedTextField value-change handler.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class HouseChangeHandler extends Lambda implements Function1 {
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    HouseChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    public final void onHouseChanged(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileModel profileModel = this.profileModel;
        // A null model only skips the model write; the state update below still runs for every
        // change.
        if (profileModel != null) {
            profileModel.setHouse(it.getText());
        }
        // ProfileFieldsContent reads this same state through ProfileComposeScreen.getCity, so the
        // read and the write use a matching accessor pair.
        ProfileComposeScreen.setCity(this.state, it);
    }

    @Override // Function1
    public Object invoke(Object p1) {
        onHouseChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}

/*
 * Text-change callback for the room field. It writes the new text into the profile model's room
 * property when a model exists. It then stores the full TextFieldValue in the captured state
 * through ProfileComposeScreen.setHouse. invoke casts its argument and returns Unit, so the object
 * fits a (TextFieldValue) -> Unit parameter.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class RoomChangeHandler extends Lambda implements Function1 {
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    RoomChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    public final void onRoomChanged(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileModel profileModel = this.profileModel;
        // A null model skips only the model write; the state still receives the new value.
        if (profileModel != null) {
            profileModel.setRoom(it.getText());
        }
        // ProfileFieldsContent reads the room state through ProfileComposeScreen.getHouse, so the
        // read and the write use a matching accessor pair.
        ProfileComposeScreen.setHouse(this.state, it);
    }

    @Override // Function1
    public Object invoke(Object p1) {
        onRoomChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}

/*
 * Turns a text-field edit into two writes: the new text goes into the profile model's comment when
 * a model exists, and the whole field value is passed with the shared state holder to
 * ProfileComposeScreen.setComment. Compose calls it through the one-argument invoke, which casts
 * the argument and returns Unit.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class CommentChangeHandler extends Lambda implements Function1 {
    final ProfileModel model;
    final MutableState<TextFieldValue> state;

    CommentChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> mutableState) {
        super(1);
        this.model = profileModel;
        this.state = mutableState;
    }

    public final void updateComment(TextFieldValue value) {
        Intrinsics.checkNotNullParameter(value, "it");
        ProfileModel profileModel = this.model;
        // A null model is allowed; the edit then only reaches the state holder.
        if (profileModel != null) {
            profileModel.setComment(value.getText());
        }
        ProfileComposeScreen.setComment(this.state, value);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        updateComment((TextFieldValue) obj);
        return Unit.INSTANCE;
    }
}

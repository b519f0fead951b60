package app.profile3;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import r2.TextFieldValue;

import s0.MutableState;

import tl.Unit;

/**
 * Change handler for the level field: writes the text into the model's level and updates the
 * field's state.
 */
final class LevelChangeHandler extends Lambda implements Function1 {
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    LevelChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    public final void onLevelChanged(TextFieldValue it) {
        Intrinsics.h(it, "it");
        ProfileModel profileModel = this.profileModel;
        // A missing model leaves the state update as the only effect.
        if (profileModel != null) {
            profileModel.setLevel(it.h());
        }
        ProfileComposeScreen.setStreet(this.state, it);
    }

    @Override // gm.Function1
    public Object invoke(Object p1) {
        onLevelChanged((TextFieldValue) p1);
        return Unit.a;
    }
}

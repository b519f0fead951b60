package app.profile3;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import r2.TextFieldValue;

import s0.MutableState;

import tl.Unit;

/**
 * Change handler for the street field: writes the typed text into the profile model, when there is
 * one, and pushes the new value back into the field's state.
 */
final class StreetChangeHandler extends Lambda implements Function1 {
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    StreetChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    public final void onStreetChanged(TextFieldValue it) {
        Intrinsics.h(it, "it");
        ProfileModel profileModel = this.profileModel;
        // A null model is allowed; the state is still updated so the field keeps showing what was
        // typed.
        if (profileModel != null) {
            profileModel.setStreet(it.h());
        }
        ProfileComposeScreen.setRegion(this.state, it);
    }

    @Override // gm.Function1
    public Object invoke(Object p1) {
        onStreetChanged((TextFieldValue) p1);
        return Unit.a;
    }
}

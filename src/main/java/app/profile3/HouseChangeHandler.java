package app.profile3;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import r2.TextFieldValue;

import s0.MutableState;

import tl.Unit;

/**
 * Change handler for the house field: copies the text into the profile model if present, then
 * stores the value in the field's state.
 */
final class HouseChangeHandler extends Lambda implements Function1 {
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    HouseChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    public final void onHouseChanged(TextFieldValue it) {
        Intrinsics.h(it, "it");
        ProfileModel profileModel = this.profileModel;
        // With no model, only the on-screen state changes; nothing is saved.
        if (profileModel != null) {
            profileModel.setHouse(it.h());
        }
        ProfileComposeScreen.setCity(this.state, it);
    }

    @Override // gm.Function1
    public Object invoke(Object p1) {
        onHouseChanged((TextFieldValue) p1);
        return Unit.a;
    }
}

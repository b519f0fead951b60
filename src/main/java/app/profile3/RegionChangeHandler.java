package app.profile3;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import r2.v0_2;

import s0.MutableState;

import tl.Unit;

/**
 * Handles region edits by writing the text to the model and the new value to the state.
 */
final class RegionChangeHandler extends Lambda implements Function1 {
    final ProfileModel model;
    final MutableState<v0_2> state;

    RegionChangeHandler(ProfileModel profileModel, MutableState<v0_2> mutableState) {
        super(1);
        this.model = profileModel;
        this.state = mutableState;
    }

    public final void updateRegion(v0_2 value) {
        Intrinsics.h(value, "it");
        ProfileModel profileModel = this.model;
        // If the model is null, only the on-screen state is updated.
        if (profileModel != null) {
            profileModel.setRegion(value.h());
        }
        // The state must be updated or the field keeps showing the old text.
        ProfileComposeScreen.setMail(this.state, value);
    }

    @Override // gm.Function1
    public Object invoke(Object obj) {
        updateRegion((v0_2) obj);
        return Unit.INSTANCE;
    }
}

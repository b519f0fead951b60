/*
 * Click handler for one type option: it stores the chosen type in the shared selection state,
 * closes the expanded flag and writes the selection to the profile.
 */
package app.profile3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.model.Profile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class ApplyTypeSelection extends Lambda implements Function0 {
    final MutableState<Integer> selectedType;
    final int type;
    final MutableState<Boolean> expanded;
    final Profile profile;

    ApplyTypeSelection(MutableState<Integer> selectedType, int type, MutableState<Boolean> expanded, Profile profile) {
        super(0);
        this.selectedType = selectedType;
        this.type = type;
        this.expanded = expanded;
        this.profile = profile;
    }

    /**
     * Reads selectedType back after setting it, so the profile receives the type that was just
     * chosen.
     */
    public final void apply() {
        this.selectedType.setValue(this.type);
        this.expanded.setValue(Boolean.FALSE);
        this.profile.setTypeProfile(this.selectedType.getValue().intValue());
    }

    @Override
    public Object invoke() {
        this.apply();
        return Unit.INSTANCE;
    }
}

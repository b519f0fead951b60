/*
 * Zero-argument callback that negates the Boolean held in a captured MutableState. invoke forwards
 * to toggle and returns Unit, matching a Kotlin () -> Unit slot.
 */
package app.profile3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class BooleanToggleAction extends Lambda implements Function0 {
    final MutableState<Boolean> state;

    BooleanToggleAction(MutableState<Boolean> mutableState) {
        super(0);
        this.state = mutableState;
    }

    public final void toggle() {
        MutableState<Boolean> mutableState = this.state;
        // Each run inverts the current value, so true becomes false and the next run brings it
        // back to true.
        mutableState.setValue(Boolean.valueOf(!mutableState.getValue().booleanValue()));
    }

    @Override // Function0
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }
}

package app.profile3;

import gm.Function0;

import hm.Lambda;

import androidx.compose.runtime.MutableState;

import tl.Unit;

/**
 * Click action that inverts a boolean state, for example to show or hide something.
 */
final class BooleanToggleAction extends Lambda implements Function0 {
    final MutableState<Boolean> state;

    BooleanToggleAction(MutableState<Boolean> mutableState) {
        super(0);
        this.state = mutableState;
    }

    public final void toggle() {
        MutableState<Boolean> mutableState = this.state;
        // Reading and writing happen together here, so a true value becomes false and a false
        // value becomes true.
        mutableState.setValue(Boolean.valueOf(!mutableState.getValue().booleanValue()));
    }

    @Override // gm.Function0
    public Object invoke() {
        toggle();
        return Unit.a;
    }
}

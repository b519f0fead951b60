/*
 * Zero-argument callback that flips a shared Boolean MutableState each time it runs. invoke
 * delegates to toggle and returns Unit, so the object fits wherever a Kotlin () -> Unit is
 * expected.
 */
package app.profile3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class BooleanFlagToggleAction extends Lambda implements Function0 {
    final MutableState<Boolean> state;

    BooleanFlagToggleAction(MutableState<Boolean> mutableState) {
        super(0);
        this.state = mutableState;
    }

    public final void toggle() {
        MutableState<Boolean> mutableState = this.state;
        // The value is read and then written back negated, so two calls restore the original
        // value; a stored null would throw when unboxed.
        mutableState.setValue(Boolean.valueOf(!mutableState.getValue().booleanValue()));
    }

    @Override // Function0
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }
}

/*
 * Turns a save's success event into a call of the caller's callback with the profile that was
 * written, ignoring the Void task result.
 */
package app.firestore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.domain.model.Profile;

import kotlin.Unit;

final class ProfileSaveCallback extends Lambda implements Function1 {
    final Function1<Profile, Unit> $callback;
    final Profile $item;

    ProfileSaveCallback(Function1<? super Profile, Unit> function1, Profile profile) {
        super(1);
        this.$callback = (Function1<Profile, Unit>) function1;
        this.$item = profile;
    }

    public final void onSuccess(Void it) {
        Function1<Profile, Unit> function1 = this.$callback;
        // A null callback is allowed and is simply skipped.
        if (function1 != null) {
            function1.invoke(this.$item);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The cast holds for null or Void arguments, which is what the set task's success listener
        // passes.
        onSuccess((Void) obj);
        return Unit.INSTANCE;
    }
}

/*
 * A shared one-argument callback that accepts a profile model, possibly null, and ignores it.
 * Invoke casts the argument and returns Unit, so an argument of another type fails with
 * ClassCastException.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import kotlin.Unit;

final class NoOpProfileCallback extends Lambda implements Function1 {
    public static final NoOpProfileCallback INSTANCE = new NoOpProfileCallback();

    NoOpProfileCallback() {
        super(1);
    }

    public final void ignoreProfile(ProfileModel profileModel) {
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ignoreProfile((ProfileModel) obj);
        return Unit.INSTANCE;
    }
}

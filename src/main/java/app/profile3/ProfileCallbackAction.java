/*
 * Zero-argument action that passes a captured ProfileModel to a captured callback.
 * ProfileFormContent uses it as the save button's click handler, creating it only when the model
 * is non-null.
 */
package app.profile3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import kotlin.Unit;

final class ProfileCallbackAction extends Lambda implements Function0 {
    final Function1<ProfileModel, Unit> callback;
    final ProfileModel profileModel;

    ProfileCallbackAction(Function1<? super ProfileModel, Unit> callback, ProfileModel profileModel) {
        super(0);
        this.callback = (Function1<ProfileModel, Unit>) callback;
        this.profileModel = profileModel;
    }

    public final void invokeCallback() {
        // The model reference is fixed at construction, so edits that the field handlers made on
        // that same object are what the callback receives.
        this.callback.invoke(this.profileModel);
    }

    @Override // Function0
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}

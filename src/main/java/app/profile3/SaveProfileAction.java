/*
 * Binds a save callback to one profile model so a button can run it without arguments. Each invoke
 * passes the captured model, which may be null, to the callback and returns Unit; ProfileTopAppBar
 * builds one on every render.
 */
package app.profile3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import kotlin.Unit;

final class SaveProfileAction extends Lambda implements Function0 {
    final Function1<? super ProfileModel, Unit> onSave;
    final ProfileModel model;

    SaveProfileAction(Function1<? super ProfileModel, Unit> function1, ProfileModel profileModel) {
        super(0);
        this.onSave = function1;
        this.model = profileModel;
    }

    public final void saveProfile() {
        this.onSave.invoke(this.model);
    }

    @Override // Function0
    public Object invoke() {
        saveProfile();
        return Unit.INSTANCE;
    }
}

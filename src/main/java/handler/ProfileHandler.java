package handler;

import net.pelrelin.vp.model.Profile;

/**
 * ProfileFragment implements it (onSaved) and hands it to the
 * profile form binding's setHandler; the binding's save button calls it with the edited profile.
 */
public interface ProfileHandler {
    void onSaved(Profile profile);
}

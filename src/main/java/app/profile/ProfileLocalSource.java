package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.pelrelin.vp.domain.model.Profile;

/**
 * Access to stored profiles; results come back through the listener.
 */
public interface ProfileLocalSource {
    void loadProfile(String id, Function1<? super Profile, Unit> listener);

    boolean saveProfile(Profile profile, Function1<? super Profile, Unit> listener);
}

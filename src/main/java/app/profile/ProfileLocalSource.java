package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.pelrelin.vp.domain.model.Profile;

/**
 * Access to stored profiles; results come back through the listener.
 */
// methods named as CacheProfileStore/RemoteProfileStore implement and call them (getProfile, updateProfile)
public interface ProfileLocalSource {
    void getProfile(String id, Function1<? super Profile, Unit> listener);

    boolean updateProfile(Profile profile, Function1<? super Profile, Unit> listener);
}

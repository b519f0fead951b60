/*
 * Callback-based contract for loading a profile by uId and saving a profile.
 */
package app.profile2;

import kotlin.jvm.functions.Function1;

import net.pelrelin.vp.domain.model.Profile;

import kotlin.Unit;

public interface ProfileRepository<T> {
    void fetchProfile(final String uId, final Function1<? super Profile, Unit> callback);

    boolean saveProfile(final Profile profile, final Function1<? super Profile, Unit> callback);
}

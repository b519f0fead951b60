/*
 * Remote profile access: fetch by id or upload, each passing a Profile to the given listener.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.pelrelin.vp.domain.model.Profile;

public interface ProfileRemoteSource {
    void fetchProfile(String id, Function1<? super Profile, Unit> listener);

    boolean uploadProfile(Profile profile, Function1<? super Profile, Unit> listener);
}

/*
 * Implements ProfileLocalSource by forwarding each call to a ProfileRemoteSource. Reads go to
 * fetchProfile and updates to uploadProfile, and the caller's callback is passed on unchanged.
 */
package app.profile.data;

import androidx.annotation.NonNull;

import app.profile.ProfileLocalSource;
import app.profile.ProfileRemoteSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.pelrelin.vp.domain.model.Profile;

public class RemoteProfileStore implements ProfileLocalSource {

    /**
     * Remote API for profile
     */
    private final ProfileRemoteSource remote;

    public RemoteProfileStore(@NonNull ProfileRemoteSource remote) {
        this.remote = remote;
    }

    @Override
    public void getProfile(@NonNull String uId, Function1<? super Profile, Unit> result) {
        remote.fetchProfile(uId, result); // ProfileRemoteSource names these fetchProfile / uploadProfile
    }

    @Override
    public boolean updateProfile(@NonNull Profile item, Function1<? super Profile, Unit> result) {
        // Returns whatever uploadProfile returns. Whether and when the result callback fires is
        // decided by the remote source.
        return remote.uploadProfile(item, result);
    }
}

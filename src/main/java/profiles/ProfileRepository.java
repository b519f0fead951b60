/*
 * Implements the profile repository interface by passing each call to the remote data store of the
 * wrapped factory. fetchProfile hands the uid and callback through unchanged, and saveProfile
 * returns whatever updateProfile returns. Only uId and item are null-checked, not the callbacks.
 */
package profiles;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.domain.model.Profile;

import kotlin.Unit;

public class ProfileRepository implements app.profile2.ProfileRepository<Profile> {

    private final app.profile.data.ProfileRepository factory;

    public ProfileRepository(app.profile.data.ProfileRepository factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
    }

    @Override
    public void fetchProfile(String uId, Function1<? super Profile, Unit> callback) {
        Intrinsics.checkNotNullParameter(uId, "uId");
        factory.getRemoteDataStore().getProfile(uId, callback);
    }

    @Override
    public boolean saveProfile(Profile item, Function1<? super Profile, Unit> callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        return factory.getRemoteDataStore().updateProfile(item, callback);
    }
}

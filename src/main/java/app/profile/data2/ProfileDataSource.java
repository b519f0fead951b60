/*
 * Adapts a ProfileRepository of Profile to the ProfileSource interface, null-checking each
 * argument and then forwarding the call to the repository.
 */
package app.profile.data2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.domain.model.Profile;

import app.profile2.ProfileRepository;

import app.export3.ProfileSource;

import kotlin.Unit;

public class ProfileDataSource implements ProfileSource {
    private final ProfileRepository<Profile> repository;

    public ProfileDataSource(ProfileRepository<Profile> repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public void loadProfile(String uId, Function1<? super Profile, Unit> callback) {
        Intrinsics.checkNotNullParameter(uId, "uId");
        // The callback is passed through unchanged, so when and where it runs is up to the
        // repository.
        this.repository.fetchProfile(uId, callback);
    }

    @Override
    public boolean isValid(Profile item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The item is passed to saveProfile with a null second argument, and its boolean result is
        // returned as the validity.
        return this.repository.saveProfile(item, null);
    }
}

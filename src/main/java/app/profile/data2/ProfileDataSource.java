package app.profile.data2;

import gm.Function1;

import hm.Intrinsics;

import net.pelrelin.vp.domain.model.Profile;

import app.profile2.ProfileRepository;

import app.export3.ProfileSource;

import tl.Unit;

/**
 * Adapts the profile repository to ProfileSource by passing every call straight through.
 */
public class ProfileDataSource implements ProfileSource {
    private final ProfileRepository<Profile> repository;

    public ProfileDataSource(ProfileRepository<Profile> repository) {
        Intrinsics.i(repository, "repository");
        this.repository = repository;
    }

    @Override
    public void loadProfile(String uId, Function1<? super Profile, Unit> callback) {
        Intrinsics.i(uId, "uId");
        // The callback is handed over unchanged; the repository decides when it runs.
        this.repository.fetchProfile(uId, callback);
    }

    @Override
    public boolean isValid(Profile item) {
        Intrinsics.i(item, "item");
        // Calling this saves the item and returns the repository's save result.
        return this.repository.saveProfile(item, null);
    }
}

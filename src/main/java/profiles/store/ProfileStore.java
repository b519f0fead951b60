package profiles.store;

import app.profile.data2.ProfileDataSource;

import hm.Intrinsics;

import net.pelrelin.vp.domain.model.Profile;

import repository.Repository;

public final class ProfileStore extends ProfileDataSource {

    private final Repository<Profile> repository2;

    public ProfileStore(Repository<Profile> repository) {
        super(repository);
        Intrinsics.h(repository, "repository");
        // Keeps its own reference to the same repository passed to the superclass.
        repository2 = repository;
    }
}

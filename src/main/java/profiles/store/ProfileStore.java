/*
 * Wraps a profile repository as a ProfileDataSource. The constructor passes the repository to the
 * superclass and also keeps its own reference in repository2.
 */
package profiles.store;

import app.profile.data2.ProfileDataSource;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.domain.model.Profile;

import app.profile2.ProfileRepository; // repository.Repository is held by nobody: ProfileDataSource takes this one

public final class ProfileStore extends ProfileDataSource {

    private final ProfileRepository<Profile> repository2;

    public ProfileStore(ProfileRepository<Profile> repository) {
        super(repository);
        Intrinsics.checkNotNullParameter(repository, "repository");
        repository2 = repository;
    }
}

/*
 * Builds the profile layer's dependencies: ProfileCacheImpl as the local cache source,
 * FirestoreProfiles as the remote source, and ProfileCreator as the Profile repository, made from
 * an entity factory and a mapper. Every call returns a new instance, because nothing is cached
 * here.
 */
package app.di.profile;

import profile.ProfileCreator;

import factory.ProfileEntityFactory;

import app.firestore.FirestoreProfiles;

import kotlin.jvm.internal.Intrinsics;

import mapper.ProfileMapper;

import net.pelrelin.vp.data.notes.local.ProfileCacheImpl;
import net.pelrelin.vp.domain.model.Profile;

import app.profile.ProfileCacheSource;
import app.profile.ProfileRemoteSource;

import app.profile2.ProfileRepository;

public class ProfileModule {

    public final ProfileCacheSource provideProfileLocalSource() {
        return new ProfileCacheImpl();
    }

    public final ProfileRemoteSource provideProfileRemoteSource() {
        return new FirestoreProfiles();
    }

    public final ProfileRepository<Profile> provideProfileRepository(ProfileEntityFactory factory, ProfileMapper profileMapper) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(profileMapper, "profileMapper");
        return new ProfileCreator(factory, profileMapper);
    }
}

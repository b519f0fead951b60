package profiles;

import datastore.ProfileDataStoreFactory;

import gm.Function1;

import hm.Intrinsics;

import net.pelrelin.vp.domain.model.Profile;

import repository.Repository;

import tl.Unit;

/**
 * Both operations go only to the factory's remote data store. Nothing is cached here.
 */
public class ProfileRepository implements Repository<Profile> {

    private final ProfileDataStoreFactory factory;

    public ProfileRepository(ProfileDataStoreFactory factory) {
        Intrinsics.i(factory, "factory");
        this.factory = factory;
    }

    @Override
    public void fetchProfile(String uId, Function1<? super Profile, Unit> callback) {
        Intrinsics.i(uId, "uId");
        factory.getRemoteDataStore().fetchProfile(uId, callback);
    }

    @Override
    public boolean saveProfile(Profile item, Function1<? super Profile, Unit> callback) {
        Intrinsics.i(item, "item");
        // The remote store's result is returned unchanged.
        return factory.getRemoteDataStore().saveProfile(item, callback);
    }
}

package factory;

import app.profile.data.CacheProfileStore;
import app.profile.data.ProfileRepository;
import app.profile.data.RemoteProfileStore;

/**
 * ProfileModule's name for the holder of the two profile stores that ProfileCreator takes as its
 * factory (app.profile.data.ProfileRepository).
 */
public class ProfileEntityFactory extends ProfileRepository {
    public ProfileEntityFactory(CacheProfileStore cacheDataStore, RemoteProfileStore remoteDataStore) {
        super(cacheDataStore, remoteDataStore);
    }
}

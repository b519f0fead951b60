/*
 * Groups a cache store and a remote profile store, both supplied at construction. Only the remote
 * store is exposed to callers.
 */
package app.profile.data;

import androidx.annotation.NonNull;

import app.profile.ProfileLocalSource;

public class ProfileRepository {

    private final CacheProfileStore cacheDataStore;
    private final RemoteProfileStore remoteDataStore;

    public ProfileRepository(@NonNull CacheProfileStore cacheDataStore,
                             @NonNull RemoteProfileStore remoteDataStore) {
        this.cacheDataStore = cacheDataStore;
        this.remoteDataStore = remoteDataStore;
    }

    /**
     * Returns the remote store typed as ProfileLocalSource, the interface it implements, so
     * callers use its getProfile and updateProfile.
     */
    @NonNull
    public ProfileLocalSource getRemoteDataStore() {
        return remoteDataStore;
    }
}

/*
 * Implements ProfileLocalSource over a ProfileCacheSource that it receives at construction and
 * keeps for its whole lifetime. ProfileRepository holds an instance of it alongside the remote
 * store.
 */
package app.profile.data;

import androidx.annotation.NonNull;

import app.profile.ProfileCacheSource;
import app.profile.ProfileLocalSource;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.pelrelin.vp.domain.model.Profile;

public class CacheProfileStore implements ProfileLocalSource {

    /**
     * Cache API for profile
     */
    private final ProfileCacheSource cache;

    /**
     * The cache source is required and cannot be replaced later; this store holds the only
     * reference to it through the final field.
     */
    public CacheProfileStore(@NonNull ProfileCacheSource cache) {
        this.cache = cache;
    }

    @Override
    public void getProfile(@NonNull String uId, Function1<? super Profile, Unit> result) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public boolean updateProfile(@NonNull Profile item, Function1<? super Profile, Unit> result) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}

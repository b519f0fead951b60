/*
 * Implements ProfileCacheSource with no storage at all. Each of create, delete, get and update
 * throws kotlin.NotImplementedError instead of returning, so any call ends in that error.
 */
package net.pelrelin.vp.data.notes.local;

import app.profile.ProfileCacheSource;

import kotlin.NotImplementedError;

import net.pelrelin.vp.domain.model.Profile;

public final class ProfileCacheImpl implements ProfileCacheSource {
    public static final int $stable = 0;

    public boolean create(Profile item) {
        // The two literals join into the message "An operation is not implemented: not
        // implemented", the same for every method.
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    public boolean delete(int id) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    public Profile get(int id) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    public boolean update(Profile item) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}

/*
 * Builds a BaseCreator from a ProfileRepository. Both constructor arguments are null-checked, but
 * only after the base constructor has received the repository.
 */
package profile;

import base.BaseCreator;

import app.profile.data.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

import mapper.ProfileMapper;

public final class ProfileCreator extends BaseCreator {
    public ProfileCreator(ProfileRepository factory, ProfileMapper profileMapper) {
        super(factory);
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(profileMapper, "profileMapper");
    }
}

/*
 * Dagger-style provider that supplies a ProfileCacheSource by calling
 * ProfileModule.provideProfileLocalSource(). get() and the static create and provide helpers all
 * go through the module.
 */
package app.di.profile;

import dagger.internal.Preconditions;

import app.profile.ProfileCacheSource;

public final class ProfileCacheProvider implements javax.inject.Provider<ProfileCacheSource> {
    private final ProfileModule module;

    public ProfileCacheProvider(ProfileModule module) {
        this.module = module;
    }

    @Override
    public ProfileCacheSource get() {
        return provideProfileLocalSource(module);
    }

    public static ProfileCacheProvider create(ProfileModule module) {
        return new ProfileCacheProvider(module);
    }

    public static ProfileCacheSource provideProfileLocalSource(ProfileModule module) {
        // A null from the module throws here instead of being passed on to injection.
        return Preconditions.checkNotNull(module.provideProfileLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger-style provider for ProfileRemoteSource that calls
 * ProfileModule.provideProfileRemoteSource() on each get(), so each call yields a new
 * FirestoreProfiles; a null result throws instead of being returned.
 */
package app.di.profile;

import dagger.internal.Preconditions;

import app.profile.ProfileRemoteSource;

public final class ProfileSourceProvider implements javax.inject.Provider<ProfileRemoteSource> {
    private final ProfileModule module;

    public ProfileSourceProvider(ProfileModule module) {
        this.module = module;
    }

    @Override
    public ProfileRemoteSource get() {
        return provideProfileRemoteSource(module);
    }

    public static ProfileSourceProvider create(ProfileModule module) {
        return new ProfileSourceProvider(module);
    }

    public static ProfileRemoteSource provideProfileRemoteSource(ProfileModule module) {
        return Preconditions.checkNotNull(module.provideProfileRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

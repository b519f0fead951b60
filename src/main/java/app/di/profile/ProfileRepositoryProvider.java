/*
 * Dagger-style provider for ProfileRepository<Profile>. On each get() it takes a
 * ProfileEntityFactory and a ProfileMapper from their own providers and hands them to
 * ProfileModule.provideProfileRepository, which builds a new ProfileCreator. Whether the factory
 * and mapper are shared between calls depends on the providers passed to the constructor.
 */
package app.di.profile;

import dagger.internal.Preconditions;

import factory.ProfileEntityFactory;

import mapper.ProfileMapper;

import net.pelrelin.vp.domain.model.Profile;

import app.profile2.ProfileRepository;

public final class ProfileRepositoryProvider implements javax.inject.Provider<ProfileRepository<Profile>> {
    private final ProfileModule module;

    /**
     * Queried on every get(), not once at construction.
     */
    private final javax.inject.Provider<ProfileEntityFactory> profileFactoryProvider;

    private final javax.inject.Provider<ProfileMapper> profileMapperProvider;

    public ProfileRepositoryProvider(ProfileModule module,
                                     javax.inject.Provider<ProfileEntityFactory> profileFactoryProvider,
                                     javax.inject.Provider<ProfileMapper> profileMapperProvider) {
        this.module = module;
        this.profileFactoryProvider = profileFactoryProvider;
        this.profileMapperProvider = profileMapperProvider;
    }

    @Override
    public ProfileRepository<Profile> get() {
        return provideProfileRepository(module, profileFactoryProvider.get(), profileMapperProvider.get());
    }

    public static ProfileRepositoryProvider create(ProfileModule module,
                                                   javax.inject.Provider<ProfileEntityFactory> profileFactoryProvider, javax.inject.Provider<ProfileMapper> profileMapperProvider) {
        return new ProfileRepositoryProvider(module, profileFactoryProvider, profileMapperProvider);
    }

    public static ProfileRepository<Profile> provideProfileRepository(ProfileModule module,
                                                                      ProfileEntityFactory factory, ProfileMapper profileMapper) {
        return Preconditions.checkNotNull(module.provideProfileRepository(factory, profileMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

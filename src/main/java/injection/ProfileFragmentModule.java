package injection;

import app.di.profile.ProfileSubcomponent;
import app.di.profile.ProfileModule;
import app.profile.data.CacheProfileStore;
import app.profile.data.RemoteProfileStore;
import factory.ProfileEntityFactory;
import app.profile2.ProfileRepository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mapper.ProfileMapper;
import mapper.ProfileModelMapper;

import net.pelrelin.vp.domain.model.Profile;
import net.pelrelin.vp.presentations.ui.profile.ProfileFragment;

/**
 * ProfileFragment calls AndroidSupportInjection.inject(this) and reads its injected repository,
 * use case and mapper; this binds its injector (app.di.profile.ProfileSubcomponent) into BasicApp's fragment
 * injector and gives the repository (Firestore "profiles", as ProfileModule's remote source) and the mapper.
 */
@Module(subcomponents = ProfileSubcomponent.class)
public abstract class ProfileFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindProfileFragmentInjector(ProfileSubcomponent.Builder builder);

    // ProfileModule builds it: ProfileCreator over the stores' holder, whose remote store is
    // Firestore "profiles" (FirestoreProfiles).
    @Provides
    static ProfileRepository<Profile> provideProfileRepository(ProfileMapper<net.pelrelin.vp.model.Profile, Profile> mapper) {
        ProfileModule module = new ProfileModule();
        return module.provideProfileRepository(new ProfileEntityFactory(new CacheProfileStore(module.provideProfileLocalSource()),
                new RemoteProfileStore(module.provideProfileRemoteSource())), mapper);
    }

    @Binds
    abstract ProfileMapper<net.pelrelin.vp.model.Profile, Profile> bindProfileMapper(ProfileModelMapper mapper);
}

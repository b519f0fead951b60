package base;

import app.profile.data.ProfileRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.pelrelin.vp.domain.model.Profile;

/**
 * ProfileCreator's base, which ProfileModule hands out as the profile repository. A profile loads
 * from and saves to the store the holder it is given hands out (its remote store).
 */
public abstract class BaseCreator implements app.profile2.ProfileRepository<Profile> {
    private final ProfileRepository factory;

    protected BaseCreator(ProfileRepository factory) {
        this.factory = factory;
    }

    @Override
    public void fetchProfile(String uId, Function1<? super Profile, Unit> callback) {
        factory.getRemoteDataStore().getProfile(uId, callback);
    }

    @Override
    public boolean saveProfile(Profile profile, Function1<? super Profile, Unit> callback) {
        return factory.getRemoteDataStore().updateProfile(profile, callback);
    }
}

package app.export3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.pelrelin.vp.domain.model.Profile;

/** The profile source app.profile.data2.ProfileDataSource implements, with the two members
 *  it overrides: load a profile by uId into a callback, and save one (isValid answers whether the save went through). */
public interface ProfileSource {
    void loadProfile(String uId, Function1<? super Profile, Unit> callback);

    boolean isValid(Profile item);
}

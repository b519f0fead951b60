/*
 * Dagger subcomponent that injects a ProfileFragment; its Builder lets dagger.android create one
 * for each fragment it is seeded with.
 */
package app.di.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import net.pelrelin.vp.presentations.ui.profile.ProfileFragment;

@Subcomponent
public interface ProfileSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> { }
}

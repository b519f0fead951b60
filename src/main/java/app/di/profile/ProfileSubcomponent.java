package app.di.profile;

import dagger.android.AndroidInjector;

import net.pelrelin.vp.presentations.ui.profile.ProfileFragment;

/**
 * Injects the profile fragment.
 */
public interface ProfileSubcomponent extends AndroidInjector<ProfileFragment> {
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> { }
}

package app.profile;

/**
 * Local store of the user's profile, as the profile module hands it to CacheProfileStore.
 */
public interface ProfileCacheSource {
}

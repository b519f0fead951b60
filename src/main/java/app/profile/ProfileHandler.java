package app.profile;

/** What the bindings call on their ProfileHandler variable (the type is defined nowhere in the first commit). */
public interface ProfileHandler {
}

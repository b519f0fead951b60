/*
 * Keeps one process-wide PIN lock that watches activity starts and opens the PIN activity when the
 * lock should ask. enableAppLock must run first: it builds the AppLock on the application context
 * and registers it for lifecycle callbacks. getAppLock and getSettings then read that same lock
 * and its preferences file. A started-activity counter inside the lock tells a return from the
 * background apart from moving between screens.
 */
package app.pinlock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The app's PIN lock: once enabled, the PIN screen is shown over the app whenever it comes back from
 * the background (or, without onlyBackgroundTimeout, on every screen start) while a PIN is set.
 */
public final class PassCodeManager {
    private static PassCodeManager instance;
    private AppLock appLock;

    public static synchronized PassCodeManager getInstance() {
        if (instance == null) instance = new PassCodeManager();
        return instance;
    }

    public void enableAppLock(Context context, Class<? extends Activity> pinActivity) {
        Application application = (Application) context.getApplicationContext();
        // Calling enableAppLock again unregisters the old lock, so only one counter sees activity
        // starts. The new lock starts with its counter and options back at their defaults.
        if (appLock != null) application.unregisterActivityLifecycleCallbacks(appLock);
        appLock = new AppLock(application, pinActivity);
        application.registerActivityLifecycleCallbacks(appLock);
    }

    public AppLock getAppLock() {
        return appLock;
    }

    /** The lock's state as the settings screen shows it. */
    public PassCodeSettings getSettings() {
        return new PassCodeSettings(appLock.prefs);
    }

    public static class AppLock implements Application.ActivityLifecycleCallbacks {
        private static final String PREFS = "pin_lock";
        private static final String KEY_PIN = "pin";
        final SharedPreferences prefs;
        private final Class<? extends Activity> pinActivity;
        private boolean showForgot;
        private boolean onlyBackgroundTimeout;
        private int logoId;
        private int started;

        AppLock(Context context, Class<? extends Activity> pinActivity) {
            this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            this.pinActivity = pinActivity;
        }

        public void setShowForgot(boolean showForgot) { this.showForgot = showForgot; }

        public boolean isShowForgot() { return showForgot; }

        public void setOnlyBackgroundTimeout(boolean onlyBackgroundTimeout) { this.onlyBackgroundTimeout = onlyBackgroundTimeout; }

        public void setLogoId(int logoId) { this.logoId = logoId; }

        public int getLogoId() { return logoId; }

        public boolean isPasscodeSet() { return prefs.contains(KEY_PIN); }

        /**
         * A missing stored PIN never matches, since equals returns false for null. The given pin
         * itself must not be null.
         */
        public boolean checkPasscode(String pin) { return pin.equals(prefs.getString(KEY_PIN, null)); }

        /** Stores the PIN the lock asks for; null switches the lock off. */
        public void setPasscode(String pin) {
            if (pin == null) prefs.edit().remove(KEY_PIN).apply();
            else prefs.edit().putString(KEY_PIN, pin).apply();
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The counter covers activities between started and stopped, so a 0 before the
            // increment means none was visible. Returning from home takes it from 0 to 1, so
            // fromBackground is true. Going from one screen to another starts the new activity
            // before the old one stops, taking it from 1 to 2.
            boolean fromBackground = started++ == 0;
            // The PIN activity is excluded so its own start does not launch another copy. With
            // onlyBackgroundTimeout off, every other activity start asks.
            if ((fromBackground || !onlyBackgroundTimeout) && isPasscodeSet() && !pinActivity.isInstance(activity)) {
                activity.startActivity(new Intent(activity, pinActivity));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) { started--; }

        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}

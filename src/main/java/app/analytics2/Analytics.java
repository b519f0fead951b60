/*
 * Sends analytics events through the default LogManager logger from one shared instance.
 * initTracking gathers account emails, a token flag, recording settings and license values into
 * one LogEvent and logs it. It then emits the identify message once and clears the settings flag.
 * initWithCustomId creates and starts the tracker before logging a custom id. setPlan logs the
 * plan as Premium or Free.
 */
package app.analytics2;

import android.app.Application;
import android.content.Context;

import app.feedback.AccountInfo;

import app.settings2.AppSettings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import logging.LogEvent;

import logging.LogManager;

import org.json.JSONException;

public final class Analytics {

    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
        // No instantiation
    }

    /**
     * Copies the format and quality fields with put, and the audio source and pause fields with
     * putValue, into the caller's event; nothing is logged here.
     */
    private void addSettingsProperties(LogEvent event, app.settings2.AppSettings settings) {

        // Transcoding
        event.put("File Type", settings.getRecordSettings().getFileType());
        event.put("Quality AAC", settings.getRecordSettings().getQualityAac());
        event.put("Quality WAV", settings.getRecordSettings().getQualityWav());

        // AudioSources
        event.putValue("AudioSource Out", settings.getRecordSettings().getAudioSourceOut());
        event.putValue("Pause Out", settings.getRecordSettings().getPauseOut());
        event.putValue("AudioSource Inc", settings.getRecordSettings().getAudioSourceInc());
        event.putValue("Pause Inc", settings.getRecordSettings().getPauseInc());

    }

    /**
     * Adds the license key as text and the serial number as a long, on the same event initTracking
     * later logs.
     */
    private void addLicenseProperties(LogEvent event, app.settings2.AppSettings settings) {

        // License
        event.put("Key lib", settings.getRecordSettings().getKeyLib());
        long serialLib = settings.getRecordSettings().getSerialLib();
        event.putLong("Serial lib", serialLib);
    }

    /**
     * Any exception thrown before logEvent skips both the send and the identify step, and is
     * recorded to Crashlytics instead of reaching the caller.
     */
    public void initTracking(Context context, app.settings2.AppSettings settings) {
        try {
            LogEvent event = new LogEvent();

            //Google Email property
            String googleEmail = AccountInfo.INSTANCE.getEmail(context);
            if(googleEmail.length() > 0) {
                event.put("Google Email", googleEmail);
            }

            //Email property
            String email = settings.getGeneralSettings().getSpEmail();
            if(email.length() > 0) {
                event.put("SpRecord Email", email);
            }

            //Token property
            String token = settings.getGeneralSettings().getSpToken();
            // Only the fact that a token is set is recorded; the token text itself never enters
            // the event.
            if(token.length() > 0) {
                event.put("SpRecord Token Set", "true");
            }

            // Add settings properties
            addSettingsProperties(event, settings);

            // Add license properties
            addLicenseProperties(event, settings);

            // Track Event
            LogManager.getDefaultLogger().logEvent(event);

            //Identify
            if(settings.getGeneralSettings().isIdentifyRequired()) {
                LogManager.getDefaultLogger().logMessage("Identify User - Initialize");
                // Clearing the flag after the message means the identify line is logged once,
                // until settings set it again.
                settings.getGeneralSettings().setIdentifyRequired(false);
            }
        }
        catch (Exception e) { // the SDK's property calls throw no checked JSONException; a failure still goes to Crashlytics
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The tracker is created and started before the custom id event is logged; unlike
     * initTracking, failures here are not caught.
     */
    public void initWithCustomId(Context context, Application app, String customId) {
        String key = "YOUR_ANALYTICS_API_KEY";
        // Init analytics SDK
        LogManager.getDefaultLogger().createTracker(context, key).start(app);

        //Custom Id property
        LogEvent event = new LogEvent().put("Custom Id", customId);

        // Track Event
        LogManager.getDefaultLogger().logEvent(event);
    }

    public void setPlan(boolean isPremium) {
        // Plan property
        LogEvent event = new LogEvent().put("Plan", isPremium ? "Premium" : "Free");

        // Track Event
        LogManager.getDefaultLogger().logEvent(event);
    }

}

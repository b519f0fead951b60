/*
 * Fits the app settings to the base auto-configuration type. Device configurations are handed to
 * DeviceConfigApplier, and the enabled flag is stored in one of two settings chosen by Android
 * version.
 */
package app.recording.config;

import android.content.Context;
import android.os.Build;

import io.evsavia.configuration2.model.Device;

import app.callrecorder.AppSettings;

import autoconfig.RecordingSettingsBase;

public final class SdkAwareRecordingSettings extends RecordingSettingsBase {
    private final AppSettings settings;

    public SdkAwareRecordingSettings(AppSettings settings, Context context) {
        super(context);
        this.settings = settings;
    }

    @Override
    public void applyConfig(Device config) {
        DeviceConfigApplier.applyDeviceConfig(this.settings, config);
    }

    @Override
    public boolean isRecordingEnabled() {
        // From Android 10 (API 29) on, the Q flag is used and older versions use the other flag,
        // so the two keep separate values; setRecordingEnabled must split on the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return this.settings.isAutoConfigurationQ();
        }
        return this.settings.isAutoConfiguration();
    }

    @Override
    public void setRecordingEnabled(boolean value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.settings.setAutoConfigurationQ(value);
        } else {
            this.settings.setAutoConfiguration(value);
        }
    }
}

/*
 * Copies recording values from a device configuration into the app settings one field at a time. A
 * setting is left unchanged when the configuration has no usable value for it. Strings count as
 * missing when null or empty, and integers count as missing when negative. Because each field is
 * checked on its own, a configuration can override only some settings.
 */
package app.recording.config;

import io.evsavia.configuration2.model.Device;

import app.callrecorder.AppSettings;

public final class DeviceConfigApplier {
    /**
     * config must be non-null because its getters are called directly; settings is written only
     * for values that pass their check.
     */
    public static final void applyDeviceConfig(AppSettings settings, Device config) {
        boolean isEmpty;
        String formatFile = config.getFormatFile();
        boolean wavQualityEmpty = true;
        if (formatFile == null || formatFile.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            settings.setFileType(formatFile);
        }

        int audioSourceInc = config.getAudioSourceInc();
        // Zero is a valid value and is applied; only negative values such as -1 are skipped,
        // leaving the current setting as it was.
        if (audioSourceInc > -1) {
            settings.setAudioSourceInc(audioSourceInc);
        }

        int pauseBeforeRecInc = config.getPauseBeforeRecInc();
        if (pauseBeforeRecInc > -1) {
            settings.setPauseBeforeRecordInc(pauseBeforeRecInc);
        }

        int audioSourceOut = config.getAudioSourceOut();
        if (audioSourceOut > -1) {
            settings.setAudioSourceOut(audioSourceOut);
        }

        int pauseBeforeRecOut = config.getPauseBeforeRecOut();
        if (pauseBeforeRecOut > -1) {
            settings.setPauseBeforeRecordOut(pauseBeforeRecOut);
        }

        String qualityAac = config.getQualityAac();
        // isEmpty is reused from the format-file check, so it is reassigned here before it is
        // read.
        if (qualityAac == null || qualityAac.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            settings.setQualityAac(qualityAac);
        }

        String qualityWav = config.getQualityWav();
        // Same empty check as above; wavQualityEmpty starts true so a null or empty WAV quality is
        // skipped.
        if (qualityWav != null && qualityWav.length() != 0) {
            wavQualityEmpty = false;
        }
        if (!wavQualityEmpty) {
            settings.setQualityWav(qualityWav);
        }
    }

}

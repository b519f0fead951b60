/*
 * Checks that the shake calibration screen reads and writes the same general settings that
 * AppSettings exposes. The test stores a sensitivity, opens the screen and checks that its seek
 * bar starts at that value. It then moves both seek bars and checks the stored values after
 * pausing and stopping the screen.
 */
package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.koin.core.context.GlobalContext;

import app.control.PelvoViaApp;
import app.settings2.AppSettings;
import io.ceilings.R;

/**
 * R4: the shake calibration screen shows the stored values and stores its changes where the recorder's settings read them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class ShakeCalibrationTest {

    @After
    public void tearDown() { GlobalContext.INSTANCE.stopKoin(); } // PelvoViaApp starts Koin once per process

    @Test
    public void calibrationIsStored() {
        AppSettings.GeneralSettings general = new AppSettings(RuntimeEnvironment.getApplication()).getGeneralSettings();
        general.setShakeSensitivityValue(12);
        // setup() runs create, start and resume, so the value stored just above must already be in
        // place for the screen to show it.
        ActivityController<CalibrationSensorShake> screen = Robolectric.buildActivity(CalibrationSensorShake.class).setup();
        SeekBar sensitivity = screen.get().findViewById(R.id.acs_sbSensitivity);
        assertEquals(12, sensitivity.getProgress());

        sensitivity.setProgress(25);
        ((SeekBar) screen.get().findViewById(R.id.acs_sbNumberMovements)).setProgress(5);
        // The checks run only after pause and stop, so they pass whether the screen stores changes
        // as the bars move or when it leaves the foreground.
        screen.pause().stop();
        // Reads through the settings object built before the screen existed, which shows the
        // screen writes where that object reads.
        assertEquals(25, general.getShakeSensitivityValue());
        assertEquals(5, general.getShakeNumberMovements());
    }
}

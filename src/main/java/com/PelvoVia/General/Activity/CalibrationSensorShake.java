/*
 * Lets the user tune the shake gesture's sensitivity, movement count and duration with three
 * sliders, and try them live on the accelerometer. The slider values are loaded from AppSettings
 * in onCreate, shown beside each slider as it moves, and written back in onStop. The test button
 * calls setTestRunning, which registers a ProximityListener built from the current slider values
 * and locks the sliders while it runs. Each shake detected during a test vibrates for 70 ms, and
 * stopping, leaving or destroying the screen unregisters the listener.
 */
package com.PelvoVia.General.Activity;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import id.BaseToolbarActivity;

import io.ceilings.R;

import app.preferences.CallRecordingUtils;
import app.preferences.ThemeHelper;

import app.settings2.AppSettings;

import shake.ProximityListener;

public class CalibrationSensorShake extends BaseToolbarActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, ProximityListener.ProximityCallback {

    private TextView sensitivityValueText;
    private SeekBar sensitivitySeekBar;
    private TextView movementsValueText;
    private SeekBar movementsSeekBar;
    private TextView durationValueText;
    private SeekBar durationSeekBar;
    private Button testShakeButton;
    private Toolbar toolbar;
    private AppSettings settingsStore;
    private Vibrator vibrator;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private ProximityListener shakeDetector;
    /**
     * True only while the detector is registered on an accelerometer; onClick toggles against it,
     * and onShakeDetected ignores shakes while it is false.
     */
    private boolean testing;

    private void setTestRunning(boolean running) {
        if (running) {
            startShakeTest();
            // Replaces the requested state with the real outcome, so with no accelerometer the
            // label stays on start and the sliders stay enabled.
            running = testing;
            testShakeButton.setText(running ? R.string.btn_label_TestShakeStop : R.string.btn_label_TestShakeStart);
        } else {
            stopShakeTest();
            testShakeButton.setText(R.string.btn_label_TestShakeStart);
        }
        sensitivitySeekBar.setEnabled(!running);
        movementsSeekBar.setEnabled(!running);
        durationSeekBar.setEnabled(!running);
    }

    private void startShakeTest() {
        if (sensorManager == null) sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Built only when null, and stopShakeTest nulls it, so each new test takes the sliders'
        // values at that moment. Duration is progress times 100: progress 15 gives 1500.
        if (shakeDetector == null) shakeDetector = new ProximityListener(this, sensitivitySeekBar.getProgress(), movementsSeekBar.getProgress(), durationSeekBar.getProgress() * 100);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Without an accelerometer, testing stays false and the button label stays on start.
            if (accelerometer != null) { // Success! There is an accelerometer.
                sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
                testing = true;
            }
        }
    }

    private void showSensitivityValue(int value) {
        sensitivityValueText.setText(Integer.toString(value));
    }

    private void showMovementsValue(int value) {
        movementsValueText.setText(Integer.toString(value));
    }

    private void showDurationValue(int value) {
        // Shows the progress divided by 10 through the template: progress 15 shows 1.5, while the
        // same progress is stored as 1500.
        durationValueText.setText(getString(R.string.pref_templateSeekBarSecond, (double) value / 10));
    }

    private void stopShakeTest() {
        // Guarded on sensorManager, so a second stop, as in onStop followed by onDestroy, does
        // nothing.
        if (sensorManager != null) {
            sensorManager.unregisterListener(shakeDetector);
            sensorManager = null;
            shakeDetector = null;
            accelerometer = null;
            testing = false;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.acs_btnTestShake) {
            setTestRunning(!testing);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so it applies to the inflated layout; modes
        // other than 1 and 2 keep the default theme.
        settingsStore = new AppSettings(getApplicationContext());
        int themeMode = ThemeHelper.getThemeMode(settingsStore, getApplicationContext());
        switch (themeMode){
            case 1:
                CalibrationSensorShake.this.setTheme(R.style.CVR_Light);
                break;
            case 2:
                CalibrationSensorShake.this.setTheme(R.style.CVR_Dark);
                break;
        }
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_calibration_sensor_shake);
        toolbar = (Toolbar) findViewById(R.id.acs_app_toolBar);
        toolbar.setTranslationZ(CallRecordingUtils.dpToPx(4.0F, getApplicationContext()));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        sensitivitySeekBar = (SeekBar) findViewById(R.id.acs_sbSensitivity);
        sensitivityValueText = (TextView) findViewById(R.id.acs_tvValueSensitivity);
        // Sensitivity spans 0 to 40; SeekBar clamps a stored value outside that range.
        sensitivitySeekBar.setMax(40);
        // The value label is also set explicitly below, because onProgressChanged does not fire
        // when the stored value equals the current progress.
        sensitivitySeekBar.setOnSeekBarChangeListener(this);
        // AppSettings.GeneralSettings names these getShakeSensitivityValue/getShakeNumberMovements (and set*), as the recorder reads them
        sensitivitySeekBar.setProgress(settingsStore.getGeneralSettings().getShakeSensitivityValue());
        showSensitivityValue(sensitivitySeekBar.getProgress());

        movementsSeekBar = (SeekBar) findViewById(R.id.acs_sbNumberMovements);
        movementsValueText = (TextView) findViewById(R.id.acs_tvValueNumberMovements);
        movementsSeekBar.setMax(10);
        movementsSeekBar.setOnSeekBarChangeListener(this);
        movementsSeekBar.setProgress(settingsStore.getGeneralSettings().getShakeNumberMovements());
        showMovementsValue(movementsSeekBar.getProgress());

        durationSeekBar = (SeekBar) findViewById(R.id.acs_sbShakeDuration);
        durationValueText = (TextView) findViewById(R.id.acs_tvValueShakeDuration);
        durationSeekBar.setMax(20);
        durationSeekBar.setOnSeekBarChangeListener(this);
        // Stored duration is divided by 100 with integer division: 1550 becomes 15 and is saved
        // back as 1500 in onStop.
        durationSeekBar.setProgress(settingsStore.getGeneralSettings().getShakeDuration() / 100);
        showDurationValue(durationSeekBar.getProgress());

        testShakeButton = (Button) findViewById(R.id.acs_btnTestShake);
        testShakeButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        setTestRunning(false);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        // Returns true with no items added, so no menu items appear beyond the up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( final MenuItem item ) {
        if ( item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected( item );
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.acs_sbSensitivity) {
            showSensitivityValue(progress);
        } else if (seekBar.getId() == R.id.acs_sbNumberMovements) {
            showMovementsValue(progress);
        } else if (seekBar.getId() == R.id.acs_sbShakeDuration) {
            showDurationValue(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onStop() {
        // Settings are written on every stop, so slider changes are kept without any save action.
        settingsStore.getGeneralSettings().setShakeSensitivityValue(sensitivitySeekBar.getProgress());
        settingsStore.getGeneralSettings().setShakeNumberMovements(movementsSeekBar.getProgress());
        settingsStore.getGeneralSettings().setShakeDuration(durationSeekBar.getProgress() * 100);
        // The test ends after saving, so the accelerometer listener is not left registered while
        // the screen is hidden.
        setTestRunning(false);
        super.onStop();
    }

    @Override
    public void onShakeDetected() {
        // Drops shakes that arrive after the test has been turned off.
        if ( ! testing ) return;
        vibrator.vibrate(70);
    }
}

package shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The accelerometer shake detector the shake calibration screen registers. A movement is an
 * acceleration beyond gravity by more than sensitivity (m/s², the stored default 15); shakeCount movements within
 * interval ms of the first make a shake, reported to the callback.
 */
public class ProximityListener implements SensorEventListener {

    public interface ProximityCallback {
        void onShakeDetected();
    }

    private final ProximityCallback callback;
    private final int sensitivity;
    private final int shakeCount;
    private final int interval;
    private int count;
    private long first;

    public ProximityListener(ProximityCallback callback, int sensitivity, int shakeCount, int interval) {
        this.callback = callback;
        this.sensitivity = sensitivity;
        this.shakeCount = shakeCount;
        this.interval = interval;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (Math.abs(Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH) <= sensitivity) return;
        long now = System.currentTimeMillis();
        if (count == 0 || now - first > interval) {
            count = 0;
            first = now;
        }
        if (++count >= shakeCount) {
            count = 0;
            callback.onShakeDetected();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

package app.proximity;

/**
 * The shake detector as the call processing (CallRecorderService) takes it: a shake sends its mark
 * action. The detection is shake.ProximityListener's, with the thresholds in the order the processing passes them.
 */
public class ProximityListener extends shake.ProximityListener {

    public interface ProximityCallback {
        void sendMarkAction();
    }

    public ProximityListener(ProximityCallback callback, int sensitivity, int interval, int shakeCount) {
        super(callback::sendMarkAction, sensitivity, shakeCount, interval);
    }
}

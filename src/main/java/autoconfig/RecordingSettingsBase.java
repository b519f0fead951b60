package autoconfig;

import android.content.Context;
import android.os.Build;

import java.util.List;

import devices.DeviceConfigLoader;
import devices.DeviceFactory;
import io.evsavia.configuration2.model.Device;

/**
 * Applies the recording preset listed for this phone once, while automatic configuration is on.
 */
public abstract class RecordingSettingsBase {
    protected final Context context;

    public RecordingSettingsBase(Context context) {
        this.context = context;
    }

    public abstract void applyConfig(Device config);

    public abstract boolean isRecordingEnabled();

    public abstract void setRecordingEnabled(boolean value);

    /** legacy is true below Android 10, where the presets by manufacturer apply. */
    public void setupForSdk(boolean legacy) {
        if (!isRecordingEnabled())
            return;
        List<Device> devices = DeviceConfigLoader.INSTANCE.loadManualDevices(context);
        Device device = (legacy
                ? DeviceFactory.INSTANCE.createForManufacturer(devices, Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL)
                : DeviceFactory.INSTANCE.createGeneric(devices, Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL)).get();
        if (device != null)
            applyConfig(device);
        setRecordingEnabled(false);
    }
}

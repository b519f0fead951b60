package audio;

import java.util.List;

import io.evsavia.configuration2.model.Device;

/**
 * What SettingsPreferenceBuilder's device selector calls: the recording presets' devices listed as
 * "manufacturer model (api)" entries, their list positions as the values.
 */
public final class AudioDeviceHelper {
    private AudioDeviceHelper() {
    }

    public static String[] getDeviceNames(List<Device> devices) {
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            Device device = devices.get(i);
            names[i] = device.getManufacturer() + " " + device.getModel() + " (" + device.getApi() + ")";
        }
        return names;
    }

    public static String[] getDeviceValues(List<Device> devices) {
        String[] values = new String[devices.size()];
        for (int i = 0; i < values.length; i++) values[i] = String.valueOf(i);
        return values;
    }
}

/*
 * Keeps ApiLevelDeviceFinder's "23" API check, choose and nullable default. It overrides just the
 * fallback, which returns the first configuration matching the "oneplus_android_7_1_8" tag.
 */
package devicematch;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;

public class OnePlusAndroid718Finder extends ApiLevelDeviceFinder {
    public OnePlusAndroid718Finder(List<Device> data, int androidVersion, String manufacturer, String model) {
        super(data, androidVersion, manufacturer, model);
    }

    @Override
    public Device getFallback() {
        for (Device device : this.getConfigurations()) {
            if (matchesManufacturer(device.getManufacturer(), "oneplus_android_7_1_8")) {
                return device;
            }
        }
        // Thrown when no configuration matches the tag, so this fallback never yields null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

/*
 * Keeps ApiLevelDeviceFinder's "23" API check, choose and null-returning default. It only moves
 * the fallback to the first configuration matching the "android_6_7_8_b" tag.
 */
package devicematch;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;

public class Android678BFinder extends ApiLevelDeviceFinder {
    public Android678BFinder(List<Device> data, int androidVersion, String manufacturer, String model) {
        super(data, androidVersion, manufacturer, model);
    }

    @Override
    public Device getFallback() {
        for (Device device : this.getConfigurations()) {
            if (matchesManufacturer(device.getManufacturer(), "android_6_7_8_b")) {
                return device;
            }
        }
        // Thrown when no configuration matches the tag, so callers never get null from this
        // fallback.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

/*
 * Inherits the "23" API check, choose and nullable default from ApiLevelDeviceFinder. Its fallback
 * is the first configuration for which matchesManufacturer accepts an empty string as the tag.
 */
package devicematch;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;

public class EmptyManufacturerFallbackFinder extends ApiLevelDeviceFinder {
    public EmptyManufacturerFallbackFinder(List<Device> data, int androidVersion, String manufacturer, String model) {
        super(data, androidVersion, manufacturer, model);
    }

    @Override
    public Device getFallback() {
        for (Device device : this.getConfigurations()) {
            if (matchesManufacturer(device.getManufacturer(), "")) {
                return device;
            }
        }
        // Thrown when no configuration matches, instead of returning null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

/*
 * Device finder that inherits the DeviceFinder default, API and choice rules unchanged and
 * overrides only the last-resort configuration search with its own manufacturer name.
 */
package device;

import kotlin.jvm.internal.Intrinsics;

import io.evsavia.configuration2.model.Device;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class HtcDeviceFinder extends DeviceFinder {

    public HtcDeviceFinder(List<Device> data, int SDK, String manufacturer, String model) {

        super(data, SDK, manufacturer, model);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(model, "model");
    }

    /**
     * Walks the configurations in order and returns the first one matchesManufacturer accepts for
     * "HTC_android_5". An empty list, or no accepted entry, ends in NoSuchElementException.
     */
    @Override
    public Device getFallback() {
        Object obj;
        List<Device> configurations = getConfigurations();

        Iterator<Device> it = configurations.iterator();

        while (it.hasNext()) {
            obj = it.next();
            if (matchesManufacturer(((Device) obj).getManufacturer(), "HTC_android_5")) {

                return (Device) obj;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

}

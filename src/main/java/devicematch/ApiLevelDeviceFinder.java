/*
 * Device filter that accepts API lists containing any token at or above "23" by string order. Its
 * default is the first filtered device that also lists a token below "23", and its fallback is the
 * first configuration matching the "android_6_7_8_a" tag. Subclasses reuse the API check, choose
 * and default, and replace only the fallback tag.
 */
package devicematch;

import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.device.DeviceFilter;

public class ApiLevelDeviceFinder extends DeviceFilter<Device> {
    public ApiLevelDeviceFinder(List<Device> data, int androidVersion, String manufacturer, String model) {
        super(data, androidVersion, manufacturer, model);
    }

    @Override
    public boolean isApiSupported(String api) {
        Pattern regex = Pattern.compile(DeviceFilter.Const.INSTANCE.getSplitter());
        Iterable<String> parts = (Iterable<String>) StringsKt.split(api, regex, 0);
        for (String str : parts) {
            // The comparison is by string, not by number: "3" counts as at least "23", while "100"
            // does not.
            if (str.compareTo("23") >= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Device choose(Device deviceOtherApi, Device deviceDef) {
        // The second argument always wins; the first is ignored.
        return deviceDef;
    }

    @Override
    public Device getDefault() {
        // First matching device that lists at least one API below "23"
        List<Device> matching = new ArrayList<>();
        for (Device virtualDevice : filterMatching()) {
            Pattern regex = Pattern.compile(DeviceFilter.Const.INSTANCE.getSplitter());
            Iterable<String> d = (Iterable<String>) StringsKt.split(virtualDevice.getApi(), regex, 0);
            for (String str : d) {
                if (str.compareTo("23") < 0) {
                    matching.add(virtualDevice);
                    // The break adds each device at most once, even when several of its tokens
                    // fall below "23".
                    break;
                }
            }
        }
        // Returns null rather than throwing when no filtered device qualifies, unlike getFallback.
        return (Device) CollectionsKt.firstOrNull(matching);
    }

    @Override
    public Device getFallback() {
        for (Device device : this.getConfigurations()) {
            if (matchesManufacturer(device.getManufacturer(), "android_6_7_8_a")) {
                return device;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

/*
 * Device filter whose accepted API lists must contain a token at or above "29", and whose default
 * and fallback are both the first configuration matched against the "android_10_after" tag.
 * isApiSupported splits the API string on the shared splitter pattern and returns at the first
 * qualifying token. choose always keeps its second argument.
 */
package devicematch;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import app.device.DeviceFilter;

public class Android10AfterFinder extends DeviceFilter<Device> {
    public Android10AfterFinder(List<Device> data, int androidVersion, String manufacturer, String model) {
        super(data, androidVersion, manufacturer, model);
    }

    @Override
    public boolean isApiSupported(String api) {
        Pattern regex = Pattern.compile(DeviceFilter.Const.INSTANCE.getSplitter());
        Iterable<String> parts = (Iterable<String>) StringsKt.split(api, regex, 0);
        for (String str : parts) {
            // The comparison is by string, not by number: "3" passes against "29" while "100" does
            // not. An empty api yields one empty token, which fails.
            if (str.compareTo("29") >= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Device choose(Device deviceOtherApi, Device deviceDef) {
        return deviceDef;
    }

    @Override
    public Device getDefault() {
        // Unlike ApiLevelDeviceFinder, the default here can throw NoSuchElementException rather
        // than return null.
        return getFallback();
    }

    @Override
    public Device getFallback() {
        for (Device device : this.getConfigurations()) {
            if (matchesManufacturer(device.getManufacturer(), "android_10_after")) {
                return device;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

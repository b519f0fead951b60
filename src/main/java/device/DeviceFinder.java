/*
 * Device selection rules built on DeviceFilter. getDefault narrows the filterMatching results to
 * configurations listing an API level at or above "23", and choose always prefers that default.
 * getFallback gives a last-resort configuration by manufacturer name, and isApiSupported applies
 * the opposite API test. The manufacturer subclasses here override only getFallback.
 */
package device;

import app.device.DeviceFilter;

import kotlin.jvm.internal.Intrinsics;

import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class DeviceFinder extends DeviceFilter<Device> {

    public DeviceFinder(List<Device> data, int SDK, String manufacturer, String model) {
        super(data, SDK, manufacturer, model);
        // Each check throws at once on a null argument, so construction stops before a finder can
        // exist with null data, manufacturer or model.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(model, "model");
    }

    // true when any listed API level sorts below "23"
    @Override
    public boolean isApiSupported(String api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // Cuts the api string into separate level entries with the shared splitter pattern; limit
        // 0 puts no cap on the number of pieces.
        Pattern pattern = Pattern.compile(Const.INSTANCE.getSplitter());
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(Const.splitter)");
        boolean maxSDK = false;

        for (String version : (Iterable<String>) StringsKt.split(api, pattern, 0)) {
            // String comparison, not numeric: "22" counts as below "23", while "23" and "28" do
            // not. The first hit ends the loop.
            if (version.compareTo("23") < 0) {
                maxSDK = true;
                break;
            }
        }
        return maxSDK;
    }


    /**
     * Ignores deviceOtherApi and always returns deviceDef once both pass the null checks.
     */
    @Override
    public Device choose(Device deviceOtherApi, Device deviceDef) {
        Intrinsics.checkNotNullParameter(deviceOtherApi, "deviceOtherApi");
        Intrinsics.checkNotNullParameter(deviceDef, "deviceDef");
        return deviceDef;
    }

    // picks among the matching configurations that list an API level sorting at or above "23"
    @Override
    public Device getDefault() {
        // Keeps the filterMatching order and returns the first qualifying configuration. It
        // returns null when none qualifies, for example when every api lists only "21" or "22".
        List<Device> configurations = filterMatching();

        ArrayList<Device> acceptableConfigurationsMinSDK23 = new ArrayList<>();
        for (Device configuration : configurations) {
            String api = configuration.getApi();
            Pattern pattern = Pattern.compile(Const.INSTANCE.getSplitter());
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(Const.splitter)");
            boolean minSDK = false;
            for (String version : (Iterable<String>) StringsKt.split(api, pattern, 0)) {
                if (version.compareTo("23") >= 0) {
                    minSDK = true;
                    break;
                }
            }

            if (minSDK) {
                acceptableConfigurationsMinSDK23.add(configuration);
            }
        }
        return (Device) CollectionsKt.firstOrNull(acceptableConfigurationsMinSDK23);
    }

    /**
     * Unlike getDefault, this throws NoSuchElementException rather than returning null when no
     * configuration in the full list matches "android_4_5".
     */
    @Override
    public Device getFallback() {
        Object obj;
        List<Device> configurations = getConfigurations();

        Iterator<Device> it = configurations.iterator();

        while (it.hasNext()) {
            obj = it.next();
            if (matchesManufacturer(((Device) obj).getManufacturer(), "android_4_5")) {

                return (Device) obj;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

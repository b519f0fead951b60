package device;

import app.device.DeviceFilter;

import hm.t_2;

import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import ul.r_2;

public class DeviceFinder extends DeviceFilter<Device> {

    public DeviceFinder(List<Device> data, int SDK, String manufacturer, String model) {
        super(data, SDK, manufacturer, model);
        t_2.h(data, "data");
        t_2.h(manufacturer, "manufacturer");
        t_2.h(model, "model");
    }

    // true when any listed API level sorts below "23"
    @Override
    public boolean isApiSupported(String api) {
        t_2.h(api, "api");
        Pattern pattern = Pattern.compile(Const.INSTANCE.getSplitter());
        t_2.g(pattern, "compile(Const.splitter)");
        boolean maxSDK = false;

        for (String version : (Iterable<String>) qm.m_2.E(api, pattern, 0, 2, null)) {
            if (version.compareTo("23") < 0) {
                maxSDK = true;
                break;
            }
        }
        return maxSDK;
    }


    @Override
    public Device choose(Device deviceOtherApi, Device deviceDef) {
        t_2.h(deviceOtherApi, "deviceOtherApi");
        t_2.h(deviceDef, "deviceDef");
        return deviceDef;
    }

    // picks among the matching configurations that list an API level sorting at or above "23"
    @Override
    public Device getDefault() {
        List<Device> configurations = filterMatching();

        ArrayList<Device> acceptableConfigurationsMinSDK23 = new ArrayList<>();
        for (Device configuration : configurations) {
            String api = configuration.getApi();
            Pattern pattern = Pattern.compile(Const.INSTANCE.getSplitter());
            t_2.g(pattern, "compile(Const.splitter)");
            boolean minSDK = false;
            for (String version : (Iterable<String>) qm.m_2.E(api, pattern, 0, 2, null)) {
                if (version.compareTo("23") >= 0) {
                    minSDK = true;
                    break;
                }
            }

            if (minSDK) {
                acceptableConfigurationsMinSDK23.add(configuration);
            }
        }
        return (Device) r_2.c0(acceptableConfigurationsMinSDK23);
    }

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

/*
 * Picks a device finder from an SDK level and a manufacturer string and returns it as a
 * DeviceSource<Device> over the given list. createForManufacturer is the entry point: it
 * classifies the manufacturer through ManufacturerRules and delegates to one per-vendor method.
 * Each of those then splits on the SDK level, mostly on the shared range 0..22, choosing a vendor
 * finder inside it and a level-specific finder or ApiLevelDeviceFinder outside it. The list, SDK
 * and strings reach the chosen finder unchanged, and nothing is kept between calls.
 */
package devices;

import io.evsavia.configuration2.model.Device;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import kotlin.ranges.IntRange;

import devicematch.AsusAndroid6Finder;
import devicematch.Android678BFinder;
import devicematch.ApiLevelDeviceFinder;
import devicematch.Android10AfterFinder;
import devicematch.EmptyManufacturerFinder;
import devicematch.EmptyManufacturerFallbackFinder;
import devicematch.LgAndroid6Finder;
import devicematch.MotorolaAndroid56Finder;
import devicematch.OnePlusAndroid718Finder;
import devicematch.WikoAndroid56Finder;

import device.AsusDeviceFinder;
import device.DeviceFinder;
import device.HtcDeviceFinder;
import device.GenericDeviceFinder;
import device.LenovoDeviceFinder;
import device.LgDeviceFinder;
import device.MicromaxDeviceFinder;
import device.SamsungDeviceFinder;
import device.SonyDeviceFinder;
import device.WikoDeviceFinder;
import device.WileyfoxDeviceFinder;
import device.ZopoDeviceFinder;
import device.ZteDeviceFinder;

import manufacturers.ManufacturerRules;

public final class DeviceFactory {

    public static final DeviceFactory INSTANCE = new DeviceFactory();

    /**
     * Kotlin's IntRange includes both ends, so the in-range tests below hold for 0 through 22; 23
     * and above, and negatives, take the out-of-range branches.
     */
    private static final IntRange sdkRange = new IntRange(0, 22);

    private DeviceFactory() {}

    /**
     * Called for isAsus matches: 0..22 gives AsusDeviceFinder, exactly 23 gives
     * AsusAndroid6Finder, and any other level outside the range, e.g. 24 or -1, gives
     * ApiLevelDeviceFinder.
     */
    public DeviceSource<Device> createDevice(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();

        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                if (sdk == 23) {
                    return new AsusAndroid6Finder(data, sdk, manufacturerDevice, model);
                }
                return new ApiLevelDeviceFinder(data, sdk, manufacturerDevice, model);

            case 1:
                return new AsusDeviceFinder(data, sdk, manufacturerDevice, model);
        }
        return new AsusDeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Serves as the final fallback and as the path chosen by usesGenericFinder. The 29-and-above
     * check runs first, so 30 gets Android10AfterFinder; 0..22 gets DeviceFinder, and 23..28 or a
     * negative level gets ApiLevelDeviceFinder.
     */
    public DeviceSource<Device> createGeneric(List<Device> data, int sdk, String manufacturer, String model) {
        if (sdk >= 29) {
            return new Android10AfterFinder(data, sdk, manufacturer, model);
        }

        int getRangeStart = sdkRange.getFirst();
        int getRangeEnd = sdkRange.getLast();

        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                return new ApiLevelDeviceFinder(data, sdk, manufacturer, model);
        }
        return new DeviceFinder(data, sdk, manufacturer, model);
    }

    public DeviceSource<Device> createForManufacturer(List<Device> data,
                                                      int sdk,
                                                      String manufacturer,
                                                      String model) {
        ManufacturerRules r = ManufacturerRules.INSTANCE;

        // This test runs before any manufacturer test, so an SDK level it accepts never reaches
        // the vendor-specific methods.
        if (r.usesGenericFinder(sdk)) {
            return createGeneric(data, sdk, manufacturer, model);
        }

        // The manufacturer tests run in this fixed order and the first match returns, so a string
        // that satisfied two tests would go to the earlier one.
        if (r.isSamsung(manufacturer)) {
            return createOverlay(data, sdk, manufacturer, model);
        }

        if (r.isSony(manufacturer)) {
            return createLimited(data, sdk, manufacturer, model);
        }

        if (r.isHtc(manufacturer)) {
            return createBaseline(data, sdk, manufacturer, model);
        }

        // This path leads to createRanged, the only method reachable here that can throw, which it
        // does for levels outside 0..26.
        if (r.isEmptyManufacturer(manufacturer)) {
            return createRanged(data, sdk, manufacturer, model);
        }

        if (r.isOnePlus(manufacturer)) {
            return createLegacyVariant(data, sdk, manufacturer, model);
        }

        if (r.isAsus(manufacturer)) {
            return createDevice(data, sdk, manufacturer, model);
        }

        if (r.isLenovo(manufacturer)) {
            return createStandard(data, sdk, manufacturer, model);
        }

        if (r.isLg(manufacturer)) {
            return createSpecial(data, sdk, manufacturer, model);
        }

        if (r.isMicromax(manufacturer)) {
            return createNarrow(data, sdk, manufacturer, model);
        }

        if (r.isMotorola(manufacturer)) {
            return createSecondary(data, sdk, manufacturer, model);
        }

        if (r.isWiko(manufacturer)) {
            return createFallback(data, sdk, manufacturer, model);
        }

        if (r.isWileyfox(manufacturer)) {
            return createVendorK(data, sdk, manufacturer, model);
        }

        if (r.isZopo(manufacturer)) {
            return createVendorL(data, sdk, manufacturer, model);
        }

        if (r.isZte(manufacturer)) {
            return createVendorM(data, sdk, manufacturer, model);
        }

        // No test matched, so the generic SDK split applies.
        return createGeneric(data, sdk, manufacturer, model);
    }

    /**
     * Called for isHtc matches: HtcDeviceFinder for 0..22, ApiLevelDeviceFinder for every other
     * level.
     */
    public DeviceSource<Device> createBaseline(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();
        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                return new ApiLevelDeviceFinder(data, sdk, manufacturerDevice, model);

            case 1:
                return new HtcDeviceFinder(data, sdk, manufacturerDevice, model);

        }
        return new HtcDeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Called for an empty manufacturer, with four bands: e.g. 20 gives GenericDeviceFinder, 24
     * gives EmptyManufacturerFinder and 26 gives EmptyManufacturerFallbackFinder.
     */
    public DeviceSource<Device> createRanged(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();

        DeviceSource<Device> deviceSource;
        if (sdk <= getRangeEnd && getRangeStart <= sdk) {
            deviceSource = new GenericDeviceFinder(data, sdk, manufacturerDevice, model);
        } else if (23 <= sdk && sdk < 26) {
            deviceSource = new EmptyManufacturerFinder(data, sdk, manufacturerDevice, model);
        } else if (sdk == 26) {
            deviceSource = new EmptyManufacturerFallbackFinder(data, sdk, manufacturerDevice, model);
        } else {
            // Any other level, such as 27 or -1, has no finder; NoSuchAlgorithmException is thrown
            // unchecked, so callers receive it even though no method declares it.
            throw sneakyThrow(new NoSuchAlgorithmException());
        }


        return deviceSource;
    }


    /**
     * Called for isLenovo matches: LenovoDeviceFinder for 0..22, ApiLevelDeviceFinder otherwise.
     */
    public DeviceSource<Device> createStandard(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();
        int getRangeEnd = sdkRange.getLast();

        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                return new ApiLevelDeviceFinder(data, sdk, manufacturerDevice, model);


        }
        return new LenovoDeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Called for isLg matches: LgDeviceFinder for 0..22, LgAndroid6Finder for exactly 23, and
     * ApiLevelDeviceFinder for every other level outside the range.
     */
    public DeviceSource<Device> createSpecial(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();


        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                if (sdk == 23) {
                    return new LgAndroid6Finder(data, sdk, manufacturerDevice, model);
                }
                return new ApiLevelDeviceFinder(data, sdk, manufacturerDevice, model);

        }
        return new LgDeviceFinder(data, sdk, manufacturerDevice, model);

    }

    /**
     * Called for isMicromax matches. This method uses its own bound 0..23 instead of sdkRange, so
     * 23 still gets MicromaxDeviceFinder while 24 or -1 gets ApiLevelDeviceFinder.
     */
    public DeviceSource<Device> createNarrow(List<Device> data, int sdk, String manufacturerDevice, String model) {
        switch ((sdk >= 0 && sdk < 24 ? 1 : 0) != 0 ? 1 : 0) {

            case 1:
                return new MicromaxDeviceFinder(data, sdk, manufacturerDevice, model);
        }
        return new ApiLevelDeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Called for isMotorola matches: every level outside 0..22, with no upper limit, gives
     * MotorolaAndroid56Finder (23 and 33 alike), and levels inside it give DeviceFinder.
     */
    public DeviceSource<Device> createSecondary(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();

        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {


            case 0:
                return new MotorolaAndroid56Finder(data, sdk, manufacturerDevice, model);
        }
        return new DeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Called for isOnePlus matches: DeviceFinder for 0..22, ApiLevelDeviceFinder for 23 and 24,
     * and OnePlusAndroid718Finder for 25 and above or for a negative level.
     */
    public DeviceSource<Device> createLegacyVariant(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();
        int getRangeEnd = sdkRange.getLast();


        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                if (23 <= sdk && sdk < 25) {
                    return new ApiLevelDeviceFinder(data, sdk, manufacturerDevice, model);
                }
                return new OnePlusAndroid718Finder(data, sdk, manufacturerDevice, model);
        }
        return new DeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Called for isSamsung matches: SamsungDeviceFinder for 0..22, Android678BFinder for any level
     * outside the range.
     */
    public DeviceSource<Device> createOverlay(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();

        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                return new Android678BFinder(data, sdk, manufacturerDevice, model);
        }
        return new SamsungDeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Called for isSony matches: SonyDeviceFinder for 0..22, ApiLevelDeviceFinder otherwise.
     */
    public DeviceSource<Device> createLimited(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();

        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                return new ApiLevelDeviceFinder(data, sdk, manufacturerDevice, model);
        }
        return new SonyDeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Called for isWiko matches: WikoDeviceFinder for 0..22, WikoAndroid56Finder for every other
     * level, including negatives.
     */
    public DeviceSource<Device> createFallback(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();

        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                return new WikoAndroid56Finder(data, sdk, manufacturerDevice, model);

        }
        return new WikoDeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Called for isWileyfox matches: WileyfoxDeviceFinder for 0..22, ApiLevelDeviceFinder
     * otherwise.
     */
    public DeviceSource<Device> createVendorK(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();

        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                return new ApiLevelDeviceFinder(data, sdk, manufacturerDevice, model);

            case 1:
                return new WileyfoxDeviceFinder(data, sdk, manufacturerDevice, model);
        }
        return new WileyfoxDeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Called for isZopo matches: ZopoDeviceFinder for 0..22, ApiLevelDeviceFinder otherwise.
     */
    public DeviceSource<Device> createVendorL(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();

        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                return new ApiLevelDeviceFinder(data, sdk, manufacturerDevice, model);
        }
        return new ZopoDeviceFinder(data, sdk, manufacturerDevice, model);
    }

    /**
     * Called for isZte matches: ZteDeviceFinder for 0..22, ApiLevelDeviceFinder otherwise.
     */
    public DeviceSource<Device> createVendorM(List<Device> data, int sdk, String manufacturerDevice, String model) {
        int getRangeStart = sdkRange.getFirst();

        int getRangeEnd = sdkRange.getLast();

        switch (sdk <= getRangeEnd && getRangeStart <= sdk ? 1 : 0) {
            case 0:
                return new ApiLevelDeviceFinder(data, sdk, manufacturerDevice, model);
        }
        return new ZteDeviceFinder(data, sdk, manufacturerDevice, model);

    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown as is;
        // the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}

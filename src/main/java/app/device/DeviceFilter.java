/*
 * Picks one configuration for the device given at construction by matching each entry's
 * comma-separated manufacturer and model values against the device's, ignoring case. get asks
 * hasMatch first; on a match, selectByApi keeps the matches that isApiSupported accepts and
 * returns the first one in list order, otherwise it falls back. The default, fallback, choice and
 * api test come from the DeviceSelector hooks that subclasses supply.
 */
package app.device;

import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Selects a device configuration whose manufacturer and model match the current device,
 * narrowed by api when possible, or a fallback configuration otherwise.
 */
public abstract class DeviceFilter<Data extends Device>
	implements DeviceSelector<Data, Data> {

    @SuppressWarnings("ConstantConditions")
    public static final class Const {
	public static final Const INSTANCE = new Const();

	private Const() {
	}

	/**
	 * Regex Splitter pattern to parse and extract out the comma separated values.
	 */
	private static final String splitter = ",";

	public final String getSplitter() {
	    return splitter;
	}
    }

    private final int apiLevel;
    private final String manufacturer;
    private final String model;
    private final List<Data> configurations;

    /**
     * A null list, manufacturer or model throws at once; the list is kept by reference, not
     * copied, so later changes by the caller affect matching.
     */
    public DeviceFilter(final List<? extends Data> configurations, final int apiLevel,
	    final String manufacturerDevice, final String modelDevice) {
	super();
	Intrinsics.checkNotNullParameter(configurations, "configurations");
	Intrinsics.checkNotNullParameter(manufacturerDevice, "manufacturerDevice");
	Intrinsics.checkNotNullParameter(modelDevice, "modelDevice");
	this.configurations = (List<Data>) configurations;
	this.apiLevel = apiLevel;
	this.manufacturer = manufacturerDevice;
	this.model = modelDevice;
    }

    /**
     * With no manufacturer-and-model match this returns getFallback directly, skipping getDefault
     * and choose.
     */
    @Override
    public Data get() {
	if (hasMatch()) {
	    return selectByApi();
	} else {
	    return getFallback();
	}
    }

    public Data selectByApi() {
	final List<Data> filteredByManufacturerAndModel = filterMatching();
	final List<Data> filteredOnApi = new ArrayList<>();

	for (final Data element : filteredByManufacturerAndModel) {
	    if (isApiSupported(element.getApi())) {
		filteredOnApi.add(element);
	    }
	}

	final Data first = CollectionsKt.firstOrNull(filteredOnApi);
	// Earlier entries win: when several matches pass the api test, the one nearest the front of
	// the list is returned.
	return first != null ? first : this.selectFallback();
    }

    /**
     * getFallback is called even when a default exists; a null default returns the fallback as is,
     * otherwise choose gets the default as first priority and the fallback as second.
     */
    public Data selectFallback() {
	final Device defaultConf = (Device) getDefault();
	final Device fallbackConf = (Device) getFallback();
	return (Data) (defaultConf == null ? fallbackConf
		: this.choose((Data) defaultConf, (Data) fallbackConf));
    }

    /**
     * res, the configuration's value, is lowercased and split on commas, and the device's filter
     * matches only if it equals one part exactly after lowercasing. Example: res "Samsung,Google"
     * gives parts "samsung" and "google", so "GOOGLE" matches, but "samsung, google" gives "
     * google" with a leading space, which "google" does not equal.
     */
    public final boolean matchesManufacturer(String res, String filter) {
	Intrinsics.checkNotNullParameter(res, "res");
	Intrinsics.checkNotNullParameter(filter, "filter");
	final String lowerRes = res.toLowerCase();
	Intrinsics.checkNotNullExpressionValue(lowerRes, "this as java.lang.String).toLowerCase()");
	// The pattern is compiled again on each call.
	final Pattern splitPattern = Pattern.compile(Const.INSTANCE.getSplitter());
	Intrinsics.checkNotNullExpressionValue(splitPattern, "compile(Const.splitter)");
	final Iterable<String> parts = StringsKt.split(lowerRes, splitPattern, 0);
	boolean matches = false;
	if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
	    for (final String part : parts) {
		final String lowerFilter = filter.toLowerCase();
		Intrinsics.checkNotNullExpressionValue(lowerFilter, "this as java.lang.String).toLowerCase()");
		if (Intrinsics.areEqual(part, lowerFilter)) {
		    matches = true;
		    break;
		}
	    }
	}

	return matches;
    }

    /**
     * Same comparison as matchesManufacturer, applied to the model value.
     */
    public final boolean matchesModel(String res, String filter) {
	Intrinsics.checkNotNullParameter(res, "res");
	Intrinsics.checkNotNullParameter(filter, "filter");
	final String lowerRes = res.toLowerCase();
	Intrinsics.checkNotNullExpressionValue(lowerRes, "this as java.lang.String).toLowerCase()");
	final Pattern splitPattern = Pattern.compile(Const.INSTANCE.getSplitter());
	Intrinsics.checkNotNullExpressionValue(splitPattern, "compile(Const.splitter)");
	final Iterable<String> parts = StringsKt.split(lowerRes, splitPattern, 0);
	boolean matches = false;
	if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
	    for (final String part : parts) {
		final String lowerFilter = filter.toLowerCase();
		Intrinsics.checkNotNullExpressionValue(lowerFilter, "this as java.lang.String).toLowerCase()");
		if (Intrinsics.areEqual(part, lowerFilter)) {
		    matches = true;
		    break;
		}
	    }
	}

	return matches;
    }

    /**
     * Stops at the first entry matching both manufacturer and model, and an empty list gives
     * false; the test matches filterMatching's, so true means that list is non-empty.
     */
    public boolean hasMatch() {
	final Iterable<Data> configs = this.configurations;
	boolean found;
	if (configs instanceof Collection && ((Collection) configs).isEmpty()) {
	    found = false;
	} else {
	    search: {
		final Iterator<Data> iterator = configs.iterator();

		while (iterator.hasNext()) {
		    final Device it = iterator.next();
		    if (this.matchesManufacturer(it.getManufacturer(), this.manufacturer)
			    && this.matchesModel(it.getModel(), this.model)) {
			found = true;
			break search;
		    }
		}

		found = false;
	    }
	}

	return found;
    }

    public final List<Data> getConfigurations() {
	return this.configurations;
    }

    /**
     * Keeps every entry matching both values, in list order; the model check is skipped when the
     * manufacturer fails.
     */
    public List<Data> filterMatching() {
	final List<Data> matching = new ArrayList<>();
	final Iterator<Data> iterator = this.configurations.iterator();

	while (iterator.hasNext()) {
	    final Data element = iterator.next();
	    if (this.matchesManufacturer(element.getManufacturer(), this.manufacturer) && this.matchesModel(element.getModel(),
		    this.model)) {
		matching.add(element);
	    }
	}

	return matching;
    }
}

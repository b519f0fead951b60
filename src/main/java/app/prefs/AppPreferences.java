/*
 * Keeps the app's settings, usage counters, limits and a cached license response in one private
 * SharedPreferences file, with one key string per entry and a getter and setter around each. A
 * read returns a hard-coded default when its key is absent, so a fresh install behaves as if those
 * defaults had been saved. The constructor opens the file first and then builds a currency
 * NumberFormat from the stored or locale-derived code. setCurrencyCode later writes a new code and
 * retargets that same formatter. resetLimits writes the same numbers the limit getters fall back
 * to.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import net.pelrelin.pelrelin_features.client.LicenseResponse;

/**
 * Wraps the "net.pelrelin.vp.prefs" shared preferences file, giving one typed getter and setter per
 * key. Every setter writes with apply(), so the disk write is asynchronous while later reads in
 * the same process see the new value at once.
 */
public final class AppPreferences {
	/**
	 * Created once at class load; the Companion type has only constructors, so it carries no state
	 * or behavior.
	 */
	public static final Companion companion = new Companion(null);
	public static final int STABILITY = 8;
	/**
	 * Log tag, the simple class name, used by resetLimits and by the counter setters.
	 */
	private static final String tag = AppPreferences.class.getSimpleName();
	private final Context context;
	/**
	 * Each KEY_ field holds the literal name under which its value is stored on disk. Changing a
	 * string makes values saved under the old name unreachable.
	 */
	private final String KEY_ACCEPT_POLICY;
	private final String KEY_ACCEPT_RATING;
	private final String KEY_AUTO_ADJUSTMENT_OF_DRAWING_BY_SIZE;
	private final String KEY_AUTO_BUILDING_BY_TRIANGLES;
	private final String KEY_AUTO_CALC_ANGLE_VALUE;
	private final String KEY_AUTO_CALC_DIAGONAL_LENGTH;
	private final String KEY_AUTO_CALC_LINE_LENGTH;
	private final String KEY_AUTO_FIND_DIAGONALS;
	private final String KEY_CALC_AREA_BY_POLYGON;
	private final String KEY_CURRENCY_CODE;
	private final String KEY_LICENSE_PURCHASED;
	private final String KEY_LICENSE_SELF_SERVER;
	private final String KEY_LIMIT_ESTIMATE;
	private final String KEY_LIMIT_MEASUREMENTS;
	private final String KEY_LIMIT_NUMBER_OF_CREATING;
	private final String KEY_LIMIT_ORDERS;
	private final String KEY_LIMIT_PRICES;
	private final String KEY_NUMBER_OF_ESTIMATE_CREATED;
	private final String KEY_NUMBER_OF_MEASUREMENTS_CREATED;
	private final String KEY_NUMBER_OF_MEASUREMENTS_SENT;
	private final String KEY_NUMBER_OF_OBJECTS_CREATED;
	private final String KEY_OBJECTS_GROUPING;
	private final String KEY_OBJECTS_SORT_DESC;
	private final String KEY_OBJECTS_SORT_FIELD;
	private final String KEY_PRICES_SORT_DESC;
	private final String KEY_PRICES_SORT_FIELD;
	private final String KEY_RATING_DATE_LATER;
	private final String KEY_SHOW_ANGLE_VALUE;
	private final String KEY_SHOW_DIMENSIONS_VALUE;
	private final String KEY_TARIFF;
	private final String PREFERENCES_NAME;
	/**
	 * A single mutable formatter. setCurrencyCode changes its currency in place, so a caller that
	 * kept the object from getCurrencyFormat sees the new currency without fetching it again.
	 * NumberFormat instances are not synchronized, so use from several threads needs outside
	 * locking.
	 */
	private final NumberFormat currencyFormat;
	/**
	 * Opened once in the constructor with MODE_PRIVATE; every getter and setter goes through this
	 * instance.
	 */
	private final SharedPreferences preferences;

	public static final class Companion {

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private Companion() {
		}
	}

	/**
	 * Precondition: context must be non-null, or checkNotNullParameter throws a
	 * NullPointerException before any field is set.
	 */
	public AppPreferences(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
		this.PREFERENCES_NAME = "net.pelrelin.vp.prefs";
		this.KEY_ACCEPT_POLICY = "ACCEPT_POLICY";
		this.KEY_ACCEPT_RATING = "ACCEPT_RATING";
		this.KEY_RATING_DATE_LATER = "RATING_DATE_LATER";
		this.KEY_TARIFF = "TARIFF";
		this.KEY_LIMIT_ORDERS = "LIMIT_ORDERS";
		this.KEY_LIMIT_NUMBER_OF_CREATING = "LIMIT_NUMBER_OF_CREATING";
		this.KEY_NUMBER_OF_OBJECTS_CREATED = "NUMBER_OF_OBJECTS_CREATED";
		this.KEY_NUMBER_OF_MEASUREMENTS_CREATED = "NUMBER_OF_MEASUREMENTS_CREATED";
		this.KEY_NUMBER_OF_ESTIMATE_CREATED = "NUMBER_OF_ESTIMATE_CREATED";
		this.KEY_NUMBER_OF_MEASUREMENTS_SENT = "NUMBER_OF_MEASUREMENTS_SENT";
		this.KEY_LIMIT_MEASUREMENTS = "LIMIT_MEASUREMENTS";
		this.KEY_LIMIT_ESTIMATE = "LIMIT_ESTIMATE";
		this.KEY_LIMIT_PRICES = "LIMIT_PRICES";
		this.KEY_LICENSE_PURCHASED = "LICENSE_PURCHASED";
		this.KEY_CURRENCY_CODE = "CURRENCY_CODE";
		this.KEY_LICENSE_SELF_SERVER = "LICENSE_SELF_SERVER";
		this.KEY_PRICES_SORT_FIELD = "PRICES_SORT_FIELD";
		this.KEY_PRICES_SORT_DESC = "PRICES_SORT_DESC";
		this.KEY_OBJECTS_SORT_FIELD = "OBJECTS_SORT_FIELD";
		this.KEY_OBJECTS_SORT_DESC = "OBJECTS_SORT_DESC";
		this.KEY_OBJECTS_GROUPING = "OBJECTS_GROUPING";
		this.KEY_CALC_AREA_BY_POLYGON = "CALC_AREA_BY_POLYGON";
		this.KEY_SHOW_ANGLE_VALUE = "SHOW_ANGLE_VALUE";
		this.KEY_SHOW_DIMENSIONS_VALUE = "SHOW_DIMENSIONS_VALUE";
		this.KEY_AUTO_CALC_ANGLE_VALUE = "AUTO_CALC_ANGLE_VALUE";
		this.KEY_AUTO_CALC_DIAGONAL_LENGTH = "AUTO_CALC_DIAGONAL_LENGTH";
		this.KEY_AUTO_CALC_LINE_LENGTH = "AUTO_CALC_LINE_LENGTH";
		this.KEY_AUTO_FIND_DIAGONALS = "AUTO_FIND_DIAGONALS";
		this.KEY_AUTO_ADJUSTMENT_OF_DRAWING_BY_SIZE = "AUTO_ADJUSTMENT_OF_DRAWING_BY_SIZE";
		this.KEY_AUTO_BUILDING_BY_TRIANGLES = "AUTO_BUILDING_BY_TRIANGLES";
		// The preferences must be assigned before
		// getCurrencyCode runs below, because that method reads from them.
		SharedPreferences sharedPreferences = context.getSharedPreferences("net.pelrelin.vp.prefs", Context.MODE_PRIVATE);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
		// The file name reaches getSharedPreferences as a literal, not through PREFERENCES_NAME,
		// so renaming the file means changing both places.
		this.preferences = sharedPreferences;
		// Starts from the default locale's currency format and then swaps in the saved or fallback
		// currency. Currency.getInstance throws IllegalArgumentException for a stored code it does
		// not know, which makes construction fail.
		NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
		currencyInstance.setCurrency(Currency.getInstance(getCurrencyCode()));
		// Fraction digits range from 0 to 2. For example, 12.0 prints without decimals, 12.5 with
		// one digit, and 3.456 rounds to 3.46.
		currencyInstance.setMinimumFractionDigits(0);
		currencyInstance.setMaximumFractionDigits(2);
		this.currencyFormat = currencyInstance;
	}

	/**
	 * Returns the stored code or, when none is stored, the default locale's currency. The fallback
	 * is computed on every call and is never written back.
	 */
	public final String getCurrencyCode() {
		String currencyCode;
		// Currency.getInstance(Locale) throws IllegalArgumentException for a locale without a
		// supported country, such as a language-only "en". It can return null for a country that
		// has no currency, and checkNotNull turns that into a NullPointerException.
		try {
			Currency instance = Currency.getInstance(Locale.getDefault());
			Intrinsics.checkNotNull(instance);
			currencyCode = instance.getCurrencyCode();
			Intrinsics.checkNotNull(currencyCode);
		} catch (IllegalArgumentException unused) {
			currencyCode = Currency.getInstance(new Locale("en", "US")).getCurrencyCode();
			Intrinsics.checkNotNull(currencyCode);
		} catch (NullPointerException unused2) {
			currencyCode = Currency.getInstance(new Locale("en", "US")).getCurrencyCode();
			Intrinsics.checkNotNull(currencyCode);
		} catch (Exception unused3) {
			currencyCode = Currency.getInstance(new Locale("en", "US")).getCurrencyCode();
			Intrinsics.checkNotNull(currencyCode);
		}
		// The default applies only when the key is absent; a stored code is returned as is.
		// Example: on a de_DE device with nothing saved this returns EUR, and after
		// setCurrencyCode("GBP") it returns GBP.
		String value = this.preferences.getString(this.KEY_CURRENCY_CODE, currencyCode);
		Intrinsics.checkNotNull(value);
		return value;
	}

	/**
	 * Returns null when no response has been saved or when the saved text is not valid JSON for
	 * LicenseResponse, so callers must handle null.
	 */
	public final LicenseResponse getLicenseResponse() {
		LicenseResponse licenseResponse = null;
		try {
			// Gson.fromJson returns null for a null string, which covers the missing key without
			// an explicit check. The text "null" written by setLicenseResponse(null) also reads
			// back as null.
			licenseResponse = (LicenseResponse) new Gson().fromJson(this.preferences.getString(this.KEY_LICENSE_SELF_SERVER, null), LicenseResponse.class);
		} catch (JsonSyntaxException unused) {
		}
		return licenseResponse;
	}

	/**
	 * The limit defaults are 4 estimates, 2 measurements, 1 order and 10 prices. resetLimits
	 * writes exactly these numbers, so changing a default here without changing resetLimits makes
	 * a reset differ from a fresh install.
	 */
	public final int getLimitEstimate() {
		return this.preferences.getInt(this.KEY_LIMIT_ESTIMATE, 4);
	}

	public final int getLimitMeasurements() {
		return this.preferences.getInt(this.KEY_LIMIT_MEASUREMENTS, 2);
	}

	/**
	 * Defaults to false when never set; resetLimits also writes false.
	 */
	public final boolean getLimitNumberOfCreating() {
		return this.preferences.getBoolean(this.KEY_LIMIT_NUMBER_OF_CREATING, false);
	}

	public final int getLimitOrders() {
		return this.preferences.getInt(this.KEY_LIMIT_ORDERS, 1);
	}

	public final int getLimitPrices() {
		return this.preferences.getInt(this.KEY_LIMIT_PRICES, 10);
	}

	/**
	 * The counters read 0 when absent. canCreateMeasurement, canSendMeasurement and
	 * canCreateObject compare them with fixed caps.
	 */
	public final int getNumberOfMeasurementsCreated() {
		return this.preferences.getInt(this.KEY_NUMBER_OF_MEASUREMENTS_CREATED, 0);
	}

	public final int getNumberOfMeasurementsSent() {
		return this.preferences.getInt(this.KEY_NUMBER_OF_MEASUREMENTS_SENT, 0);
	}

	public final int getNumberOfObjectsCreated() {
		return this.preferences.getInt(this.KEY_NUMBER_OF_OBJECTS_CREATED, 0);
	}

	/**
	 * Returns null when no sort field has been saved.
	 */
	public final String getPricesSortField() {
		return this.preferences.getString(this.KEY_PRICES_SORT_FIELD, null);
	}

	/**
	 * Returns 0 until setRatingDateLater stores a value.
	 */
	public final long getRatingDateLater() {
		return this.preferences.getLong(this.KEY_RATING_DATE_LATER, 0L);
	}

	/**
	 * Writes each limit through its own setter, so five separate apply() edits are queued rather
	 * than one combined edit. The counters are left untouched.
	 */
	public final void resetLimits() {
		setLimitOrders(1);
		setLimitMeasurements(2);
		setLimitEstimate(4);
		setLimitPrices(10);
		setLimitNumberOfCreating(false);
		Log.d(tag, "setLimitDefault");
	}

	public final void setAcceptPolicy(boolean value) {
		SharedPreferences sharedPreferences = this.preferences;
		sharedPreferences.edit().putBoolean(this.KEY_ACCEPT_POLICY, value).apply();
	}

	public final void setAcceptRating(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_ACCEPT_RATING, value).apply();
	}

	public final void setAutoAdjustmentOfDrawingBySize(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_AUTO_ADJUSTMENT_OF_DRAWING_BY_SIZE, value).apply();
	}

	public final void setAutoCalcAngleValue(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_AUTO_CALC_ANGLE_VALUE, value).apply();
	}

	public final void setAutoCalcDiagonalLength(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_AUTO_CALC_DIAGONAL_LENGTH, value).apply();
	}

	public final void setAutoCalcLineLength(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_AUTO_CALC_LINE_LENGTH, value).apply();
	}

	public final void setAutoFindDiagonals(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_AUTO_FIND_DIAGONALS, value).apply();
	}

	public final void setCalcAreaByPolygon(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_CALC_AREA_BY_POLYGON, value).apply();
	}

	/**
	 * Precondition: value is non-null, which is checked before anything is written.
	 */
	public final void setCurrencyCode(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		SharedPreferences sharedPreferences = this.preferences;
		sharedPreferences.edit().putString(this.KEY_CURRENCY_CODE, value).apply();
		// Value must be a code that Currency.getInstance accepts. Otherwise this line throws
		// IllegalArgumentException after the string has already been queued for saving.
		this.currencyFormat.setCurrency(Currency.getInstance(value));
	}

	public final void setLicensePurchased(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_LICENSE_PURCHASED, value).apply();
	}

	/**
	 * Serializes the whole response with a new Gson. Passing null stores the text "null", which
	 * getLicenseResponse reads back as null.
	 */
	public final void setLicenseResponse(LicenseResponse licenseResponse) {
		this.preferences.edit().putString(this.KEY_LICENSE_SELF_SERVER, new Gson().toJson(licenseResponse)).apply();
	}

	public final void setLimitEstimate(int value) {
		this.preferences.edit().putInt(this.KEY_LIMIT_ESTIMATE, value).apply();
	}

	public final void setLimitMeasurements(int value) {
		this.preferences.edit().putInt(this.KEY_LIMIT_MEASUREMENTS, value).apply();
	}

	public final void setLimitNumberOfCreating(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_LIMIT_NUMBER_OF_CREATING, value).apply();
	}

	public final void setLimitOrders(int value) {
		this.preferences.edit().putInt(this.KEY_LIMIT_ORDERS, value).apply();
	}

	public final void setLimitPrices(int value) {
		this.preferences.edit().putInt(this.KEY_LIMIT_PRICES, value).apply();
	}

	/**
	 * The log reads the value back at once. apply() updates the in-memory map immediately, so the
	 * log shows the new value before the disk write finishes.
	 */
	public final void setNumberOfMeasurementsCreated(int value) {
		this.preferences.edit().putInt(this.KEY_NUMBER_OF_MEASUREMENTS_CREATED, value).apply();
		Log.d(tag, "change numberOfMeasurementsCreated: " + getNumberOfMeasurementsCreated());
	}

	public final void setNumberOfMeasurementsSent(int value) {
		this.preferences.edit().putInt(this.KEY_NUMBER_OF_MEASUREMENTS_SENT, value).apply();
		Log.d(tag, "change numberOfMeasurementsSent: " + getNumberOfMeasurementsSent());
	}

	public final void setNumberOfObjectsCreated(int value) {
		this.preferences.edit().putInt(this.KEY_NUMBER_OF_OBJECTS_CREATED, value).apply();
		Log.d(tag, "change numberOfObjectsCreated: " + getNumberOfObjectsCreated());
	}

	public final void setObjectsGrouping(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_OBJECTS_GROUPING, value).apply();
	}

	public final void setObjectsSortDesc(boolean value) {
		this.preferences.edit().putBoolean(this.KEY_OBJECTS_SORT_DESC, value).apply();
	}

	/**
	 * Passing null removes the key, after which getPricesSortField returns null again.
	 */
	public final void setPricesSortField(String value) {
		this.preferences.edit().putString(this.KEY_PRICES_SORT_FIELD, value).apply();
	}

	public final void setRatingDateLater(long value) {
		this.preferences.edit().putLong(this.KEY_RATING_DATE_LATER, value).apply();
	}

	/**
	 * The comparison is strict: 19 measurements created gives true and 20 gives false. This cap of
	 * 20 is fixed here and does not depend on getLimitMeasurements.
	 */
	public final boolean canCreateMeasurement() {
		return getNumberOfMeasurementsCreated() < 20;
	}

	/**
	 * Applies the same fixed cap of 20 to the sent counter.
	 */
	public final boolean canSendMeasurement() {
		return getNumberOfMeasurementsSent() < 20;
	}

	/**
	 * Cap of 10: with 9 objects created this returns true, and at 10 it returns false.
	 */
	public final boolean canCreateObject() {
		return getNumberOfObjectsCreated() < 10;
	}

	public final boolean getAcceptPolicy() {
		SharedPreferences sharedPreferences = this.preferences;
		return sharedPreferences.getBoolean(this.KEY_ACCEPT_POLICY, false);
	}

	public final boolean getAcceptRating() {
		return this.preferences.getBoolean(this.KEY_ACCEPT_RATING, false);
	}

	public final boolean getAutoAdjustmentOfDrawingBySize() {
		return this.preferences.getBoolean(this.KEY_AUTO_ADJUSTMENT_OF_DRAWING_BY_SIZE, false);
	}

	public final boolean getAutoBuildingByTriangles() {
		return this.preferences.getBoolean(this.KEY_AUTO_BUILDING_BY_TRIANGLES, false);
	}

	/**
	 * AutoCalcAngleValue, AutoCalcDiagonalLength and AutoCalcLineLength default to true when
	 * unset. The other auto flags here default to false.
	 */
	public final boolean getAutoCalcAngleValue() {
		return this.preferences.getBoolean(this.KEY_AUTO_CALC_ANGLE_VALUE, true);
	}

	public final boolean getAutoCalcDiagonalLength() {
		return this.preferences.getBoolean(this.KEY_AUTO_CALC_DIAGONAL_LENGTH, true);
	}

	public final boolean getAutoCalcLineLength() {
		return this.preferences.getBoolean(this.KEY_AUTO_CALC_LINE_LENGTH, true);
	}

	public final boolean getAutoFindDiagonals() {
		return this.preferences.getBoolean(this.KEY_AUTO_FIND_DIAGONALS, false);
	}

	public final boolean getCalcAreaByPolygon() {
		return this.preferences.getBoolean(this.KEY_CALC_AREA_BY_POLYGON, true);
	}

	/**
	 * Returns the shared formatter itself, not a copy.
	 */
	public final NumberFormat getCurrencyFormat() {
		return this.currencyFormat;
	}

	/**
	 * Object grouping and descending object sort default to true, while getPricesSortDesc defaults
	 * to false.
	 */
	public final boolean getObjectsGrouping() {
		return this.preferences.getBoolean(this.KEY_OBJECTS_GROUPING, true);
	}

	public final boolean getObjectsSortDesc() {
		return this.preferences.getBoolean(this.KEY_OBJECTS_SORT_DESC, true);
	}

	public final boolean getPricesSortDesc() {
		return this.preferences.getBoolean(this.KEY_PRICES_SORT_DESC, false);
	}
}

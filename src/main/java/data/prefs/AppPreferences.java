package data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import net.pelrelin.money.infrastructure.remote.services.pelrelin.LicenseResponse;

/**
 * Wraps the "net.pelrelin.money.prefs" file. Every setter uses apply(), which updates the in-memory
 * values at once and writes to disk asynchronously.
 */
public final class AppPreferences {

    public static final Companion Companion = new Companion(null);

    public static final int FRACTION_DIGITS = 8;

    private final SharedPreferences prefs;

    private final String prefsName;

    private final String accountSortIdKey;
    private final String availableNumberOfTransactionsKey;
    private final String businessModeKey;
    private final String experimentalBudgetKey;
    private final String licenseExpireTimeStampKey;
    private final String licensePurchasedKey;
    private final String createCurrencyWithAccountsKey;
    private final String currencyDefaultKey;
    private final String licenseSelfServerKey;

    private final String noteTextSizeKey;
    private final String acceptPolicyKey;
    private final String preconfigurationCompletedKey;

    private final String overviewCurrentTypeKey;
    private final String overviewSelectedPeriodKey;
    private final String accountWelcomeHintKey;
    private final String categoryWelcomeHintKey;

    // -----------------------------------------------------------------------------------------
    // FORMATEADOR CENTRALIZADO DE MONEDA
    // -----------------------------------------------------------------------------------------
    private final NumberFormat currencyFormat;

    /**
     * Key names are assigned before prefs, and prefs before the formatter. getCurrencyCode reads
     * both prefs and currencyDefaultKey while the formatter is built.
     */
    public AppPreferences(Context context) {
        // =======================================================================================
        // NOMBRE DEL ARCHIVO DE SHARED PREFERENCES (PREFERENCES)
        // =======================================================================================
        prefsName = "net.pelrelin.money.prefs";

        // =======================================================================================
        // NOMBRES DE CLAVES (KEYS) EN SHARED PREFERENCES
        // =======================================================================================

        noteTextSizeKey = "NOTE_TEXT_SIZE";

        // Preferencia para indicar si se aceptó la política de la app
        acceptPolicyKey = "ACCEPT_POLICY";

        // Preferencia para indicar si la preconfiguración inicial ya se completó
        preconfigurationCompletedKey = "PRECONFIGURATION_COMPLETED";

        // Preferencia para la moneda por defecto (en códigos ISO: "USD", "EUR", etc.)
        currencyDefaultKey = "currency_default";

        // Preferencias para “welcome hints” (sugerencias de bienvenida) en cuentas y categorías
        accountWelcomeHintKey = "ACCOUNT_WELCOME_HINT";
        categoryWelcomeHintKey = "CATEGORY_WELCOME_HINT";

        businessModeKey = "BUSINESS_MODE";
        experimentalBudgetKey = "EXPERIMENTAL_BUDGET";

        licenseExpireTimeStampKey = "LICENSE_EXPIRE_TIME_STAMP";
        licensePurchasedKey = "LICENSE_PURCHASED";

        createCurrencyWithAccountsKey = "CREATE_CURRENCY_WITH_ACCOUNTS";

        // Preferencias ligadas al ordenamiento de cuentas / ajustes "Overview"
        accountSortIdKey = "ACCOUNT_SORT_ID";
        availableNumberOfTransactionsKey = "AVAILABLE_NUMBER_OF_TRANSACTIONS";
        overviewCurrentTypeKey = "OVERVIEW_CURRENT_TYPE";
        overviewSelectedPeriodKey = "OVERVIEW_SELECTED_PERIOD";

        // JSON con la información de licencia
        licenseSelfServerKey = "LICENSE_SELF_SERVER";

        // =======================================================================================
        // INICIALIZACIÓN DE SHARED PREFERENCES
        // =======================================================================================
        SharedPreferences pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefs = pref;

        // =======================================================================================
        // CONFIGURACIÓN INICIAL DEL FORMATEADOR DE MONEDA (NumberFormat)
        // =======================================================================================
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        // Throws IllegalArgumentException if the stored code is not a valid ISO 4217 code.
        formatter.setCurrency(Currency.getInstance(getCurrencyCode()));
        // A minimum of zero drops trailing zeros. With a two-digit currency in en-US, 12.50
        // formats as "$12.5" and 12.00 as "$12".
        formatter.setMinimumFractionDigits(0);
        currencyFormat = formatter;
    }

    // ========================================================================================
    // GETTERS / SETTERS: PREFERENCIAS ESPECÍFICAS DE LA APP
    // ========================================================================================

    public final boolean isPreconfigurationCompleted() {
        // Returns false while the key has never been written.
        return prefs.getBoolean(this.preconfigurationCompletedKey, false);
    }

    public final void setPreconfigurationCompleted(boolean value) {
        prefs.edit().putBoolean(this.preconfigurationCompletedKey, value).apply();
    }

    public final void setAcceptPolicy(boolean value) {
        prefs.edit().putBoolean(this.acceptPolicyKey, value).apply();
    }

    /**
     * Siempre retorna false.
     */
    public final boolean isLegacyMode() {
        return false;
    }

    /**
     * Número de transacciones disponibles. Por defecto, 15.
     */
    public final int getAvailableNumberOfTransactions() {
        // The default of 15 applies only until a value is stored under the key.
        return prefs.getInt(availableNumberOfTransactionsKey, 15);
    }

    public final void setAvailableNumberOfTransactions(int value) {
        prefs.edit().putInt(availableNumberOfTransactionsKey, value).apply();
    }

    public final boolean isBusinessMode() {
        return prefs.getBoolean(businessModeKey, false);
    }

    public final void setBusinessMode(boolean value) {
        prefs.edit().putBoolean(businessModeKey, value).apply();
    }

    // The overview's "full list" switch (ReportViewModel): off, the long category lists are collapsed.
    public final boolean isFullListEnabled() {
        return prefs.getBoolean("FULL_LIST_ENABLED", false);
    }

    public final boolean isExperimentalBudget() {
        return prefs.getBoolean(experimentalBudgetKey, false);
    }

    public final void setExperimentalBudget(boolean value) {
        prefs.edit().putBoolean(experimentalBudgetKey, value).apply();
    }

    public final boolean isLicensePurchased() {
        return prefs.getBoolean(licensePurchasedKey, false);
    }

    public final void setLicensePurchased(boolean value) {
        prefs.edit().putBoolean(licensePurchasedKey, value).apply();
    }

    /**
     * Guarda el objeto LicenseResponse en las preferencias como JSON.
     */
    public final void setLicense(LicenseResponse value) {
        Gson gson = new Gson();
        String json = gson.toJson(value);
        prefs.edit().putString(licenseSelfServerKey, json).apply();
    }

    /** Obtiene la licencia guardada (si existe) desde SharedPreferences. */
    public final LicenseResponse getLicense() {
        // Returns null when no license has been saved. Gson returns null for null input, so the
        // method then returns null.
        String json = prefs.getString(licenseSelfServerKey, null);
        LicenseResponse license = null;
        try {
            Gson gson = new Gson();
            license = gson.fromJson(json, LicenseResponse.class);
        } catch (JsonSyntaxException ignored) {}
        return license;
    }

    /**
     * Obtiene la moneda guardada. Si no hay ninguna, usa la del sistema
     * (o la de en-US si no se puede determinar).
     */
    public final String getCurrencyCode() {
        String currencyDefault;
        try {
            // A default locale without a country makes getInstance throw IllegalArgumentException.
            // A region with no currency yields null, and getCurrencyCode then throws
            // NullPointerException. Every failure falls back to the en-US currency.
            Currency defaultCurrency = Currency.getInstance(Locale.getDefault());
            currencyDefault = defaultCurrency.getCurrencyCode();
        } catch (IllegalArgumentException ex) {
            currencyDefault = Currency.getInstance(new Locale("en", "US")).getCurrencyCode();
        } catch (NullPointerException ex) {
            currencyDefault = Currency.getInstance(new Locale("en", "US")).getCurrencyCode();
        } catch (Exception ex) {
            currencyDefault = Currency.getInstance(new Locale("en", "US")).getCurrencyCode();
        }

        // The locale fallback is computed on every call, even when a code is stored. A stored code
        // is returned as saved, without validation.
        String currency = prefs.getString(this.currencyDefaultKey, currencyDefault);
        return currency;
    }

    public final void setCurrencyCode(String value) {
        prefs.edit().putString(this.currencyDefaultKey, value).apply();
        // The value must be a valid ISO 4217 code such as "EUR", or Currency.getInstance throws
        // IllegalArgumentException.
        currencyFormat.setCurrency(Currency.getInstance(value));
    }

    /**
     * Por defecto, false.
     */
    public final boolean isCreateCurrencyWithAccounts() {
        return prefs.getBoolean(this.createCurrencyWithAccountsKey, false);
    }

    /**
     * Obtiene el formateador de moneda centralizado
     */
    public final NumberFormat getCurrencyFormat() {
        // Callers share this one instance, and setCurrencyCode mutates it. NumberFormat is not
        // synchronized, so use it from a single thread.
        return currencyFormat;
    }

    /**
     * Hint de bienvenida para la pantalla de Cuentas. Por defecto, true.
     */
    public final boolean getNavAccountShowComment() {
        return prefs.getBoolean(this.accountWelcomeHintKey, true);
    }

    public final void setNavAccountShowComment(boolean value) {
        prefs.edit().putBoolean(this.accountWelcomeHintKey, value).apply();
    }

    /**
     * Hint de bienvenida para la pantalla de Categorías. Por defecto, true.
     */
    public final boolean isCategoryWelcomeHintShown() {
        return prefs.getBoolean(this.categoryWelcomeHintKey, true);
    }

    public final void setCategoryWelcomeHintShown(boolean value) {
        prefs.edit().putBoolean(this.categoryWelcomeHintKey, value).apply();
    }

    /**
     * Preferencia para guardar el ID de ordenamiento de las cuentas.
     */
    public final int getAccountSort() {
        // Returns 0 when no sort id has been stored.
        return prefs.getInt(this.accountSortIdKey, 0);
    }

    public final void setAccountSort(int value) {
        prefs.edit().putInt(this.accountSortIdKey, value).apply();
    }

    /**
     * Preferencias para la pantalla de Overview: tipo de vista actual y periodo seleccionado.
     */
    public final int getOverviewCurrentType() {
        // Returns 0 until a type is stored. getOverviewSelectedPeriod behaves the same way.
        return prefs.getInt(this.overviewCurrentTypeKey, 0);
    }

    public final void setOverviewCurrentType(int value) {
        prefs.edit().putInt(this.overviewCurrentTypeKey, value).apply();
    }

    public final int getOverviewSelectedPeriod() {
        return prefs.getInt(this.overviewSelectedPeriodKey, 0);
    }

    public final void setOverviewSelectedPeriod(int value) {
        prefs.edit().putInt(this.overviewSelectedPeriodKey, value).apply();
    }

    /** The policy still has to be accepted: ACCEPT_POLICY is not yet set. */
    public final boolean isPolicyRequired() {
        return !prefs.getBoolean(acceptPolicyKey, false);
    }

    public final void setTermsAccepted(boolean value) {
        prefs.edit().putBoolean("TERMS_ACCEPTED", value).apply();
    }

    /** Premium is the purchased licence. */
    public final boolean isPremium() {
        return isLicensePurchased();
    }

    /** The main currency is the default currency. */
    public final String getMainCurrency() {
        return getCurrencyCode();
    }

    public final boolean isShowTotals() {
        return prefs.getBoolean("SHOW_TOTALS", true);
    }

    public final boolean isAdsEnabled() {
        return prefs.getBoolean("ADS_ENABLED", true);
    }

    /** The overview's balance shown (a premium view; off until set). */
    public final boolean isBalanceVisible() {
        return prefs.getBoolean("BALANCE_VISIBLE", false);
    }

    /** The overview's hint banner: shown until the transaction editor is first opened from there. */
    public final boolean isBannerVisible() {
        return prefs.getBoolean("BANNER_VISIBLE", true);
    }

    public final void setBannerVisible(boolean value) {
        prefs.edit().putBoolean("BANNER_VISIBLE", value).apply();
    }

    /**
     * Holds no state. The marker argument is ignored, and only the static instance is created
     * here.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /** Licensed is the purchased licence. */
    public final boolean isLicensed() {
        return isLicensePurchased();
    }
}

/*
 * Answers yes-or-no questions about a phone from its SDK level or its manufacturer text, through
 * the single shared INSTANCE. Each maker check trims the text and compares all of it, ignoring
 * case, with one fixed name, so null and partial names never match; isLg accepts either of two
 * names.
 */
package manufacturers;

/**
 * Tells which preset finder a phone takes: by Android version from 10 on, otherwise by maker.
 */
public final class ManufacturerRules {
    public static final ManufacturerRules INSTANCE = new ManufacturerRules();

    private ManufacturerRules() {
    }

    /**
     * Level 29 and above gives true; 28 gives false.
     */
    public boolean usesGenericFinder(int sdk) { return sdk >= 29; }
    /**
     * Null, empty and all-space text all count as empty.
     */
    public boolean isEmptyManufacturer(String manufacturer) { return manufacturer == null || manufacturer.trim().isEmpty(); }
    public boolean isSamsung(String manufacturer) { return is(manufacturer, "samsung"); }
    public boolean isSony(String manufacturer) { return is(manufacturer, "sony"); }
    public boolean isHtc(String manufacturer) { return is(manufacturer, "htc"); }
    public boolean isOnePlus(String manufacturer) { return is(manufacturer, "oneplus"); }
    public boolean isAsus(String manufacturer) { return is(manufacturer, "asus"); }
    public boolean isLenovo(String manufacturer) { return is(manufacturer, "lenovo"); }
    public boolean isLg(String manufacturer) { return is(manufacturer, "lge") || is(manufacturer, "lg"); }
    public boolean isMicromax(String manufacturer) { return is(manufacturer, "micromax"); }
    public boolean isMotorola(String manufacturer) { return is(manufacturer, "motorola"); }
    public boolean isWiko(String manufacturer) { return is(manufacturer, "wiko"); }
    public boolean isWileyfox(String manufacturer) { return is(manufacturer, "wileyfox"); }
    public boolean isZopo(String manufacturer) { return is(manufacturer, "zopo"); }
    public boolean isZte(String manufacturer) { return is(manufacturer, "zte"); }

    private boolean is(String manufacturer, String name) {
        // Example: " Samsung " trims to "Samsung" and matches "samsung", while "samsung
        // electronics" does not, because the whole trimmed text must equal the name.
        return manufacturer != null && manufacturer.trim().equalsIgnoreCase(name);
    }
}

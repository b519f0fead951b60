/*
 * Immutable set of nine boolean flags named for parts of a ceilings project export; once built,
 * only getters expose them. equals, hashCode and toString all walk the flags in
 * constructor-parameter order, which differs from the alphabetical field order. The no-argument
 * constructor and the mask constructor fill omitted flags with true, so a default instance has
 * every flag on.
 */
package export;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CeilingsProjectExportParams {
    /**
     * Declared alphabetically; every order that matters here, including mask bits, equals and
     * hashCode, follows the constructor parameters instead.
     */
    private boolean amountProductsEnabled;
    private boolean calculationsEnabled;
    private boolean commentsEnabled;
    private boolean countProductsEnabled;
    private boolean customerDataEnabled;
    private boolean drawingsEnabled;
    private boolean pricePerUnitEnabled;
    private boolean sellerDataEnabled;
    private boolean totalBlockEnabled;

    /**
     * Mask 511 is the sum of all nine bits, 1 through 256, so every flag becomes true regardless
     * of the false arguments.
     */
    public CeilingsProjectExportParams() {
        this(false, false, false, false, false, false, false, false, false, 511, null);
    }

    public final boolean getAmountProductsEnabled() {
        return this.amountProductsEnabled;
    }

    public final boolean getCalculationsEnabled() {
        return this.calculationsEnabled;
    }

    public final boolean getCommentsEnabled() {
        return this.commentsEnabled;
    }

    public final boolean getCountProductsEnabled() {
        return this.countProductsEnabled;
    }

    public final boolean getCustomerDataEnabled() {
        return this.customerDataEnabled;
    }

    public final boolean getDrawingsEnabled() {
        return this.drawingsEnabled;
    }

    public final boolean getPricePerUnitEnabled() {
        return this.pricePerUnitEnabled;
    }

    public final boolean getSellerDataEnabled() {
        return this.sellerDataEnabled;
    }

    public final boolean getTotalBlockEnabled() {
        return this.totalBlockEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof CeilingsProjectExportParams)) {
            return false;
        }
        CeilingsProjectExportParams params = (CeilingsProjectExportParams) other;
        // Compares in constructor order, returning at the first flag that differs.
        if (this.customerDataEnabled != params.customerDataEnabled) {
            return false;
        }
        if (this.sellerDataEnabled != params.sellerDataEnabled) {
            return false;
        }
        if (this.commentsEnabled != params.commentsEnabled) {
            return false;
        }
        if (this.calculationsEnabled != params.calculationsEnabled) {
            return false;
        }
        if (this.pricePerUnitEnabled != params.pricePerUnitEnabled) {
            return false;
        }
        if (this.amountProductsEnabled != params.amountProductsEnabled) {
            return false;
        }
        if (this.countProductsEnabled != params.countProductsEnabled) {
            return false;
        }
        if (this.drawingsEnabled != params.drawingsEnabled) {
            return false;
        }
        return this.totalBlockEnabled == params.totalBlockEnabled;
    }

    /**
     * Folds the flags with the 31-multiplier scheme in the same order equals compares them, so
     * equal instances hash equally; Boolean.hashCode gives 1231 for true and 1237 for false, and
     * int overflow during the multiplications simply wraps.
     */
    public int hashCode() {
        return (((((((((((((((Boolean.hashCode(this.customerDataEnabled) * 31) + Boolean.hashCode(this.sellerDataEnabled)) * 31) + Boolean.hashCode(this.commentsEnabled)) * 31) + Boolean.hashCode(this.calculationsEnabled)) * 31) + Boolean.hashCode(this.pricePerUnitEnabled)) * 31) + Boolean.hashCode(this.amountProductsEnabled)) * 31) + Boolean.hashCode(this.countProductsEnabled)) * 31) + Boolean.hashCode(this.drawingsEnabled)) * 31) + Boolean.hashCode(this.totalBlockEnabled);
    }

    /**
     * Lists the flags in constructor order, matching equals.
     */
    public String toString() {
        return "CeilingsProjectExportParams(customerDataEnabled=" + this.customerDataEnabled + ", sellerDataEnabled=" + this.sellerDataEnabled + ", commentsEnabled=" + this.commentsEnabled + ", calculationsEnabled=" + this.calculationsEnabled + ", pricePerUnitEnabled=" + this.pricePerUnitEnabled + ", amountProductsEnabled=" + this.amountProductsEnabled + ", countProductsEnabled=" + this.countProductsEnabled + ", drawingsEnabled=" + this.drawingsEnabled + ", totalBlockEnabled=" + this.totalBlockEnabled + ")";
    }

    /**
     * Stores each argument directly; this is the only constructor that assigns fields, and the
     * other two delegate here.
     */
    public CeilingsProjectExportParams(boolean customerDataEnabled, boolean sellerDataEnabled, boolean commentsEnabled, boolean calculationsEnabled, boolean pricePerUnitEnabled, boolean amountProductsEnabled, boolean countProductsEnabled, boolean drawingsEnabled, boolean totalBlockEnabled) {
        this.customerDataEnabled = customerDataEnabled;
        this.sellerDataEnabled = sellerDataEnabled;
        this.commentsEnabled = commentsEnabled;
        this.calculationsEnabled = calculationsEnabled;
        this.pricePerUnitEnabled = pricePerUnitEnabled;
        this.amountProductsEnabled = amountProductsEnabled;
        this.countProductsEnabled = countProductsEnabled;
        this.drawingsEnabled = drawingsEnabled;
        this.totalBlockEnabled = totalBlockEnabled;
    }

    // Each bit set in the mask replaces the matching argument with its default (true).
    public CeilingsProjectExportParams(boolean customerDataEnabled, boolean sellerDataEnabled, boolean commentsEnabled, boolean calculationsEnabled, boolean pricePerUnitEnabled, boolean amountProductsEnabled, boolean countProductsEnabled, boolean drawingsEnabled, boolean totalBlockEnabled, int mask, DefaultConstructorMarker marker) {
        // Bit positions follow parameter order: bit 1 is customerDataEnabled, through bit 256 for
        // totalBlockEnabled. For example, mask 5 (1 + 4) forces customerDataEnabled and
        // commentsEnabled to true and keeps the other seven arguments as given. The marker
        // argument is not read.
        this((mask & 1) != 0 ? true : customerDataEnabled, (mask & 2) != 0 ? true : sellerDataEnabled, (mask & 4) != 0 ? true : commentsEnabled, (mask & 8) != 0 ? true : calculationsEnabled, (mask & 16) != 0 ? true : pricePerUnitEnabled, (mask & 32) != 0 ? true : amountProductsEnabled, (mask & 64) != 0 ? true : countProductsEnabled, (mask & 128) != 0 ? true : drawingsEnabled, (mask & 256) != 0 ? true : totalBlockEnabled);
    }
}

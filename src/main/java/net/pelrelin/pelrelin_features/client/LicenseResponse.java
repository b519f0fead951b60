/*
 * License check result: a product id, an expiry given both as a millisecond string and as a
 * formatted string, and a validity flag, with toString rendering it as JSON through Gson.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

public final class LicenseResponse {
    public static final int $stable = 8;

    private String productId;
    /**
     * Kept as text, so callers wanting a number must parse it; the empty default would fail
     * Long.parseLong.
     */
    private String expiresMS;
    private String expiresFormatted;
    private boolean isValid;

    /**
     * isValid is left at false, so a fresh instance reads as not valid.
     */
    public LicenseResponse() {
        this.productId = "";
        this.expiresMS = "";
        this.expiresFormatted = "";
    }

    public final String getExpiresFormatted() {
        return this.expiresFormatted;
    }

    public final String getExpiresMS() {
        return this.expiresMS;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    public final void setExpiresFormatted(final String expiresFormatted) {
        this.expiresFormatted = expiresFormatted;
    }

    public final void setExpiresMS(final String expiresMS) {
        this.expiresMS = expiresMS;
    }

    public final void setProductId(final String productId) {
        this.productId = productId;
    }

    public final void setValid(final boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public String toString() {
        var json = (new Gson()).toJson(this);
        return json;
    }
}

/*
 * License-check result, read from the service's JSON and printed back as JSON. It holds a validity
 * flag, a product id and two expiry values as strings, each behind a getter and a setter.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseResponse {
    public static final int $stable = 8;
    private boolean isValid;
    /**
     * The string fields start empty and their setters reject null, so values set through this
     * class are never null.
     */
    private String productId = "";
    private String expiresMS = "";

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

    public final void setExpiresFormatted(String expiresFormatted) {
        // checkNotNullParameter throws a NullPointerException naming the setter argument when null
        // is passed.
        Intrinsics.checkNotNullParameter(expiresFormatted, "<set-?>");
        this.expiresFormatted = expiresFormatted;
    }

    public final void setExpiresMS(String expiresMS) {
        Intrinsics.checkNotNullParameter(expiresMS, "<set-?>");
        this.expiresMS = expiresMS;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public String toString() {
        // A new Gson is created on each call, and the output includes every field,
        // expiresFormatted among them.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    private String expiresFormatted = "";
}

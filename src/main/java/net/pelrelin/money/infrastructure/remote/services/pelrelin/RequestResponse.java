/*
 * Top-level service reply: a success flag that may be null, plus a RequestData that starts as an
 * empty instance and cannot be set to null.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

import kotlin.jvm.internal.Intrinsics;

public final class RequestResponse {
    public static final int $stable = 8;
    private RequestData data = new RequestData();
    private Boolean success;

    public final RequestData getData() {
        return this.data;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setData(RequestData requestData) {
        Intrinsics.checkNotNullParameter(requestData, "<set-?>");
        this.data = requestData;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Prints success and then the data's semicolon form, so an unset flag gives a leading
        // null; followed by the six data fields.
        return this.success + ";" + this.data;
    }
}

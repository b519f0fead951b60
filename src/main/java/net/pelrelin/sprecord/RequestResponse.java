/*
 * Wraps a service reply as a success flag and a RequestData. The data starts as an empty instance,
 * so getData is non-null unless it is set to null.
 */
package net.pelrelin.sprecord;

public final class RequestResponse {
    private RequestData data = new RequestData();
    private Boolean success;

    public final RequestData getData() {
        return data;
    }

    public final void setData(RequestData data) {
        this.data = data;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Gives the success flag, a semicolon, then the data's own semicolon list; a null flag
        // prints as null.
        return new StringBuilder(success + ";").append(data).toString();
    }
}

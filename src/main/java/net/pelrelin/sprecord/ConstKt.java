/*
 * Holds the base address of the record service, exposed through a static getter.
 */
package net.pelrelin.sprecord;

public final class ConstKt {
    private static final String API_URL = "https://api.sprecord.com";

    public static final String getAPI_URL() {
        return API_URL;
    }
}

/*
 * Holds the service base addresses as private constants: one remote HTTPS address and two
 * local-network ones, one plain HTTP and one HTTPS. Each is read through its own static getter.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

// Константы API
public final class ConstKt {
    
    private static final String API_URL = "https://service.example";    
    private static final String API_URL_LOCALHOST = "http://10.0.2.2:5000";    
    private static final String API_URL_LOCALHOST_SSL = "https://10.0.2.2:5001";
    
    public static final String getAPI_URL() {
        return API_URL;
    }
    
    public static final String getAPI_URL_LOCALHOST() {
        return API_URL_LOCALHOST;
    }
    
    public static final String getAPI_URL_LOCALHOST_SSL() {
        return API_URL_LOCALHOST_SSL;
    }
}

/*
 * Result of an authentication call: an access token, an optional AccountDetails and a username,
 * with toString rendering the object as JSON through Gson.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

public final class AuthenticateResponse {
    public static final int $stable = 8;

    private String access_token;
    private AccountDetails accountDetails;
    private String username;

    /**
     * Token and username start as empty strings, but accountDetails starts null, which refreshFrom
     * treats as no profile to copy.
     */
    public AuthenticateResponse() {
        this.access_token = "";
        this.username = "";
    }

    public final String getAccess_token() {
        return this.access_token;
    }

    public final AccountDetails getAccountDetails() {
        return this.accountDetails;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setAccess_token(final String access_token) {
        this.access_token = access_token;
    }

    public final void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call.
        return (new Gson()).toJson(this);
    }
}

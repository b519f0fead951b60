/*
 * Models the signed-in account in two layers. The access token, email and password are read and
 * written straight through the AppSettings passed in, so they outlive this object. The profile
 * fields (display name, confirmation flags, phone, dates, registration source) live only in memory
 * and start as null. PelreLinUserExtensions fills both layers from server responses. isAuthorized
 * combines the stored token with the stored last-refresh time, and isAnonymous is simply its
 * negation, so both answers can change as time passes without any call here.
 */
package net.pelrelin.pelrelin_features.auth;

import app.settings.AppSettings;

import java.util.Calendar;
import java.util.Date;

import kotlin.text.StringsKt;

import app.time.DateMathKt;

public final class PelreLinUser {
    public static final int $stable = 8;

    /**
     * Shared store behind the token, email and password accessors; every instance built on the
     * same AppSettings sees the same values.
     */
    private final AppSettings prefs;
    private String displayName;
    private Boolean emailConfirmed;
    private String phoneNumber;
    private Boolean phoneNumberConfirmed;
    private Boolean twoFactorEnabled;
    private Date created;
    private Date lastUpdated;
    private String registrationSource;

    public PelreLinUser(final AppSettings prefs) {
        this.prefs = prefs;
    }

    public final boolean accessTokenIsExist() {
        // Checks only that a non-blank token is stored, with no age check, so this can be true
        // while isAuthorized is false.
        return !StringsKt.isBlank(this.getAccessToken());
    }

    public final String getAccessToken() {
        return this.prefs.getAccessToken();
    }

    public final Date getCreated() {
        return this.created;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getEmail() {
        return this.prefs.getUserEmail();
    }

    public final Boolean getEmailConfirmed() {
        return this.emailConfirmed;
    }

    public final Date getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getPassword() {
        return this.prefs.getUserPassword();
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Boolean getPhoneNumberConfirmed() {
        return this.phoneNumberConfirmed;
    }

    public final String getRegistrationSource() {
        return this.registrationSource;
    }

    public final Boolean getTwoFactorEnabled() {
        return this.twoFactorEnabled;
    }

    public final boolean isAnonymous() {
        return !this.isAuthorized();
    }

    // A stored token only counts while its last refresh is recent enough.
    public final boolean isAuthorized() {
        // Example: with a non-blank token, a minutesBetween result of 109 gives true and 110 gives
        // false. A blank token gives false whatever the refresh time. The clock is read anew on
        // each call.
        if (!StringsKt.isBlank(this.prefs.getAccessToken())
                && DateMathKt.minutesBetween(this.prefs.getLastRefreshDateTime(),
                Calendar.getInstance().getTimeInMillis()) < 110L
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes through to AppSettings rather than to a field, so the new token is what isAuthorized
     * and accessTokenIsExist see next.
     */
    public final void setAccessToken(final String value) {
        this.prefs.saveAccessToken(value);
    }

    public final void setCreated(Date created) {
        this.created = created;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setEmail(final String value) {
        this.prefs.setUserEmail(value);
    }

    public final void setEmailConfirmed(Boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    public final void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public final void setPassword(final String value) {
        this.prefs.setUserPassword(value);
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setPhoneNumberConfirmed(Boolean phoneNumberConfirmed) {
        this.phoneNumberConfirmed = phoneNumberConfirmed;
    }

    public final void setRegistrationSource(String registrationSource) {
        this.registrationSource = registrationSource;
    }

    public final void setTwoFactorEnabled(Boolean twoFactorEnabled) {
        this.twoFactorEnabled = twoFactorEnabled;
    }
}

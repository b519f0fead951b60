/*
 * Mutable holder for one account profile as returned by the server, with a getter and setter per
 * field and no logic of its own. PelreLinUserExtensions reads eight of its ten fields when filling
 * a PelreLinUser. It leaves out email and userName, so the user's email continues to come from
 * AppSettings.
 */
package net.pelrelin.pelrelin_features.client;

import java.util.Date;

/**
 * Account profile from the server, copied into PelreLinUser by PelreLinUserExtensions. Every field
 * may be null when the response leaves it out.
 */
public final class AccountDetails {
    public static final int $stable = 8;

    private String displayName;
    /**
     * Not copied by PelreLinUserExtensions; the email that PelreLinUser reports comes from
     * AppSettings instead.
     */
    private String email;
    /**
     * Boxed so that a missing flag stays null rather than turning into false; the same holds for
     * the other two Boolean fields.
     */
    private Boolean emailConfirmed;
    private String phoneNumber;
    private Boolean phoneNumberConfirmed;
    private Boolean twoFactorEnabled;
    /**
     * Only read through getUserName; the user-copying path in PelreLinUserExtensions does not
     * consult it.
     */
    private String userName;
    /**
     * Becomes PelreLinUser's created date, which calcCountDaysWithPelreLin counts days from; a
     * null here yields a count of 0.
     */
    private Date created;
    private Date lastUpdated;
    private String registrationSource;

    public final Date getCreated() {
        return this.created;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Boolean getEmailConfirmed() {
        return this.emailConfirmed;
    }

    public final Date getLastUpdated() {
        return this.lastUpdated;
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

    public final String getUserName() {
        return this.userName;
    }

    public final void setCreated(Date created) {
        this.created = created;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setEmailConfirmed(Boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    public final void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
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

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}

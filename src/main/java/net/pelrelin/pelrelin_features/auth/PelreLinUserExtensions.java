/*
 * Copies server responses into a PelreLinUser and derives a day count from its creation date. The
 * AuthenticateResponse overload stores the token, then hands any account details to the
 * AccountDetails overload, which overwrites the in-memory profile. The day count reads the
 * creation date that this copy sets.
 */
package net.pelrelin.pelrelin_features.auth;

import java.util.Date;

import net.pelrelin.pelrelin_features.client.AccountDetails;
import net.pelrelin.pelrelin_features.client.AuthenticateResponse;

import app.time.DateExtensionsKt;

/**
 * A stateless singleton holding helpers that fill PelreLinUser from server responses.
 */
public final class PelreLinUserExtensions {
    public static final int $stable = 0;
    public static final PelreLinUserExtensions INSTANCE = new PelreLinUserExtensions();

    private PelreLinUserExtensions() {
    }

    public final long calcCountDaysWithPelreLin(PelreLinUser user) {
        final Date lastConnectDate = user.getCreated();
        long days;
        // A user whose created date was never filled, for example because no account details
        // arrived, counts as 0 days instead of failing.
        if (lastConnectDate != null) {
            days = DateExtensionsKt.countDaysInclusive(new Date(), lastConnectDate.getTime());
        } else {
            days = 0L;
        }

        return days;
    }

    public final void refreshFrom(PelreLinUser user, AuthenticateResponse data) {
        // Saved before the details check, so a response without account details still replaces the
        // stored token.
        user.setAccessToken(data.getAccess_token());
        final AccountDetails accountDetails = data.getAccountDetails();
        if (accountDetails != null) {
            INSTANCE.refreshFrom(user, accountDetails);
        }
    }

    public final void refreshFrom(PelreLinUser user, AccountDetails data) {
        // Each field is overwritten even when the response value is null, which clears what was
        // there; email and userName from the details are not copied.
        user.setDisplayName(data.getDisplayName());
        user.setEmailConfirmed(data.getEmailConfirmed());
        user.setPhoneNumber(data.getPhoneNumber());
        user.setPhoneNumberConfirmed(data.getPhoneNumberConfirmed());
        user.setTwoFactorEnabled(data.getTwoFactorEnabled());
        user.setCreated(data.getCreated());
        user.setLastUpdated(data.getLastUpdated());
        user.setRegistrationSource(data.getRegistrationSource());
    }
}

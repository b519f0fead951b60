// Stands for Play services' GoogleAuthUtil (play-services-auth-base), whose getToken asks the Google Play services app
// (a bound service of com.google.android.gms, checked against Google's signature) for an OAuth token; that app is not
// on this machine. Here the token comes the way Android gives it without Play services: from the device's
// AccountManager, for the "com.google" account named and the "oauth2:..." scope, and clearToken drops a token from
// AccountManager's cache, so the next getToken asks again. Only the members the files call.
// This source copy is taken before the library's class (the build's sources come first on the class path).
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        AccountManager accounts = AccountManager.get(context);
        Account account = new Account(accountName, GOOGLE_ACCOUNT_TYPE);
        boolean known = false;
        for (Account a : accounts.getAccountsByType(GOOGLE_ACCOUNT_TYPE)) known |= a.equals(account);
        if (!known) throw new GoogleAuthException("BadUsername");
        try {
            String token = accounts.blockingGetAuthToken(account, scope, true);
            if (token == null) throw new UserRecoverableAuthException("NeedPermission", null);
            return token;
        } catch (AuthenticatorException | OperationCanceledException e) {
            throw new GoogleAuthException(e);
        }
    }

    public static void clearToken(Context context, String token) throws IOException, GoogleAuthException {
        AccountManager.get(context).invalidateAuthToken(GOOGLE_ACCOUNT_TYPE, token);
    }
}

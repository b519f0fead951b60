/*
 * Helpers for Google account sign-in from an Activity. chooseAccount opens the account picker for
 * a result, getAuthAccount reads the chosen name from the returned Intent, and getAuthToken trades
 * that name and a scope for a token. When the token call hits a recoverable error,
 * handleAuthException posts to the UI thread to show either a Play Services error dialog or the
 * consent screen. Both use the caller's request code, so the answer comes back to the activity
 * under that code.
 */
package app.preferences;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.IOException;

public class GoogleAccountHelper {

    /**
     * Получение авторизационного токена с использованием указанного аккаунта Google
     * @see #getAuthAccount(Intent)
     */
    public static String getAuthToken(Activity activity, final int actionCode, String accountName, String scope)
            throws IOException {
        try {
            // GoogleAuthUtil.getToken blocks on network I/O, so it must run off the main thread.
            // IOException is thrown on to the caller.
            String token= GoogleAuthUtil.getToken(activity, accountName, scope);
            return token;

        } catch (UserRecoverableAuthException e) {
            // A recoverable error starts the resolution UI, and the method then returns null. The
            // token has to be asked for again after the user responds.
            handleAuthException(activity, actionCode, e);
        } catch (GoogleAuthException e) {
            // Other auth failures are only logged, and null is returned here too.
            Log.e("GoogleAccountAuthorization",
                    "Произошла ошибка при получении токена от Google",
                    e);
            e.printStackTrace();
        }
        // null means no token: either a recovery prompt was started or a non-recoverable auth
        // error occurred.
        return null;
    }

    /**
     * Извлечение выбранного аккаунта из интента
     * @param intent интент
     * @return пустая строка, если интента нет, иначе имя выбранного аккаунта
     */
    public static String getAuthAccount(Intent intent) {
        if (intent != null) {
            // "authAccount" is the account-name extra that AccountManager-style pickers return.
            // getStringExtra yields null if the extra is absent, so a non-null intent does not
            // guarantee a name.
            return intent.getStringExtra("authAccount");
        }
        return "";
    }

    /**
     * Обработка исключений авторизации
     * @param activity активити
     * @param requestCode код запроса
     * @param e исключение
     */
    public static void handleAuthException(final Activity activity, final int requestCode, final Exception e) {
        // Dialogs and activity launches need the main thread, while getAuthToken may run on a
        // worker thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GooglePlayServicesAvailabilityException extends UserRecoverableAuthException, so
                // it must be tested first or this branch could never run. Any other exception type
                // does nothing.
                if (e instanceof GooglePlayServicesAvailabilityException) {
                    int connectionStatusCode =
                            ((GooglePlayServicesAvailabilityException) e).getConnectionStatusCode();
                    Dialog alert = GooglePlayServicesUtil.getErrorDialog(connectionStatusCode, activity, requestCode);
                    alert.show();

                } else if (e instanceof UserRecoverableAuthException) {
                    Intent authorizationIntent = ((UserRecoverableAuthException) e).getIntent();
                    activity.startActivityForResult(authorizationIntent, requestCode);
                }
            }
        });
    }

    /**
     * Вызывает диалог выбора аккаунта Google
     * @param activity активити, которое отобразит диалог выбора аккаунта
     * @param requestCode код результата
     */
    public static void chooseAccount(Activity activity, int requestCode) {
        // The "com.google" type limits the list to Google accounts. The true argument is
        // alwaysPromptForAccount, which shows the picker even with a single account. Read the
        // result with getAuthAccount.
        activity.startActivityForResult(
                AccountPicker.newChooseAccountIntent(
                        null,
                        null,
                        new String[]{"com.google"},
                        true, null, null, null, null
                ), requestCode
        );
    }
}

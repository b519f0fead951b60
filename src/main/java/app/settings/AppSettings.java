/*
 * Reads and writes the app's user settings in the default SharedPreferences: display flags, the
 * "show on another page" switches, the sign-in email, an access token with its refresh time, and a
 * password. Getters pass a fixed key and a fallback default to the preferences, and most setters
 * write one key and apply it. The password takes a detour: setUserPassword seals it with AES-GCM
 * under a key held in the AndroidKeyStore through sealPassword, and getUserPassword opens it
 * through openPassword. openPassword also takes over a value that was stored readable and stores
 * it again through the sealing path. The Companion hands out the eleven page keys so other code
 * can use the same preference names.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.preference.PreferenceManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Instances cache no values: every getter asks the preferences again on each call, so a value
 * written through another instance is seen at once.
 */
public final class AppSettings {
    public static final Companion Companion;
    /**
     * Fallbacks of the eleven page switches, all set to false in the static block; a switch reads
     * false until true is written under its key.
     */
    private static final boolean ORDER_TASKS_PAGE_DEFAULT;
    private static final boolean ORDER_CONTACTS_PAGE_DEFAULT;
    private static final boolean ORDER_COMMENTS_PAGE_DEFAULT;
    private static final boolean ORDER_TRANSACTIONS_PAGE_DEFAULT;
    private static final boolean PERSON_TASKS_PAGE_DEFAULT;
    private static final boolean PERSON_COMMENTS_PAGE_DEFAULT;
    private static final boolean PERSON_ORDERS_PAGE_DEFAULT;
    private static final boolean PERSON_CALLS_PAGE_DEFAULT;
    private static final boolean TASK_COMMENTS_PAGE_DEFAULT;
    private static final boolean TASK_ORDERS_PAGE_DEFAULT;
    private static final boolean TASK_CONTACTS_PAGE_DEFAULT;
    /**
     * Names of the same eleven switches, shared by each getter and setter pair and the matching
     * Companion getter; renaming one means values stored under the old name are no longer read.
     */
    private static final String ORDER_TASKS_PAGE_KEY;
    private static final String ORDER_CONTACTS_PAGE_KEY;
    private static final String ORDER_COMMENTS_PAGE_KEY;
    private static final String ORDER_TRANSACTIONS_PAGE_KEY;
    private static final String PERSON_TASKS_PAGE_KEY;
    private static final String PERSON_COMMENTS_PAGE_KEY;
    private static final String PERSON_ORDERS_PAGE_KEY;
    private static final String PERSON_CALLS_PAGE_KEY;
    private static final String TASK_COMMENTS_PAGE_KEY;
    private static final String TASK_ORDERS_PAGE_KEY;
    private static final String TASK_CONTACTS_PAGE_KEY;
    /** The AndroidKeyStore alias of the AES key that seals the kept password. */
    private static final String PASSWORD_KEY_ALIAS = "pelrelin_user_password_key";
    /** The length of the GCM nonce that leads each sealed password. */
    private static final int PASSWORD_IV_LENGTH = 12;

    private final Context context;
    private final SharedPreferences preferences;
    /**
     * Names under which the email, the sealed password and the access token are stored.
     */
    private final String userEmailKey;
    private final String userPasswordKey;
    private final String accessTokenKey;
    private final String inversePositionCheckboxKey;
    /**
     * Fallback true, so the inversion holds until false is written.
     */
    private final boolean inversePositionCheckboxDefault;
    private final String migrationLocalNotesKey;
    private final String lastRefreshDateTimeKey;
    private final String showTasksCompletedKey;
    private final String showNotesCompletedKey;
    private final String moveCompletedTasksKey;
    private final String inverseListTasksKey;
    private final String showCalculationsOnAnotherPageKey;
    private final boolean showCalculationsOnAnotherPageDefault;
    private final String showCalculationsWhenOpeningKey;
    private final boolean showCalculationsWhenOpeningDefault;
    private final String openCeilingBuilderKey;
    private final boolean openCeilingBuilderDefault;
    private final String taskListVerticallyCenteredKey;
    /**
     * These five fallbacks are never assigned, so they keep Java's default false, and the getters
     * that use them return false for a key not yet written.
     */
    private boolean completedDefault;
    private boolean notesCompletedDefault;
    private boolean moveCompletedDefault;
    private boolean reverseBoolean;
    private boolean verticallyCenteredDefault;

    /** Exposes the keys of the "show on another page" options. */
    public static final class Companion {
        /**
         * Private, so the instance made in the static block is the only one.
         */
        private Companion() {
        }

        public final String getOrderCommentsPageKey() {
            return AppSettings.ORDER_COMMENTS_PAGE_KEY;
        }

        public final String getOrderContactsPageKey() {
            return AppSettings.ORDER_CONTACTS_PAGE_KEY;
        }

        public final String getOrderTasksPageKey() {
            return AppSettings.ORDER_TASKS_PAGE_KEY;
        }

        public final String getOrderTransactionsPageKey() {
            return AppSettings.ORDER_TRANSACTIONS_PAGE_KEY;
        }

        public final String getPersonCallsPageKey() {
            return AppSettings.PERSON_CALLS_PAGE_KEY;
        }

        public final String getPersonCommentsPageKey() {
            return AppSettings.PERSON_COMMENTS_PAGE_KEY;
        }

        public final String getPersonOrdersPageKey() {
            return AppSettings.PERSON_ORDERS_PAGE_KEY;
        }

        public final String getPersonTasksPageKey() {
            return AppSettings.PERSON_TASKS_PAGE_KEY;
        }

        public final String getTaskCommentsPageKey() {
            return AppSettings.TASK_COMMENTS_PAGE_KEY;
        }

        public final String getTaskContactsPageKey() {
            return AppSettings.TASK_CONTACTS_PAGE_KEY;
        }

        public final String getTaskOrdersPageKey() {
            return AppSettings.TASK_ORDERS_PAGE_KEY;
        }
    }

    static {
        ORDER_TASKS_PAGE_DEFAULT = false;
        ORDER_CONTACTS_PAGE_DEFAULT = false;
        ORDER_COMMENTS_PAGE_DEFAULT = false;
        ORDER_TRANSACTIONS_PAGE_DEFAULT = false;
        PERSON_TASKS_PAGE_DEFAULT = false;
        PERSON_COMMENTS_PAGE_DEFAULT = false;
        PERSON_ORDERS_PAGE_DEFAULT = false;
        PERSON_CALLS_PAGE_DEFAULT = false;
        TASK_COMMENTS_PAGE_DEFAULT = false;
        TASK_ORDERS_PAGE_DEFAULT = false;
        TASK_CONTACTS_PAGE_DEFAULT = false;
        // The Companion is built before the keys below are assigned, but its getters read the
        // static fields at call time, so they still return the assigned names.
        Companion = new Companion();
        ORDER_TASKS_PAGE_KEY = "showTasksOnAnotherPageForOrderKey";
        ORDER_CONTACTS_PAGE_KEY = "showContactsOnAnotherPageForOrderKey";
        ORDER_COMMENTS_PAGE_KEY = "showCommentsOnAnotherPageForOrderKey";
        ORDER_TRANSACTIONS_PAGE_KEY = "showTransactionsOnAnotherPageForOrderKey";
        PERSON_TASKS_PAGE_KEY = "showTasksOnAnotherPageForPersonKey";
        PERSON_COMMENTS_PAGE_KEY = "showCommentsOnAnotherPageForPersonKey";
        PERSON_ORDERS_PAGE_KEY = "showOrdersOnAnotherPageForPersonKey";
        PERSON_CALLS_PAGE_KEY = "showCallsOnAnotherPageForPersonKey";
        TASK_COMMENTS_PAGE_KEY = "showCommentsOnAnotherPageForTaskKey";
        TASK_ORDERS_PAGE_KEY = "showOrdersOnAnotherPageForTaskKey";
        TASK_CONTACTS_PAGE_KEY = "showContactsOnAnotherPageForTaskKey";
    }

    public AppSettings(Context context) {
        this.context = context;
        // The default preferences file is the same for every AppSettings instance, so separate
        // instances read each other's writes.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = prefs;
        this.userEmailKey = "pelrelin_user_email";
        this.userPasswordKey = "pelrelin_user_password";
        this.accessTokenKey = "pelrelin_user_access_token";
        this.inversePositionCheckboxKey = "inversePositionCheckboxTask";
        this.inversePositionCheckboxDefault = true;
        this.migrationLocalNotesKey = "migrationLocalNotesToRemoteKey";
        this.lastRefreshDateTimeKey = "lastRefreshDateTimeAccessTokenKey";
        this.showTasksCompletedKey = "showTasksCompleted";
        this.showNotesCompletedKey = "showNotesCompleted";
        this.moveCompletedTasksKey = "moveCompletedTasksToEndOfListKey";
        this.inverseListTasksKey = "inverseListTasksKey";
        this.showCalculationsOnAnotherPageKey = "showCalculationsOnAnotherPageKey";
        this.showCalculationsOnAnotherPageDefault = true;
        this.showCalculationsWhenOpeningKey = "showCalculationsWhenOpeningObjectKey";
        this.showCalculationsWhenOpeningDefault = true;
        this.openCeilingBuilderKey = "openCeilingBuilderWhenAddingCalculationKey";
        this.openCeilingBuilderDefault = true;
        this.taskListVerticallyCenteredKey = "taskListVerticallyCenteredKey";
    }

    public final boolean getTasksCompleted() {
        return this.preferences.getBoolean(this.showTasksCompletedKey, this.completedDefault);
    }

    public final void setTasksCompleted(boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value, and a failed disk write is not reported.
        this.preferences.edit().putBoolean(this.showTasksCompletedKey, value).apply();
    }

    public final boolean getNotesCompleted() {
        return this.preferences.getBoolean(this.showNotesCompletedKey, this.notesCompletedDefault);
    }

    public final void setNotesCompleted(boolean value) {
        this.preferences.edit().putBoolean(this.showNotesCompletedKey, value).apply();
    }

    public final boolean getMigrationLocalNotes() {
        // Literal fallback true: this returns true until false is stored under
        // migrationLocalNotesKey.
        return this.preferences.getBoolean(this.migrationLocalNotesKey, true);
    }

    public final void setMigrationLocalNotes(boolean value) {
        this.preferences.edit().putBoolean(this.migrationLocalNotesKey, value).apply();
    }

    public final long getLastRefreshDateTime() {
        // The fallback new Date(0L).getTime() is 0, the epoch, so with no saved token a caller
        // comparing this to the current time sees a last refresh at the start of 1970.
        return this.preferences.getLong(this.lastRefreshDateTimeKey, new Date(0L).getTime());
    }

    public final void setLastRefreshDateTime(long value) {
        this.preferences.edit().putLong(this.lastRefreshDateTimeKey, value).apply();
    }

    public final boolean getInversePositionCheckbox() {
        return this.preferences.getBoolean(this.inversePositionCheckboxKey, this.inversePositionCheckboxDefault);
    }

    public final void setInversePositionCheckbox(boolean value) {
        this.preferences.edit().putBoolean(this.inversePositionCheckboxKey, value).apply();
    }

    public final boolean getMoveCompletedTasksToEndOfList() {
        return this.preferences.getBoolean(this.moveCompletedTasksKey, this.moveCompletedDefault);
    }

    public final void setMoveCompletedTasksToEndOfList(boolean value) {
        this.preferences.edit().putBoolean(this.moveCompletedTasksKey, value).apply();
    }

    public final boolean getOrderTasksPage() {
        // Each page switch below reads and writes a static key with its static false default; the
        // eleven pairs differ only in the key they use.
        return this.preferences.getBoolean(ORDER_TASKS_PAGE_KEY, ORDER_TASKS_PAGE_DEFAULT);
    }

    public final void setOrderTasksPage(boolean value) {
        this.preferences.edit().putBoolean(ORDER_TASKS_PAGE_KEY, value).apply();
    }

    public final boolean getOrderTransactionsPage() {
        return this.preferences.getBoolean(ORDER_TRANSACTIONS_PAGE_KEY, ORDER_TRANSACTIONS_PAGE_DEFAULT);
    }

    public final void setOrderTransactionsPage(boolean value) {
        this.preferences.edit().putBoolean(ORDER_TRANSACTIONS_PAGE_KEY, value).apply();
    }

    public final boolean getOrderContactsPage() {
        return this.preferences.getBoolean(ORDER_CONTACTS_PAGE_KEY, ORDER_CONTACTS_PAGE_DEFAULT);
    }

    public final void setOrderContactsPage(boolean value) {
        this.preferences.edit().putBoolean(ORDER_CONTACTS_PAGE_KEY, value).apply();
    }

    public final boolean getOrderCommentsPage() {
        return this.preferences.getBoolean(ORDER_COMMENTS_PAGE_KEY, ORDER_COMMENTS_PAGE_DEFAULT);
    }

    public final void setOrderCommentsPage(boolean value) {
        this.preferences.edit().putBoolean(ORDER_COMMENTS_PAGE_KEY, value).apply();
    }

    public final boolean getPersonTasksPage() {
        return this.preferences.getBoolean(PERSON_TASKS_PAGE_KEY, PERSON_TASKS_PAGE_DEFAULT);
    }

    public final void setPersonTasksPage(boolean value) {
        this.preferences.edit().putBoolean(PERSON_TASKS_PAGE_KEY, value).apply();
    }

    public final boolean getPersonCommentsPage() {
        return this.preferences.getBoolean(PERSON_COMMENTS_PAGE_KEY, PERSON_COMMENTS_PAGE_DEFAULT);
    }

    public final void setPersonCommentsPage(boolean value) {
        this.preferences.edit().putBoolean(PERSON_COMMENTS_PAGE_KEY, value).apply();
    }

    public final boolean getPersonOrdersPage() {
        return this.preferences.getBoolean(PERSON_ORDERS_PAGE_KEY, PERSON_ORDERS_PAGE_DEFAULT);
    }

    public final void setPersonOrdersPage(boolean value) {
        this.preferences.edit().putBoolean(PERSON_ORDERS_PAGE_KEY, value).apply();
    }

    public final boolean getPersonCallsPage() {
        return this.preferences.getBoolean(PERSON_CALLS_PAGE_KEY, PERSON_CALLS_PAGE_DEFAULT);
    }

    public final void setPersonCallsPage(boolean value) {
        this.preferences.edit().putBoolean(PERSON_CALLS_PAGE_KEY, value).apply();
    }

    public final boolean getTaskCommentsPage() {
        return this.preferences.getBoolean(TASK_COMMENTS_PAGE_KEY, TASK_COMMENTS_PAGE_DEFAULT);
    }

    public final void setTaskCommentsPage(boolean value) {
        this.preferences.edit().putBoolean(TASK_COMMENTS_PAGE_KEY, value).apply();
    }

    public final boolean getTaskOrdersPage() {
        return this.preferences.getBoolean(TASK_ORDERS_PAGE_KEY, TASK_ORDERS_PAGE_DEFAULT);
    }

    public final void setTaskOrdersPage(boolean value) {
        this.preferences.edit().putBoolean(TASK_ORDERS_PAGE_KEY, value).apply();
    }

    public final boolean getTaskContactsPage() {
        return this.preferences.getBoolean(TASK_CONTACTS_PAGE_KEY, TASK_CONTACTS_PAGE_DEFAULT);
    }

    public final void setTaskContactsPage(boolean value) {
        this.preferences.edit().putBoolean(TASK_CONTACTS_PAGE_KEY, value).apply();
    }

    public final boolean getShowCalculationsOnAnotherPage() {
        // The three calculation options below fall back to true, unlike the page switches.
        return this.preferences.getBoolean(this.showCalculationsOnAnotherPageKey, this.showCalculationsOnAnotherPageDefault);
    }

    public final void setShowCalculationsOnAnotherPage(boolean value) {
        this.preferences.edit().putBoolean(this.showCalculationsOnAnotherPageKey, value).apply();
    }

    public final boolean getShowCalculationsWhenOpeningObject() {
        return this.preferences.getBoolean(this.showCalculationsWhenOpeningKey, this.showCalculationsWhenOpeningDefault);
    }

    public final void setShowCalculationsWhenOpeningObject(boolean value) {
        this.preferences.edit().putBoolean(this.showCalculationsWhenOpeningKey, value).apply();
    }

    public final boolean getOpenCeilingBuilderWhenAddingCalculation() {
        return this.preferences.getBoolean(this.openCeilingBuilderKey, this.openCeilingBuilderDefault);
    }

    public final void setOpenCeilingBuilderWhenAddingCalculation(boolean value) {
        this.preferences.edit().putBoolean(this.openCeilingBuilderKey, value).apply();
    }

    public final boolean getTaskListVerticallyCentered() {
        // Falls back to verticallyCenteredDefault, which is false.
        return this.preferences.getBoolean(this.taskListVerticallyCenteredKey, this.verticallyCenteredDefault);
    }

    public final void setTaskListVerticallyCentered(boolean value) {
        this.preferences.edit().putBoolean(this.taskListVerticallyCenteredKey, value).apply();
    }

    public final String getUserEmail() {
        String string = this.preferences.getString(this.userEmailKey, "");
        // getString already falls back to ""; the null check makes the result never null, so
        // callers need not test it.
        return string != null ? string : "";
    }

    public final void setUserEmail(String value) {
        this.preferences.edit().putString(this.userEmailKey, value).apply();
    }

    public final String getUserPassword() {
        String string = this.preferences.getString(this.userPasswordKey, "");
        // An absent key gives "", which openPassword returns at once; any other stored value goes
        // through openPassword, which may store a new value as a side effect.
        return string != null ? openPassword(string) : "";
    }

    public final void setUserPassword(String value) {
        // When sealing yields "", that empty string replaces the stored password, and a later
        // getUserPassword returns "".
        this.preferences.edit().putString(this.userPasswordKey, sealPassword(value)).apply();
    }

    /**
     * The password as kept: Base64 of the GCM nonce and the ciphertext under the AndroidKeyStore
     * key, so the preferences file and its backups never hold it readable. An empty password stays
     * empty. Where no such key can be had (below Android 6.0, or the keystore fails) nothing is
     * kept, and the next sign-in goes through the form.
     */
    private static String sealPassword(String value) {
        // null is treated like empty, and the API check comes before any keystore class is
        // touched, since KeyGenParameterSpec exists only from API 23.
        if (value == null || value.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "";
        }
        try {
            // With GCM and no padding the ciphertext is as long as the input plus a 16-byte tag,
            // the 128 bits openPassword declares when it opens the value.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, passwordKey());
            // No nonce is passed to init, so the keystore picks a fresh one on each call, and it
            // must be read back here to be stored; openPassword expects it to be
            // PASSWORD_IV_LENGTH, 12, bytes.
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Layout is nonce, then ciphertext and tag: for "abc", 12 + 3 + 16 = 31 bytes, which
            // Base64 without wrapping turns into 44 characters.
            byte[] kept = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, kept, 0, iv.length);
            System.arraycopy(sealed, 0, kept, iv.length, sealed.length);
            // NO_WRAP keeps the text on one line and matches the flag openPassword decodes with.
            return Base64.encodeToString(kept, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException | ProviderException ex) {
            // Any keystore or cipher failure also yields "", so the caller stores an empty
            // password rather than the readable one.
            return "";
        }
    }

    /**
     * The kept password read back. A value that does not open was kept readable: it is returned
     * as it is and kept sealed from now on.
     */
    private String openPassword(String kept) {
        // An empty stored value, which is also what sealPassword keeps on failure, opens to ""
        // without a rewrite.
        if (kept.isEmpty()) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Text that is not valid Base64 throws IllegalArgumentException, which the catch
                // below takes.
                byte[] bytes = Base64.decode(kept, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The first 12 bytes are the nonce and the tag is 128 bits, matching what
                // sealPassword stored; a value shorter than 12 bytes makes GCMParameterSpec throw
                // IllegalArgumentException, which the catch takes.
                cipher.init(Cipher.DECRYPT_MODE, passwordKey(), new GCMParameterSpec(128, bytes, 0, PASSWORD_IV_LENGTH));
                // doFinal checks the tag over the bytes after the nonce; text that was never
                // sealed, or was sealed under a key since replaced, fails that check with
                // AEADBadTagException, a GeneralSecurityException.
                return new String(cipher.doFinal(bytes, PASSWORD_IV_LENGTH, bytes.length - PASSWORD_IV_LENGTH), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IOException | IllegalArgumentException | ProviderException ex) {
                // Not sealed: taken below as a password kept readable.
            }
        }
        // Stores the value again through sealPassword; below API 23, or when sealing fails, this
        // stores "" instead, while the readable value is still returned to this caller.
        setUserPassword(kept);
        return kept;
    }

    /** The AES key the AndroidKeyStore holds for the password, made on first use. */
    private static synchronized SecretKey passwordKey() throws GeneralSecurityException, IOException {
        // The class lock makes the alias check and key generation one step, so two first calls
        // cannot each make a key and leave a password sealed under a key that is then replaced;
        // load(null) must run before the AndroidKeyStore can be queried.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        if (keyStore.containsAlias(PASSWORD_KEY_ALIAS)) {
            // Keys in the AndroidKeyStore have no password, hence null.
            return (SecretKey) keyStore.getKey(PASSWORD_KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // The key allows only GCM without padding, which matches the cipher string in sealPassword
        // and openPassword; a different mode there would make init throw.
        generator.init(new KeyGenParameterSpec.Builder(PASSWORD_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        // generateKey also stores the key under the alias, so later calls find it and reuse it.
        return generator.generateKey();
    }

    public final String getAccessToken() {
        String string = this.preferences.getString(this.accessTokenKey, "");
        return string != null ? string : "";
    }

    public final void saveAccessToken(String value) {
        this.preferences.edit().putString(this.accessTokenKey, value).apply();
        // Stamps the refresh time in milliseconds since the epoch; the token and its time are
        // written by two separate apply calls.
        setLastRefreshDateTime(Calendar.getInstance().getTimeInMillis());
    }

    public final boolean getInverseListTasks() {
        // Falls back to reverseBoolean, which is false.
        return this.preferences.getBoolean(this.inverseListTasksKey, this.reverseBoolean);
    }

    public final void setInverseListTasks(boolean value) {
        this.preferences.edit().putBoolean(this.inverseListTasksKey, value).apply();
    }
}

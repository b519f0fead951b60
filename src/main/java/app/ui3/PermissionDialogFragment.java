/*
 * Dialog fragment that asks the user to rate the app and records the answer in AppPreferences.
 * onCreateDialog reads the dialog type from the fragment arguments. Only the default type gets the
 * dialog built by buildDialog; any other value yields a bare AlertDialog with no title, message or
 * buttons. Each of the three buttons writes the choice to the preferences fetched from Koin at
 * construction, then dismisses the fragment.
 */
package app.ui3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.prefs.AppPreferences;
import app.purchase.IntentHelpersKt;
import app.res.StringRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class PermissionDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);

    public static final int COLUMN_COUNT = 8;

    /**
     * Argument key for the dialog type; callers reach it through dialogTypeKey or the Companion to
     * fill the arguments Bundle.
     */
    private static final String DIALOG_TYPE_KEY = "ARG_DIALOG_TYPE";

    private static final String EXTRA_VALUE_KEY = "ARG_EXTRA_VALUE";


    /**
     * Stays -1 until onCreateDialog copies the argument in.
     */
    private int dialogType = -1;

    private AppPreferences preferences;


    public static final String dialogTypeKey() {
        return DIALOG_TYPE_KEY;
    }

    private final AlertDialog.Builder buildDialog() {
        final PermissionDialogFragment fragment = this;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        DialogInterface.OnClickListener rateListener = (dialog, which) -> onRateClicked(fragment, dialog, which);
        DialogInterface.OnClickListener declineListener = (dialog, which) -> onDeclineClicked(fragment, dialog, which);
        DialogInterface.OnClickListener laterListener = (dialog, which) -> onLaterClicked(fragment, dialog, which);
        // getString substitutes 30 into the message's format argument, and Html.fromHtml renders
        // any markup in the result; each button gets its own listener.
        builder.setTitle(StringRes.rate_dialog_title).setMessage(Html.fromHtml(getString(StringRes.rate_dialog_message, 30))).setPositiveButton(StringRes.rate_dialog_rate, rateListener).setNegativeButton(StringRes.rate_dialog_no, declineListener).setNeutralButton(StringRes.rate_dialog_later, laterListener);
        return builder;
    }

    private static final void onRateClicked(PermissionDialogFragment fragment, DialogInterface dialogInterface, int which) {
        FragmentActivity activity = fragment.requireActivity();
        // The activity's own package name is passed to openMarketPage, so the page opened is for
        // this application.
        String packageName = fragment.requireActivity().getPackageName();
        IntentHelpersKt.openMarketPage(activity, packageName);
        // Acceptance is stored only after openMarketPage returns; if that call throws, no
        // preference is written and the dialog stays open.
        fragment.preferences.setAcceptRating(true);
        fragment.dismiss();
    }

    private static final void onDeclineClicked(PermissionDialogFragment fragment, DialogInterface dialogInterface, int which) {
        // Decline and later both store false; only later also stores a time, which is how the two
        // answers differ in preferences.
        fragment.preferences.setAcceptRating(false);
        fragment.dismiss();
    }

    // Postpones the request: remembers when the user chose to be asked later
    private static final void onLaterClicked(PermissionDialogFragment fragment, DialogInterface dialogInterface, int which) {
        fragment.preferences.setAcceptRating(false);
        // Wall-clock milliseconds since the epoch, so any later comparison must use the same
        // clock.
        fragment.preferences.setRatingDateLater(System.currentTimeMillis());
        fragment.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog from super is discarded; an AlertDialog from one of the two branches below is
        // returned instead.
        super.onCreateDialog(savedInstanceState);

        // requireArguments throws IllegalStateException when no arguments were set, and getInt
        // gives 0 for a missing key.
        this.dialogType = requireArguments().getInt(DIALOG_TYPE_KEY);
        requireArguments().getInt(EXTRA_VALUE_KEY);
        // Example: type 3 builds the rating dialog, while 0, which is also what a missing key
        // reads as, gives the empty dialog.
        AlertDialog dialog = this.dialogType == DialogType.Companion.getDefaultType() ? buildDialog().create() : new AlertDialog.Builder(requireContext()).create();
        return dialog;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getDialogTypeKey() {
            return PermissionDialogFragment.dialogTypeKey();
        }
    }

    public static final class DialogType {
        public static final Companion Companion = new Companion(null);

        /**
         * The only type value that produces the rating dialog; read through defaultType or
         * DialogType.Companion.
         */
        private static final int DEFAULT_TYPE = 3;

        public static final int defaultType() {
            return DEFAULT_TYPE;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final int getDefaultType() {
                return DialogType.defaultType();
            }
        }
    }

    public PermissionDialogFragment() {
        // The lookup runs at construction, before the fragment is attached, and resolves
        // AppPreferences with no qualifier or parameters.
        this.preferences = (AppPreferences) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }
}

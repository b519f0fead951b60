/*
 * Builds the app's AlertDialogs inside a single DialogFragment. onCreateDialog reads the dialog
 * kind and an extra value from the fragment arguments, stores the kind in dialogType, and hands a
 * fresh builder to one setup method. That method fills in the title, message or view and the
 * button listeners, most of which update preferences through the host's settings and then cancel
 * the dialog. dialogType is read again in onCancel and onDismiss, which close the host for the
 * rules dialog unless acceptance was saved. selectedDeviceIndex is shared between the settings
 * dialog's list and its confirm button.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import activities.CallLogHost;
import app.control.PelvoViaApp;
import app.devices.DeviceProfiles;
import app.filenames.FileSharer;
import app.preferences.CallRecordingUtils;
import app.time.DateMathKt;

import com.PelvoVia.General.Service.CVRDataScanService;
import com.PelvoVia.General.Service.DataTransferIService;
import com.PelvoVia.license.OfferActivityNew;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.log.Logger;
import app.log.LoggerFactory;

/**
 * One fragment builds eleven dialog kinds, picked by the ARG_DIALOG_TYPE value. ARG_EXTRA_VALUE is
 * used only by the offer dialog. Buttons act on the result of getActivity() cast to CallLogHost, so any
 * other host fails the cast.
 */
public class MainDialogFragment extends DialogFragment {

    private Logger logger;
    /**
     * Index of the device profile picked in the settings dialog; -1 means none, and
     * setupSettingsDialog replaces it with a real index before the list shows.
     */
    int selectedDeviceIndex;
    /**
     * Dialog kind from the arguments; it stays -1 until onCreateDialog runs, and onCancel and
     * onDismiss act only when it is 1.
     */
    int dialogType;

    public MainDialogFragment() {
        this.logger = LoggerFactory.getLogger("MainDialogFragment");
        this.selectedDeviceIndex = -1;
        this.dialogType = -1;
    }

    private void setupAccessibilityDialog(AlertDialog.Builder dialogBuilder) {
        // The host is captured once, at build time, and used later by the button listeners.
        final CallLogHost owner = (CallLogHost)getActivity();

        dialogBuilder.setTitle(getString(io.ceilings.R.string.dialog_title_open_accessibility));
        // The message string is rendered through Html.fromHtml, so its markup appears as
        // formatting rather than as raw tags.
        dialogBuilder.setMessage(Html.fromHtml(getString(io.ceilings.R.string.dialog_msg_accessibility_service)));
        dialogBuilder.setPositiveButton(io.ceilings.R.string.btn_label_open_accessibility, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                owner.openAccessibilitySettings();

                dialog.cancel();
            }
        }));
        dialogBuilder.setNegativeButton(io.ceilings.R.string.btn_label_CancelRules, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }));
    }

    private void setupWriteErrorDialog(AlertDialog.Builder dialogBuilder) {
        String titleString = this.getString(io.ceilings.R.string.dialog_title_ErrWriteDir);


        dialogBuilder
                .setIcon(2131231187)
                .setTitle(titleString);

        dialogBuilder.setMessage(getString(io.ceilings.R.string.dialog_msg_ErrWriteDir));

        // The empty listener still closes the dialog, because AlertDialog dismisses itself after
        // any button click.
        dialogBuilder.setPositiveButton(io.ceilings.R.string.btn_label_yes, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
            }
        }));


    }


    private void setupGooglePolicyDialog(AlertDialog.Builder dialogBuilder) {
        final CallLogHost owner = (CallLogHost)getActivity();

        dialogBuilder.setTitle(getString(io.ceilings.R.string.dialog_title_google_policy_accessibility_service_info));
        dialogBuilder.setMessage(Html.fromHtml(getString(io.ceilings.R.string.dialog_msg_google_policy_accessibility_service_info)));
        dialogBuilder.setPositiveButton(io.ceilings.R.string.btn_label_open_more, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Passes a fixed help address to FileSharer.openUrl with the host as context, then
                // closes the dialog.
                FileSharer.openUrl(owner, "https://docs.example/help/articles/1");
                dialog.cancel();
            }
        }));
        dialogBuilder.setNegativeButton(io.ceilings.R.string.btn_label_close, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }));
    }

    private void setupChangesDialog(AlertDialog.Builder dialogBuilder) {
        String versionName;
        String titleString = this.getString(io.ceilings.R.string.dialog_title_Changes_this_version);


        CallLogHost owner = (CallLogHost) getActivity();



        // If the package lookup throws, the stack trace is printed and the title stays without a
        // version.
        try {
            PackageInfo pInfo =  owner.getApplicationContext().getPackageManager().getPackageInfo(owner.getApplicationContext().getPackageName(), 0);

            versionName = pInfo.versionName;

            // For a title T and versionName V, the title becomes "T (V)".
            titleString += " (" + versionName + ")";

        }
        catch (Exception e) {

            e.printStackTrace();
        }



        dialogBuilder
                .setIcon(2131231187)
                .setTitle(titleString);

        dialogBuilder.setMessage(Html.fromHtml(getString(io.ceilings.R.string.dialog_msg_Changes_this_version)));

        dialogBuilder.setPositiveButton(io.ceilings.R.string.btn_label_close, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }));
    }

    private void setupMigrationDialog(AlertDialog.Builder dialogBuilder) {
        // All three paths are trimmed, so the comparisons in the Yes handler ignore surrounding
        // whitespace.
        final String appFolder = CallRecordingUtils.getAppFolderPath(this.getContext(), Boolean.TRUE).trim();
        final CallLogHost owner = (CallLogHost)getActivity();
        final String currentPath = owner.getSettings().getOutputDir().trim();
        final String externalFolder = CallRecordingUtils.getSecondaryStoragePath(this.getContext()).trim();
        dialogBuilder
                .setIcon(2131231187)
                .setTitle(io.ceilings.R.string.dialog_title_NeedMigrationAppDataToAppSpecificStorage)
                .setMessage(io.ceilings.R.string.msg_NeedMigrationAppDataToAppSpecificStorage)
                .setPositiveButton(io.ceilings.R.string.btn_label_yes, (new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialog, int which) {

                        // Data is moved only when the current output directory is neither the app
                        // folder nor the secondary storage path. Before the transfer starts, the
                        // host finishes and a close-all broadcast is sent.
                        if (!appFolder.equals(currentPath) && !currentPath.equals(externalFolder)) {
                            owner.finish();
                            Intent intent = new Intent("com.PelvoVia.Intent.Action.ACTION_CLOSE_ALL_ACTIVITY");
                            owner.sendBroadcast(intent);
                            DataTransferIService.startDataTransfer(owner, appFolder, currentPath, true, 1000);
                        }

                        // Cleared on every Yes, whether or not a transfer was started.
                        owner.getSettings().setMigrationNeeded(false);
                        dialog.cancel();
                    }
                }))
                .setNegativeButton(io.ceilings.R.string.btn_label_no, (new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // No points output back to the app folder, clears the flag, and
                        // re-initializes the app. It then starts the scan service and relaunches
                        // through the package launch intent with FLAG_ACTIVITY_CLEAR_TASK before
                        // finishing the host.
                        owner.getSettings().setOutputDir(appFolder);
                        owner.getSettings().setMigrationNeeded(false);
                        PelvoViaApp.isInitialized = true;
                        logger.info("Установили флаг CVRApplication.flagChangeOutputDir = true;");
                        dialog.cancel();
                        PelvoViaApp.initialize(owner.getApplicationContext());
                        CVRDataScanService.startCallVoiceScan(owner.getApplicationContext(), false);
                        Context context = owner.getBaseContext();
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(owner.getBaseContext().getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MainDialogFragment.this.startActivity(intent);
                        owner.finish();
                    }
                }))
                .setNeutralButton(io.ceilings.R.string.btn_label_cancel, (new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }));
    }

    private void setupOfferDialog(AlertDialog.Builder dialogBuilder, int extraValue) {
        final CallLogHost owner = (CallLogHost) getActivity();

        dialogBuilder
                .setTitle(getString(io.ceilings.R.string.dialog_title_Offer));

        String msgDialogOffer = "";
        // extraValue 1 fills the message with the weeks string. A value of 2, and every other
        // value, including 0 when ARG_EXTRA_VALUE is absent from the arguments, falls back to
        // months.
        switch (extraValue) {
            case 1:
                msgDialogOffer = this.getString(io.ceilings.R.string.dialog_msg_Offer, this.getString(io.ceilings.R.string.txt_weeks));
                break;
            case 2:
                msgDialogOffer = this.getString(io.ceilings.R.string.dialog_msg_Offer, this.getString(io.ceilings.R.string.txt_months));
                break;
            default:
                msgDialogOffer = this.getString(io.ceilings.R.string.dialog_msg_Offer, this.getString(io.ceilings.R.string.txt_months));
        }


        // The sale text is appended when DateMathKt.daysBetween from now to a fixed parsed instant
        // is zero or more. The instant is read in the device's default time zone. The literal
        // matches the pattern, so the ParseException branch only prints a trace.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            Date dateTime_01 = Calendar.getInstance().getTime(); // now !
            Date dateTime_02 = dateFormat.parse("2015-11-05 00:00:01");
            if (DateMathKt.daysBetween(dateTime_01, dateTime_02) >= 0) {
                msgDialogOffer = msgDialogOffer + this.getString(io.ceilings.R.string.dialog_msg_Sale);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The buy prompt is always appended last, and the whole concatenation is rendered as HTML
        // in one pass.
        msgDialogOffer = msgDialogOffer + this.getString(io.ceilings.R.string.dialog_msg_BuyFullVersion);

        dialogBuilder.setMessage(Html.fromHtml(msgDialogOffer));

        dialogBuilder.setNegativeButton(io.ceilings.R.string.btn_label_close, (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {


                // Close clears showOffer.
                owner.getSettings().getPrefs().setShowOffer(false);
                dialog.cancel();
            }
        }));

        dialogBuilder.setNeutralButton((io.ceilings.R.string.btn_label_Later), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {

                // Later leaves showOffer as it is and records the postponement as the current
                // epoch milliseconds.
                owner.getSettings().getPrefs().setOfferPostponedTime(System.currentTimeMillis());

                dialog.cancel();
            }
        }));

        dialogBuilder.setPositiveButton((io.ceilings.R.string.btn_label_Buy), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Buy calls CallRecordingUtils.openMarketFullApp and then clears showOffer, just
                // like Close.
                CallRecordingUtils.openMarketFullApp(owner);
                owner.getSettings().getPrefs().setShowOffer(false);
                dialog.cancel();
            }
        }));
    }

    private void setupPremiumDialog(AlertDialog.Builder dialogBuilder) {

        final CallLogHost owner = (CallLogHost) getActivity();

        // This dialog has a message but no title. Buy starts OfferActivityNew from the host, and
        // the neutral button calls the host's watchAds.
        String msgDialogPrem = this.getString(io.ceilings.R.string.dialog_msg_premium_or_ads);
        dialogBuilder.setMessage(Html.fromHtml(msgDialogPrem));

        dialogBuilder.setPositiveButton((io.ceilings.R.string.btn_label_Buy), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                final Intent intent = new Intent(owner, OfferActivityNew.class);
                owner.startActivity(intent);
                dialog.cancel();
            }
        }));

        // Takes the host from getActivity() again at click time rather than using the captured owner.
        dialogBuilder.setNeutralButton((io.ceilings.R.string.btn_label_watch_ads), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            // This listener does not call cancel; AlertDialog still dismisses itself after the
            // click.
            @Override
            public final void onClick(DialogInterface dialog, int which) {

                ((CallLogHost) getActivity()).watchAds();
            }
        }));
    }

    private void setupRatingDialog(AlertDialog.Builder dialogBuilder) {
        final CallLogHost owner = (CallLogHost) getActivity();
        LayoutInflater inflater = owner.getLayoutInflater();

        dialogBuilder
                .setTitle(this.getString(io.ceilings.R.string.dialog_title_Rating));
        // Inflated without a parent; the dialog attaches it through setView.
        View viewLayout = inflater.inflate(io.ceilings.R.layout.layout_rating,null);
        dialogBuilder.setView(viewLayout);


        TextView tvMessage = (TextView)viewLayout.findViewById(io.ceilings.R.id.rv_tvMessage);


        String msgDialogRating = this.getString(io.ceilings.R.string.dialog_msg_Rating);
        boolean flagShowBtnBuy = false;
        // Free and trial editions get a Buy neutral button; every other edition gets Later.
        if (CallRecordingUtils.isFreeEdition(PelvoViaApp.getAppEdition()) || CallRecordingUtils.isTrialEdition(PelvoViaApp.getAppEdition()) ) {
            flagShowBtnBuy = true;
        }

        tvMessage.setText(Html.fromHtml(msgDialogRating));




        // Accept and Close both set ratingDismissed to true. Only the neutral buttons reset it to
        // false and store a postponement time.
        dialogBuilder.setPositiveButton((io.ceilings.R.string.btn_label_Accept), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {

                // Open app in market and refuse show dialog rate
                CallRecordingUtils.openMarketThisApp(owner);
                owner.getSettings().getPrefs().setRatingDismissed(true);
                dialog.cancel();
            }
        }));

        dialogBuilder.setNegativeButton((io.ceilings.R.string.btn_label_close), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                //  Refuse show dialog rate
                owner.getSettings().getPrefs().setRatingDismissed(true);
                dialog.cancel();
            }
        }));


        if (flagShowBtnBuy) {
            // Open the full app in market and show dialog rate later
            dialogBuilder.setNeutralButton((io.ceilings.R.string.btn_label_Buy), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {

                    CallRecordingUtils.openMarketFullApp(owner);

                    // Buy also postpones the rating: dismissed is reset to false and the current
                    // time is stored, the same as Later.
                    owner.getSettings().getPrefs().setRatingDismissed(false);
                    owner.getSettings().getPrefs().setRatingPostponedTime(System.currentTimeMillis());

                    dialog.cancel();
                }
            }));
        }
        else {
            // Show dialog rate later.
            dialogBuilder.setNeutralButton((io.ceilings.R.string.btn_label_Later), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    owner.getSettings().getPrefs().setRatingDismissed(false);
                    owner.getSettings().getPrefs().setRatingPostponedTime(System.currentTimeMillis());

                    dialog.cancel();
                }
            }));
        }
    }

    private void setupFullAccessDialog(AlertDialog.Builder dialogBuilder) {
        String titleString = this.getString(io.ceilings.R.string.dialog_title_FullAccessToFunctionality);

        final CallLogHost owner = (CallLogHost)getActivity();
        dialogBuilder.setIcon(2131231187).setTitle((CharSequence)titleString);
        dialogBuilder.setMessage((CharSequence)Html.fromHtml(this.getString(io.ceilings.R.string.dialog_msg_FullAccessToFunctionality)));
        dialogBuilder.setPositiveButton(io.ceilings.R.string.btn_label_Buy, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                final Intent intent = new Intent(owner, OfferActivityNew.class);
                owner.startActivity(intent);
                dialog.cancel();

            }
        }));
    }

    private void setupRulesDialog(AlertDialog.Builder dialogBuilder) {
        final CallLogHost owner = (CallLogHost) getActivity();

        dialogBuilder
                .setTitle(this.getString(io.ceilings.R.string.dialog_title_Rules));
        final TextView tvRules = new TextView(owner);
        // Padding is given in dp and converted to pixels for the host: 24 left, 20 top, 24 right
        // and 24 bottom.
        tvRules.setPadding(CallRecordingUtils.dpToPx(24.0F, owner), CallRecordingUtils.dpToPx(20.0F, owner), CallRecordingUtils.dpToPx(24.0F, owner), CallRecordingUtils.dpToPx(24.0F, owner));
        tvRules.setText(Html.fromHtml(this.getString(io.ceilings.R.string.dialog_msg_Rule)));
        // LinkMovementMethod makes the links in the HTML text respond to taps.
        tvRules.setMovementMethod(LinkMovementMethod.getInstance());
        dialogBuilder.setView(tvRules);

        dialogBuilder.setPositiveButton(io.ceilings.R.string.btn_label_AcceptRules, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {

                owner.onRulesAccepted();
                // Startup completed and startup checked are set only while startup is not yet
                // complete, so later acceptances leave them as they are.
                if (!owner.isStartupCompleted()) {
                    owner.setStartupCompleted(true);
                    owner.setStartupChecked(true);
                }
                // The accepted flag is saved before cancel. onCancel and onDismiss finish the host
                // for this dialog kind only while isRulesAccepted is false.
                owner.getSettings().getPrefs().setRulesAccepted(true);

                dialog.cancel();
            }
        }));

        dialogBuilder.setNegativeButton(io.ceilings.R.string.btn_label_CancelRules, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {


                // Declining stores false, closes the dialog and finishes the host. The cancel
                // callbacks skip their own finish once the host is finishing.
                owner.getSettings().getPrefs().setRulesAccepted(false);
                dialog.cancel();
                owner.finish();
            }
        }));
    }

    private void setupSettingsDialog(AlertDialog.Builder dialogBuilder) {

        final CallLogHost owner = (CallLogHost)getActivity();

        dialogBuilder.setTitle(getString(io.ceilings.R.string.dialog_title_SettingsRecord));

        // Profiles are loaded before the lookup; findIndex matches this device's
        // Build.MANUFACTURER and Build.MODEL.
        final DeviceProfiles profiles = new DeviceProfiles(owner);
        profiles.populate();

        this.selectedDeviceIndex = profiles.findIndex(Build.MANUFACTURER,Build.MODEL);
        // An unmatched device (-1) preselects the first profile, index 0.
        if (this.selectedDeviceIndex == -1) {
            this.selectedDeviceIndex = 0;
        }

        dialogBuilder.setSingleChoiceItems(profiles.getNames(), this.selectedDeviceIndex, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int indexItem) {
                // Only records the tapped index; nothing uses it until Yes is pressed.
                MainDialogFragment.this.selectedDeviceIndex = indexItem;
            }
        }));
        dialogBuilder.setNegativeButton(io.ceilings.R.string.btn_label_close, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        }));

        dialogBuilder.setPositiveButton(io.ceilings.R.string.btn_label_yes, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {

                // Yes logs the chosen profile's name and clears showDeviceSettings. The index
                // check keeps the list lookup away from the -1 default.
                if (MainDialogFragment.this.selectedDeviceIndex > -1) {
                    DeviceProfiles.DeviceProfile deviceProfile = profiles.getProfiles().get(MainDialogFragment.this.selectedDeviceIndex);
                    MainDialogFragment.this.logger.trace(String.format("Установили настройки для устройства: " + deviceProfile.name));
                }

                owner.getSettings().getPrefs().setShowDeviceSettings(false);
                dialog.cancel();
            }
        }));

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() must be non-null. A missing key reads as 0, which matches no case below.
        this.dialogType = this.getArguments().getInt("ARG_DIALOG_TYPE");
        int extraValue = this.getArguments().getInt("ARG_EXTRA_VALUE");
        AlertDialog.Builder dialogBuilder =  new AlertDialog.Builder((this.getActivity()));
        // A type outside 1 to 11 matches no case and yields an AlertDialog with no title, message
        // or buttons.
        switch (this.dialogType) {
            case 1:
                this.setupRulesDialog(dialogBuilder);
                break;
            case 2:
                this.setupChangesDialog(dialogBuilder);
                break;
            case 3:
                this.setupRatingDialog(dialogBuilder);
                break;
            case 4:
                this.setupWriteErrorDialog(dialogBuilder);
                break;
            case 5:
                this.setupOfferDialog(dialogBuilder,extraValue );
                break;
            case 6:
                this.setupSettingsDialog( dialogBuilder);
                break;
            case 7:
                this.setupFullAccessDialog(dialogBuilder);
                break;
            case 8:
                this.setupPremiumDialog(dialogBuilder);
                break;
            case 9:
                this.setupAccessibilityDialog(dialogBuilder);
                break;
            case 10:
                this.setupMigrationDialog(dialogBuilder);
                break;
            case 11:
                this.setupGooglePolicyDialog(dialogBuilder);
        }

        return dialogBuilder.create();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);


        // close the app when the rules dialog goes away without the rules accepted
        if (this.dialogType == 1 ) {

            // This runs on cancel paths such as a back press or a button that calls cancel. Any
            // exception from finish is caught and ignored, so it does not propagate out of this
            // callback.
            CallLogHost owner = (CallLogHost) getActivity();
            if (!owner.isFinishing() &&  ! owner.getSettings().getPrefs().isRulesAccepted()) {
                try {
                    owner.finish();
                }
                catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onDismiss (final DialogInterface dialog) {
        super.onDismiss(dialog);


        // close the app when the rules dialog goes away without the rules accepted
        if (this.dialogType == 1 ) {

            // getActivity() returns null once the fragment is detached, hence the null check here.
            // Dismiss also follows a cancel, so both callbacks can reach this test, and
            // isFinishing keeps the second one from finishing the host again.
            CallLogHost callLogHost = (CallLogHost) getActivity();
            if (callLogHost != null && !callLogHost.isFinishing() && !callLogHost.getSettings().getPrefs().isRulesAccepted()  ) {
                try {
                    callLogHost.finish();
                }
                catch (Exception e) {

                }
            }
        }

    }


}

/*
 * Builds one of several alert dialogs for the host MainActivity, chosen by the integer
 * "argDialogType" in the fragment arguments: record removal, dialing a subscriber, sort order,
 * accepting the rules, version notes, rating, a premium prompt, accessibility, storage migration
 * and policy info. onCreateDialog reads the arguments, fills one AlertDialog.Builder through a
 * switch or a helper method, and returns the created dialog. The button listeners act on the
 * activity and persist choices through AppSettings. Two fields carry state across calls: sortVal
 * links the sort radio list to its save buttons, and iLastDialogType lets onCancel recognise the
 * rules dialog. A type with no matching case returns a dialog with no title, message or buttons.
 */
package com.BraleMex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.BraleMex.license.LicenseActivity;

import app.callrecorder.AppSettings;
import app.callrecorder.AppUtils;
import app.callrecorder.CallRecorderApp;
import io.ceilings.R;
import app.filenames.FileSharer;
import app.recording.Recording;
import app.platform.DimensionUtil;

public class AppDialogFragment extends DialogFragment {
    private int _mNum = 0;
    private String _mText = "";
    private String diagMsg = "";
    /**
     * Index 0–3 of the highlighted sort option; seeded from the saved sort field when the sort
     * dialog is built, changed by each radio tap and read by the ascending and descending buttons.
     */
    int sortVal = 0;
    /**
     * Stays -1 until onCreateDialog runs; onCancel compares it with 4 to apply the leave-app rule
     * only to the rules dialog.
     */
    int iLastDialogType = -1;

    /**
     * Fills the builder with a single positive button, which opens the accessibility settings and
     * then cancels the dialog; back or an outside touch is the only other way to close it.
     */
    private void showAccessibilityDialog(final MainActivity activity, AlertDialog.Builder builder) {
        builder.setTitle(getString(R.string.dialog_title_open_accessibility));
        String msg = getString(R.string.dialog_msg_accessibility_service);
        // The string resource is parsed as HTML, so markup in it renders as styled text rather
        // than literal tags.
        builder.setMessage(Html.fromHtml(msg));
        builder.setPositiveButton(R.string.btn_label_open_accessibility, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                activity.openAccessibilitySettings();
                dialog.cancel();
            }
        });
    }

    private void showGooglePolicyDialog(final MainActivity activity, AlertDialog.Builder builder) {
        builder.setTitle(getString(R.string.dialog_title_google_policy_accessibility_service_info));
        String msg = getString(R.string.dialog_msg_google_policy_accessibility_service_info);
        builder.setMessage(Html.fromHtml(msg));
        builder.setPositiveButton(R.string.btn_label_open_more, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Hands a help article address to FileSharer to open outside the app, then cancels
                // the dialog.
                FileSharer.openUrl(activity, "https://vendor.example/help/articles/1");
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.btn_label_close, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
    }

    /**
     * Offers to move the save folder to the app-specific records path; Yes persists the new
     * folder, clears the migration flag and relaunches the app, Cancel only closes.
     */
    private void showMigrationDialog(AlertDialog.Builder builder) {
        // The path is computed once, when the dialog is built, and the Yes listener captures that
        // value rather than recomputing it at click time.
        String path = AppUtils.getRecordsPath(getContext(), Boolean.TRUE).trim();
        final MainActivity activity = (MainActivity) getActivity();
        CallRecorderApp.getSettings(getContext()).getStorageFolder().trim();

        builder.setIcon(R.drawable.ic_priv).setTitle(R.string.dialog_title_NeedMigrationAppDataToAppSpecificStorage).setMessage(R.string.msg_NeedMigrationAppDataToAppSpecificStorage)
        .setPositiveButton(R.string.btn_label_yes, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Both settings are written before the relaunch, so the new instance starts with
                // the new folder and with migration marked as done.
                CallRecorderApp.getSettings(getContext()).setFolderSave(path);
                CallRecorderApp.getSettings(getContext()).setNeedMigration(false);

                dialog.cancel();

                // restart the app from its launcher activity
                Context context = activity.getBaseContext();
                PackageManager pm = context.getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
                // Asks that the existing task be cleared so the launcher activity starts afresh
                // instead of stacking on the current screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                // Finishes the current activity, which started the relaunch intent.
                activity.finish();
            }
        })
        .setNeutralButton(R.string.btn_label_cancel, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
    }

    /**
     * Maps a stored sort key to its radio index, matching the order of sortItems in the sort
     * dialog and the cases in saveSort; surrounding spaces are trimmed, so " NameSubscr " gives 1,
     * and any unrecognised key falls back to 0 (date).
     */
    private int getIndexSort(String sv) {
        if (sv.trim().equals("DateTimeRec")) return 0;
        if (sv.trim().equals("NameSubscr")) return 1;
        if (sv.trim().equals("PhoneSubscr")) return 2;
        if (sv.trim().equals("DurationRec")) return 3;
        return 0;
    }

    /**
     * Inverse of getIndexSort: writes the key for index 0–3 and then the sort direction string; an
     * index outside 0–3 leaves the field unchanged but still writes the direction.
     */
    private void saveSort(Context context, int sortval, String asc) {
        AppSettings settings = new AppSettings(context);
        switch(sortval) {
            case 0 : {
                settings.setSortField("DateTimeRec");
                break;
            }
            case 1 : {
                settings.setSortField("NameSubscr");
                break;
            }
            case 2 : {
                settings.setSortField("PhoneSubscr");
                break;
            }
            case 3 : {
                settings.setSortField("DurationRec");
                break;
            }
        }

        settings.setSortType(asc);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getInt returns 0 for a missing key, so a missing type matches no case and yields an
        // empty dialog, and a missing record id counts as "no single record".
        int _msgNum = getArguments().getInt("argDialogType");
        final int _argIDRecord = getArguments().getInt("argIDRecord");
        // Saved for onCancel, which has no access to the arguments' meaning otherwise.
        iLastDialogType = _msgNum;
        final MainActivity activity = (MainActivity) getActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        switch (_msgNum) {
            case 1: {
                // If the id resolves to a recording, the message names it; otherwise it reports
                // how many items are checked in the current list.
                Recording rec = activity.recordRepository.getRecordings().getRecording(_argIDRecord);

                if (rec != null) {
                    String label = rec.getLabel();
                    // A label equal to the "unknown" string, ignoring case, is replaced by the
                    // recording's title so the prompt shows something identifying.
                    if (label.toUpperCase().equals(getString(R.string.unknown).toUpperCase()))
                        label = rec.getTitle();

                    _mText = getString(R.string.msg_remove_record, label);
                } else {
                    _mText = getString(R.string.msg_remove_selected_records, activity.getCurrentFragment().getAdapter().getCheckedItems().size());
                }

                builder.setMessage(_mText);
                builder.setPositiveButton(getString(R.string.button_remove), new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The recording is looked up again at click time; a positive id deletes
                        // just that one, otherwise deleteAll is called for the current selection.
                        if (_argIDRecord > 0)
                            activity.player.deleteRecording(activity.recordRepository.getRecordings().getRecording(_argIDRecord));
                        else {
                            activity.player.deleteAll(Boolean.FALSE);
                        }
                    }
                })
                        .setNegativeButton(getString(R.string.button_cancel), new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
            }
            break;

            case 2:
                // The target is the recording with the given id, or the first checked item in the
                // current list when no id was passed.
                Recording rec = null;
                if (_argIDRecord > 0) {
                    rec = activity.recordRepository.getRecordings().getRecording(_argIDRecord);
                } else {
                    rec = activity.getCurrentFragment().getAdapter().getFirstChecked();
                }

                if (rec != null) {
                    String label = rec.getLabel();
                    if (label.toUpperCase().equals(getString(R.string.unknown).toUpperCase()))
                        label = rec.getTitle();

                    _mText = getString(R.string.msg_call_subscriber, label);
                } else
                    _mText = getString(R.string.msg_call_subscriber) + "?";

                builder.setMessage(_mText);
                builder.setPositiveButton(getString(R.string.button_yes), new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The recording is fetched again when the button is pressed, so a
                        // recording removed meanwhile dials nothing; the number dialed is the
                        // recording's title.
                        if (_argIDRecord > 0) {
                            Recording rec = activity.recordRepository.getRecordings().getRecording(_argIDRecord);
                            if (rec != null)
                                activity.dialNumber(rec.getTitle());
                        } else {
                            Recording rec = activity.getCurrentFragment().getAdapter().getFirstChecked();
                            if (rec != null) activity.dialNumber(rec.getTitle());
                        }
                    }
                })
                        .setNegativeButton(getString(R.string.button_cancel), new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                break;

            case 3:

                builder.setTitle(getString(R.string.action_sort));
                _mText = "";

                // Item order must stay aligned with the indices used by getIndexSort and saveSort:
                // date 0, name 1, phone 2, duration 3.
                CharSequence sortItems[] = new CharSequence[]{getString(R.string.sort_by_date), getString(R.string.sort_by_name), getString(R.string.sort_by_phone), getString(R.string.sort_by_duration)};
                AppSettings settings = new AppSettings(activity.appContext);
                sortVal = getIndexSort(settings.getSortField());
                // A tap only updates sortVal and keeps the dialog open; nothing is saved until a
                // direction button is pressed.
                builder.setSingleChoiceItems(sortItems, sortVal, new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sortVal = which;
                    }
                });

                // Example: the user taps "by phone" (which = 2) and then presses ascending;
                // saveSort writes "PhoneSubscr" plus the ascending key, and the list reloads
                // before the dialog closes.
                builder.setPositiveButton(getString(R.string.sort_by_asc), new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        saveSort(activity.appContext, sortVal, getString(R.string.svSortAsc_k));
                        activity.reloadRecords(Boolean.FALSE);
                        dialog.cancel();
                    }
                });
                // The neutral button is the descending variant of the same save, reload and close
                // sequence.
                builder.setNeutralButton(getString(R.string.sort_by_desc), new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        saveSort(activity.appContext, sortVal, getString(R.string.svSortDesc_k));
                        activity.reloadRecords(Boolean.FALSE);
                        dialog.cancel();
                    }
                });

                break;
            case 4:

                builder.setTitle(getString(R.string.title_rules));

                // A TextView is built in code instead of using setMessage so LinkMovementMethod
                // can make links in the HTML text clickable; the padding is 24, 20, 24 and 24 dp
                // converted to pixels.
                TextView tv = new TextView(getContext());
                DimensionUtil dimensionUtil = DimensionUtil.INSTANCE;
                tv.setPadding(dimensionUtil.dpToPx(24f, getContext()), dimensionUtil.dpToPx(20f, getContext()), dimensionUtil.dpToPx(24f, getContext()), dimensionUtil.dpToPx(24f, getContext()));
                tv.setText(Html.fromHtml(getString(R.string.dialog_msg_rule)));
                tv.setMovementMethod(LinkMovementMethod.getInstance());

                builder.setView(tv);

                // Accept requests permissions, reloads the records and stores the accepted flag
                // before cancelling; because the flag is already true, the cancel handling leaves
                // the activity open.
                builder.setPositiveButton(R.string.button_accept, new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.requestPermissions();
                        activity.checkSystemPermissions();

                        activity.reloadRecords(Boolean.FALSE);
                        new AppSettings(activity.appContext).setRulesAccept(Boolean.TRUE);
                        activity.checkVersionUpdate();
                        dialog.cancel();
                    }
                })
                        .setNegativeButton(R.string.button_negate, new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Decline stores the refusal and finishes the activity, so the app
                                // cannot be used without accepting.
                                new AppSettings(activity.appContext).setRulesAccept(Boolean.FALSE);
                                dialog.cancel();
                                activity.finish();
                            }
                        });

                // Dismissal by back or an outside touch closes the activity unless it is already
                // finishing or the rules were accepted; any exception from finish is ignored.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        //exit
                        if (!activity.isFinishing() && !new AppSettings(activity.appContext).getRulesAccepted()) {
                            try {
                                activity.finish();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });

                break;

            case 5:

                // The installed version name is appended in parentheses; if it cannot be read, the
                // stack trace is printed and the plain title is kept.
                String title = getString(R.string.dialog_title_сhanges_in_version);
                try {
                    title = title + " (" + activity.getApplicationContext().getPackageManager()
                            .getPackageInfo(activity.getApplicationContext().getPackageName(), 0).versionName + ")";
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                _mText = getString(R.string.msg_сhanges_in_version);

                builder.setIcon(R.drawable.ic_priv).setTitle(title);
                builder.setMessage(_mText);

                builder.setPositiveButton(R.string.button_close, new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                break;

            case 6:
                LayoutInflater inflater = activity.getLayoutInflater();

                builder.setTitle(getString(R.string.title_rating)).setIcon(R.drawable.ic_priv);
                builder.setView(inflater.inflate(R.layout.rating_view, null));

                builder
                        .setPositiveButton(R.string.button_accept_rate, new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.openAppSettings();
                                new AppSettings(activity.appContext).setRatingAccept(Boolean.TRUE);
                                dialog.cancel();
                            }
                        })
                        .setNegativeButton(R.string.button_close, new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                new AppSettings(activity.appContext).setRatingAccept(Boolean.FALSE);
                                dialog.cancel();
                            }
                        })
                        .setNeutralButton(R.string.button_later_rate, new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // "Later" also records a decline, but stores the current time in
                                // milliseconds along with it.
                                AppSettings st = new AppSettings(activity.appContext);
                                st.setRatingAccept(Boolean.FALSE);
                                st.setRatingDateLater(System.currentTimeMillis());
                                dialog.cancel();
                            }
                        });

                break;

            case 7:
                String msgPremiumOrAds = getString(R.string.dialog_msg_premium_or_ads);
                builder.setMessage(Html.fromHtml(msgPremiumOrAds));

                builder.setPositiveButton(R.string.btn_label_buy,
                        new OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Opens the license screen from the activity, then cancels this
                                // dialog.
                                Intent intent = new Intent(activity, LicenseActivity.class);
                                activity.startActivity(intent);

                                dialog.cancel();
                            }
                        });
                builder.setNeutralButton(R.string.btn_label_watch_ads,
                        new OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                // Same leave-app rule as the rules dialog: a cancel closes the activity while the
                // rules are not accepted.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        //exit
                        if (!activity.isFinishing() && !new AppSettings(activity.appContext).getRulesAccepted()) {
                            try {
                                activity.finish();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });

                break;
            case 9:
                showAccessibilityDialog(activity, builder);
                break;
            case 10:
                showMigrationDialog(builder);
                break;

            case 11:
                showGooglePolicyDialog(activity, builder);
                break;
        }

        // Types with no matching case reach here with nothing set on the builder.
        return builder.create();
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (iLastDialogType == 4) {
            // close the app when the rules dialog is dismissed without accepting
            final MainActivity activity = (MainActivity) getActivity();
            // After Accept the flag is true, so nothing happens; after Decline the activity is
            // already finishing, so finish is not called twice.
            if (!activity.isFinishing() && !new AppSettings(activity.appContext).getRulesAccepted()) {
                try {
                    activity.finish();
                } catch (Exception ignored) {

                }
            }
        }
    }
}

/*
 * Shows one of four alert dialogs over a call-log host activity: deleting records, editing a time
 * mark, choosing a grouping field, or choosing a sort field and order. Static show methods pack a
 * numeric dialog type and ids into the fragment arguments, and onCreateDialog reads them back,
 * takes the activity as the host and hands the builder to the matching build method. Each build
 * method reads current state through the repositories or preferences, and its button listeners
 * write changes back, then ask the host to refresh and, where cloud links exist, schedule syncs.
 * Choice listeners store picks in instance fields that the button listeners read later.
 */
package app.rallevo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import io.ceilings.R;

import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Providers.RecordCloudLinkRepository;
import com.PelvoVia.General.Providers.TimeMarkRepository;

import activities.CallLogHost;

import java.io.File;
import java.util.ArrayList;

import app.data.ContentValuesHelper;
import app.data.CursorReader;
import app.data.DictaphoneMapper;

import app.preferences.CallRecordingUtils;
import app.preferences.WorkScheduler;

import app.data.RecordCommentValues;

public class RecordActionDialogFragment extends DialogFragment {
    /**
     * Argument keys; the values travel in the fragment's arguments bundle, so they are still there
     * when the fragment is recreated and onCreateDialog runs again.
     */
    private static final String ARG_DIALOG_TYPE = "ARG_DIALOG_TYPE";
    private static final String ARG_IDS = "ARG_IDS";
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_ID_MARK = "ARG_ID_MARK";
    private static final String ARG_TIME_MARK = "ARG_TIME_MARK";

    /**
     * Set in onCreateDialog from getActivity(); every build method and listener uses it as the
     * Context and for callbacks, so none of them may run before onCreateDialog.
     */
    CallLogHost host;
    /**
     * Index picked in the delete dialog's choice list and read by the Delete button. It stays 0
     * when no list is shown, so those deletions take the same branch as the first choice.
     */
    int selectedWhich = 0;
    int dialogType = -1;

    /**
     * Fills the builder for deleting the given record ids. It builds the message from their
     * labels, checks cloud link states to decide between a plain message and a three-way choice,
     * and installs a Delete button that performs the chosen removal.
     */
    private void buildDeleteDialog(AlertDialog.Builder builderDialog, final ArrayList<Integer> ids) {
        Cursor cloudStates = CloudStatusRepository.queryByType(host, 1);
        // Cloud handling counts as on when the _id read from the type-1 status row is positive;
        // every cloud step below, including the choice list, depends on this flag.
        boolean cloudEnabled = CursorReader.readIntFromRow(cloudStates, "_id", true, true) > 0;
        builderDialog.setTitle(getString(R.string.dialog_title_Remove));

        boolean deleteHasRecordInCloud = false;
        boolean deleteHasRecordOnDeviceAndInCloud = false;
        boolean deleteHasRecordOnlyOnDevice = false;
        String deleteString = "";

        try (Cursor item = NameFileRepository.queryByIds(host, ids)) {
            // With one id the message names the record by its label; if the cursor has no row the
            // message stays empty.
            if (ids.size() == 1) {
                if (item.moveToFirst()) {
                    String name = DictaphoneMapper.getLabel(item);
                    deleteString = String.format(getString(R.string.msg_RecOneDelete), name);
                }
            }

            // With several ids only the count is shown, e.g. 3 ids formats "3" into the message.
            if (ids.size() > 1) {
                deleteString = String.format(getString(R.string.msg_DelSelectedRec), String.valueOf(ids.size()));
            }
        }

        if (cloudEnabled) {
            // IN clause over Fk_id_record for all selected ids, so every link row of those records
            // is scanned once.
            String selection0 = CallRecordingUtils.buildInClause("Fk_id_record", ids);

            try (Cursor linkItems = RecordCloudLinkRepository.queryByCloud(host, selection0)) {
                if (linkItems != null)
                    while (linkItems.moveToNext()) {
                        int state = CursorReader.readInt(linkItems, "FileLocationReal");

                        // Each link state sets one flag; values other than 0, 1 and 2 set none.
                        if (state == 0)
                            deleteHasRecordOnlyOnDevice = true;
                        else if (state == 1)
                            deleteHasRecordInCloud = true;
                        else if (state == 2)
                            deleteHasRecordOnDeviceAndInCloud = true;
                    }
            }
        }

        // A plain message is shown unless some link has state 2, or states 0 and 1 both occur. For
        // example, one record with state 0 and another with state 1 gets the choice list. Flags
        // are only set when cloud is on, so the list never appears without cloud.
        if (!deleteHasRecordOnDeviceAndInCloud && (!deleteHasRecordOnlyOnDevice || !deleteHasRecordInCloud)) {
            builderDialog.setMessage(deleteString);
        } else {
            // The label text goes into the title because this branch sets choice items instead of
            // a message.
            builderDialog.setTitle(deleteString);
            // Positions 0, 1 and 2 select the branches of the Delete button below; item 0 is
            // preselected, matching the default of selectedWhich.
            builderDialog.setSingleChoiceItems(
                    new CharSequence[] {
                            getString(R.string.dialog_msg_DelRecFromDeviceAndCloud),
                            getString(R.string.dialog_msg_DelRecFromDevice),
                            getString(R.string.dialog_msg_DelRecFromCloud)}, 0, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            selectedWhich = which;
                        }
                    }
            );
        }

        final boolean finalCloudEnabled = cloudEnabled;

        builderDialog.setPositiveButton(getString(R.string.btn_label_Delete), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The host is told before any work and again at the end, after the cursor is
                // closed.
                host.onDeleteStarted();

                // Re-queries the records at click time; this cursor also supplies the label for
                // the single-record toast.
                try (Cursor item = NameFileRepository.queryByIds(host, ids)) {
                    ArrayList<Integer> deletedRecords = new ArrayList<>();
                    ArrayList<Integer> deletedRecordsFull = new ArrayList<>();
                    Boolean hasFavorites = false;
                    int countDel = 0;

                    // Choices 0 and 1 remove local files. Records with a non-zero favorite value
                    // are skipped and only set hasFavorites.
                    if (selectedWhich == 0 || selectedWhich == 1) {
                        while (item.moveToNext()) {
                            if (DictaphoneMapper.getFavorite(item) == 0) {
                                File file = new File(DictaphoneMapper.getPathFile(item));
                                // The result of delete is ignored, so the id is collected even
                                // when no file existed at that path.
                                file.delete();

                                deletedRecords.add(DictaphoneMapper.getId(item));
                            } else
                                hasFavorites = true;
                        }

                        // Without cloud, every collected non-favorite id has its NameFile row
                        // deleted.
                        deletedRecordsFull = deletedRecords;

                        if (finalCloudEnabled) {
                            // With cloud, only records whose link row still has FileLocationReal 0
                            // lose their NameFile row. The rest, including records with no link
                            // row at all, keep it and are only updated below.
                            String selection0 = String.format("%s and %s = %s", CallRecordingUtils.buildInClause("Fk_id_record", deletedRecords), "FileLocationReal", 0);

                            deletedRecordsFull = new ArrayList<Integer>();

                            try (Cursor cloudStateCursor = RecordCloudLinkRepository.query(host, new String[] {}, selection0, null, null)) {
                                if (cloudStateCursor != null) {
                                    while (cloudStateCursor.moveToNext()) {
                                        int recordId = CursorReader.readInt(cloudStateCursor, "Fk_id_record");
                                        deletedRecordsFull.add(recordId);
                                    }
                                }
                            }
                        }

                        String selection = CallRecordingUtils.buildInClause("_id", deletedRecordsFull);
                        // countDel starts as the number of deleted NameFile rows.
                        countDel = NameFileRepository.deleteWhere(host, selection, null);

                        if (finalCloudEnabled) { // отметить как удаленные на облаке
                            ContentValues mainFields = new ContentValues();
                            // Link rows of all collected records get FileLocationReal 1; choice 0
                            // also sets ActionSync 2 and ForcedSync 1.
                            ContentValuesHelper.putNonNegativeInt(mainFields, "FileLocationReal", 1);

                            if (selectedWhich == 0) {
                                ContentValuesHelper.putNonNegativeInt(mainFields, "ActionSync", 2);
                                ContentValuesHelper.putNonNegativeInt(mainFields, "ForcedSync", 1);
                            }

                            String selection2 = CallRecordingUtils.buildInClause("Fk_id_record", deletedRecords);
                            // Updated link rows are added to countDel, so one record can count
                            // twice. For example, a state-0 record under choice 0 gives 1 deleted
                            // + 1 updated = 2, and the plural toast shows 2.
                            countDel += RecordCloudLinkRepository.updateWhere(host, mainFields, selection2, null);
                        }
                    }

                    //избранные записи
                    if (selectedWhich == 2 && finalCloudEnabled) {
                        // Choice 2 touches no files and no NameFile rows; it only collects the
                        // non-favorite ids. It is reachable only with cloud on, since the list
                        // needs cloud flags.
                        String selection = String.format("%s and %s != 1", CallRecordingUtils.buildInClause("_id", ids), "Favorite");

                        try (Cursor cloudStateCursor = NameFileRepository.query(host, new String[] {"_id"}, selection, null, null)) {
                            if (cloudStateCursor != null) {
                                int realDeleteCount = cloudStateCursor.getCount();

                                // Fewer rows than ids means some were favorites, e.g. 3 ids and 2
                                // rows sets hasFavorites.
                                if (ids.size() != realDeleteCount)
                                    hasFavorites = true;

                                while (cloudStateCursor.moveToNext()) {
                                    int recordId = DictaphoneMapper.getId(cloudStateCursor);
                                    deletedRecords.add(recordId);
                                }
                            } else
                                hasFavorites = true;
                        }

                        // отметить как удаленные на облаке
                        ContentValues mainFields = new ContentValues();
                        ContentValuesHelper.putNonNegativeInt(mainFields, "ActionSync", 2);
                        ContentValuesHelper.putNonNegativeInt(mainFields, "ForcedSync", 1);
                        // deletedRecords is still empty on entry to this branch, so it holds only
                        // the ids just read; links whose FileLocationReal is 0 are left out.
                        String selection2 = String.format("%s and %s != %s",  CallRecordingUtils.buildInClause("Fk_id_record", deletedRecords), "FileLocationReal", 0);
                        // Here countDel is replaced, not added to.
                        countDel = RecordCloudLinkRepository.updateWhere(host, mainFields, selection2, null);
                    }

                    host.refreshList(false);
                    String delPrefMsg = "";
                    Toast toast;

                    // With cloud on and any choice other than 1, an offline device gets a notice
                    // appended to the toast and no sync is scheduled. In every other case,
                    // including cloud off, a recordings sync is scheduled.
                    if (finalCloudEnabled && selectedWhich != 1 && !CallRecordingUtils.isActiveNetworkConnected(host)) {
                        delPrefMsg = getString(R.string.msg_StartSyncAfterConnectInternet);
                    } else {
                        WorkScheduler.INSTANCE.scheduleRecordingsSync(host, true);
                    }

                    // moveToFirst is needed because the delete loop left the cursor past its last
                    // row; the label shown is the first queried record's.
                    if (countDel == 1) {
                        item.moveToFirst();
                        String name = DictaphoneMapper.getLabel(item);
                        toast = Toast.makeText(host, getString(R.string.msg_RecOneDeleted, name) + " " + delPrefMsg, Toast.LENGTH_SHORT);
                    } else if (countDel > 1) {
                        toast = Toast.makeText(host, getString(R.string.msg_RecDeleted, countDel) + " " + delPrefMsg, Toast.LENGTH_SHORT);
                    } else if (countDel == 0 & hasFavorites) {
                        toast = Toast.makeText(host, getString(R.string.msg_ErrDeleteOneRecFavorite), Toast.LENGTH_LONG);
                    } else if (item.getCount() > 1 & hasFavorites) {
                        toast = Toast.makeText(host, getString(R.string.msg_ErrDeleteRecordsFavorite), Toast.LENGTH_LONG);
                    } else {
                        toast = Toast.makeText(host, "", Toast.LENGTH_SHORT);
                    }

                    toast.show();
                }

                host.onDeleteFinished();
            }
        }).setNegativeButton(getString(R.string.btn_label_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

    }

    /**
     * Fills the builder for a time-mark editor on record id. A markId of 0 or less means a new
     * mark at timeMark; otherwise the existing mark is loaded and its comment prefilled. Yes saves
     * the comment, refreshes the host, hides the keyboard and schedules a Drive sync when the
     * record has a cloud link.
     */
    private void buildMarkDialog(AlertDialog.Builder builderDialog, final int id, final int markId, final int timeMark) {
        final boolean isNew = markId <= 0;
        final LayoutInflater factory = (LayoutInflater) host.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View customView = factory.inflate(R.layout.layout_edit_mark, null);
        final EditText etCommentMark = customView.findViewById(R.id.em_etCommentMark);
        final String encodingText;

        // Minimum width of 300 dp, converted to pixels for this device's density.
        int size = CallRecordingUtils.dpToPx(300.0F, host);
        customView.setMinimumWidth(size);
        String timeText = "";

        if (isNew) {
            // A new mark with timeMark 0 or less keeps timeText empty, so the title falls back to
            // the default time text.
            if (timeMark > 0)
                timeText = CallRecordingUtils.getEncodingLabel(timeMark);
        } else {
            try (Cursor editItem = TimeMarkRepository.queryById(host, markId)) {
                if (editItem.moveToFirst()) {
                    etCommentMark.setText(RecordCommentValues.getComment(editItem));
                    String time = RecordCommentValues.getTimeMark(editItem);

                    if (!TextUtils.isEmpty(time))
                        timeText = CallRecordingUtils.formatTimeCode(time);
                }
            }
        }

        String titleFormat = "%s %s";

        // The title joins the mark title and the time with a space, e.g. the mark title followed
        // by the formatted time, or the default text when no time is known.
        if (!TextUtils.isEmpty(timeText))
            encodingText = timeText;
        else
            encodingText = getString(R.string.msg_timeDefForView);

        builderDialog
                .setTitle(String.format(titleFormat, getString(R.string.dialog_title_Mark), encodingText))
                .setView(customView)
                .setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        if (isNew) {
                            // New marks store the record id and time with the comment; edits pass
                            // -1 for both and update the row by markId.
                            ContentValues cv = RecordCommentValues.createCommentValues(id, timeMark, etCommentMark.getText().toString());
                            TimeMarkRepository.insert(host, cv);
                        } else {
                            ContentValues cv = RecordCommentValues.createCommentValues(-1, -1, etCommentMark.getText().toString());
                            TimeMarkRepository.updateById(host, cv, markId);
                        }

                        // Both records and marks are refreshed after the write, so lists show the
                        // saved comment.
                        host.updateRecords(true, false);
                        host.updateMarks();

                        //скрыть клавиатуру
                        try {
                            // Any exception here, such as the one thrown when getCurrentFocus
                            // returns null, is printed and ignored, so saving still reaches the
                            // sync check.
                            AlertDialog view = (AlertDialog) dialog;
                            InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getCurrentFocus().getWindowToken(), 0);
                            host.getCurrentFocus().clearFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //если запись есть в облаке, запустить синхронизацию
                        String selection0 = String.format("%s = %s and %s != %s", "Fk_id_record", id, "FileLocationReal", 0);

                        // Looks for a link row of this record whose FileLocationReal is not 0; a
                        // positive _id in that row triggers the Drive sync.
                        Cursor recordItem = RecordCloudLinkRepository.query(host, new String[] {}, selection0, null, null);
                        boolean hasRecordInCloud = CursorReader.readIntFromRow(recordItem, "_id", true, true) > 0;
                        if (hasRecordInCloud)
                            WorkScheduler.INSTANCE.scheduleGoogleDriveSync(host, true);

                        dialog.cancel();
                    }
                })
                .setNegativeButton(R.string.btn_label_cancel, new DialogInterface.OnClickListener() {
                    // Cancel saves nothing; it only hides the keyboard the same way Yes does.
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            AlertDialog view = (AlertDialog) dialog;
                            InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getCurrentFocus().getWindowToken(), 0);
                            host.getCurrentFocus().clearFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        dialog.cancel();
                    }
                });
    }

    /**
     * Only one grouping option exists, so the preselected index is 0 whatever the stored field is.
     * Picking it stores the field, closes the dialog and refreshes the list.
     */
    private void buildGroupDialog(AlertDialog.Builder builderDialog) {
        builderDialog.setTitle(getString(R.string.dialog_title_Group));

        CharSequence[] groupList = {
                getString(R.string.pref_GroupDate)
        };

        int selectedItem = 0;
        String selected = host.getAppSettings().getPreferences().getGroupField();

        if (selected.trim().equals("DateTimeRec"))
            selectedItem = 0;

        builderDialog.setSingleChoiceItems(groupList, selectedItem, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The order of groups must match groupList, because which indexes into it.
                String[] groups = {
                        "DateTimeRec"
                };
                host.getAppSettings().getPreferences().setGroupField(groups[which].toString());

                dialog.cancel();
                host.refreshList(true);
            }
        });
    }

    /**
     * Shared between the choice listener and both buttons; set again from preferences each time
     * the sort dialog is built.
     */
    int sortIndex = 0;

    private void buildSortDialog(AlertDialog.Builder builderDialog) {
        builderDialog.setTitle(getString(R.string.dialog_title_Sort));
        CharSequence[] sortList = {
                getString(R.string.pref_SortDate)
                , getString(R.string.pref_SortName)
                , getString(R.string.pref_SortDuration)
                , getString(R.string.pref_SortFileSize)
        };

        String selected = host.getAppSettings().getPreferences().getSortField();

        // A stored value matching none of these leaves sortIndex unchanged, which is 0 on a new
        // fragment.
        if (selected.trim().equals("DateTimeRec"))
            sortIndex = 0;
        else if (selected.trim().equals("Label"))
            sortIndex = 1;
        else if (selected.trim().equals("DurationRec"))
            sortIndex = 2;
        else if (selected.trim().equals("FileSize"))
            sortIndex = 3;

        builderDialog.setSingleChoiceItems(sortList, sortIndex, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only records the pick; nothing is saved until a button is pressed.
                sortIndex = which;
            }
        });

        // The ascending and descending buttons differ only in the stored order key. The order of
        // sorts must match sortList, because sortIndex indexes into both.
        builderDialog.setPositiveButton(getString(R.string.pref_SortAsc_t), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String[] sorts = {
                        "DateTimeRec",
                        "Label",
                        "DurationRec",
                        "FileSize",
                };

                host.getAppSettings().getPreferences().setSortField(sorts[sortIndex]);
                host.getAppSettings().getPreferences().setSortOrder(getString(R.string.pref_SortAsc_k));

                dialog.cancel();
                host.refreshList(true);
            }
        });

        builderDialog.setNeutralButton(getString(R.string.pref_SortDesc_t), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String[] sorts = {
                        "DateTimeRec",
                        "Label",
                        "DurationRec",
                        "FileSize",
                };

                host.getAppSettings().getPreferences().setSortField(sorts[sortIndex]);
                host.getAppSettings().getPreferences().setSortOrder(getString(R.string.pref_SortDesc_k));

                dialog.cancel();
                host.refreshList(true);
            }
        });
    }

    /**
     * Packs the type and values into the arguments and shows the fragment under the tag "dialog".
     * Types that do not use a value get -1, and ids is null for every type except delete.
     */
    private static void showDialog(CallLogHost host, int dialogType, ArrayList<Integer> ids, int id, int markId, int timeMark) {
        RecordActionDialogFragment fragment = new RecordActionDialogFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_DIALOG_TYPE, dialogType);
        args.putIntegerArrayList(ARG_IDS, ids);
        args.putInt(ARG_ID, id);
        args.putInt(ARG_ID_MARK, markId);
        args.putInt(ARG_TIME_MARK, timeMark);
        fragment.setArguments(args);

        fragment.show(host.getFragmentManager(), "dialog");
    }

    /**
     * Delete uses type 1, mark 5, group 4 and sort 3; these numbers must match the cases in
     * onCreateDialog.
     */
    public static void showDeleteDialog(CallLogHost host, ArrayList<Integer> ids) {
        showDialog(host, 1, ids, -1, -1, -1);
    }

    public static void showMarkDialog(CallLogHost host, int id, int markId, int timeMark) {
        showDialog(host, 5, null, id, markId, timeMark);
    }

    public static void showGroupDialog(CallLogHost host) {
        showDialog(host, 4, null, -1, -1, -1);
    }

    public static void showSortDialog(CallLogHost host) {
        showDialog(host, 3, null, -1, -1, -1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogType = getArguments().getInt(ARG_DIALOG_TYPE);
        ArrayList<Integer> ids = getArguments().getIntegerArrayList(ARG_IDS);
        int id = getArguments().getInt(ARG_ID);
        int markId = getArguments().getInt(ARG_ID_MARK);
        int timeMark = getArguments().getInt(ARG_TIME_MARK);
        // The activity must be a CallLogHost, or this cast throws ClassCastException.
        host = (CallLogHost) getActivity();
        AlertDialog.Builder builderDialog = new AlertDialog.Builder(getActivity());

        // A type with no case here returns a dialog built from an untouched builder.
        switch (dialogType) {
            case 1:
                buildDeleteDialog(builderDialog, ids);
                break;
            case 5:
                buildMarkDialog(builderDialog, id, markId, timeMark);
                break;
            case 3:
                buildSortDialog(builderDialog);
                break;
            case 4:
                buildGroupDialog(builderDialog);
                break;
        }

        return builderDialog.create();
    }
}

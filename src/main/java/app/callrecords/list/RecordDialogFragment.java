/*
 * Builds and shows the call-record list's dialogs: deleting records, sorting, grouping, dialing a
 * recorded party, turning the recorder off, and adding or editing a time mark with a comment. The
 * static factories pack the dialog type and its ids into the fragment arguments and show the
 * fragment through the host's fragment manager. onCreateDialog reads the arguments back, binds the
 * host activity and passes one AlertDialog.Builder to the matching show method. Each show method
 * fills the builder and attaches listeners that write to the host's preferences or repositories
 * and then ask the host to reload or update. The sortIndex and deleteChoice fields hold a list
 * choice from the tap until the button press.
 */
package app.callrecords.list;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;
import com.PelvoVia.General.Providers.RecordTimeRepository;
import app.data.CallRecordValues;
import app.data.CursorReader;
import app.data.RecordCommentValues;
import io.ceilings.R;
import app.log.Logger;
import app.log.LoggerFactory;
import app.preferences.CallRecordingUtils;
import app.preferences.WorkScheduler;
import app.recorder.ToggleState;
import activities.CallLogHost;
import app.control.PelvoViaApp;

public class RecordDialogFragment extends DialogFragment {

    /**
     * Bundle keys: showDialog writes each of them and onCreateDialog reads each of them back, so a
     * key renamed in one place must change in both.
     */
    private static final String ARG_DIALOG_TYPE = "ARG_DIALOG_TYPE";
    private static final String ARG_IDS = "ARG_IDS";
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_ID_MARK = "ARG_ID_MARK";
    private static final String ARG_TIME_MARK = "ARG_TIME_MARK";

    /**
     * Values stored under ARG_DIALOG_TYPE and switched on in onCreateDialog; they only need to be
     * distinct from each other.
     */
    public static final int DIALOG_TYPE_SORT = 3;
    public static final int DIALOG_TYPE_DELETE = 1;
    public static final int DIALOG_TYPE_GROUP = 4;
    public static final int DIALOG_TYPE_CALL = 2;
    public static final int DIALOG_TYPE_DISABLE_RECORDER = 5;
    public static final int DIALOG_TYPE_MARK = 6;

    /**
     * This is a field rather than a local because the list listener changes it after the builder
     * is set up. It is first set from the saved sort preference, then by each tap, and both sort
     * buttons read it.
     */
    int sortIndex = 0; //переменная для хранения индекса типа сортировки
    int dialogType = -1; //переменная для хранения типа операции диалогового окна
    /**
     * Index of the chosen delete scope, in the order of the items in showDeleteDialog: 0 is device
     * and cloud, 1 is device only, 2 is cloud only. It stays 0 when the choice list is not shown
     * or not touched, and it is passed unchanged to deleteRecords.
     */
    int deleteChoice = 0;
    private Logger log = LoggerFactory.getLogger("CRDialogFragment");
    /**
     * Set in onCreateDialog before any show method runs; every listener reaches the preferences,
     * the repositories and the reloads through it.
     */
    CallLogHost host;

    public RecordDialogFragment() {
    }

    /**
     * The factories pass -1 for int slots that a dialog type does not use. ids may be null;
     * putIntegerArrayList stores the null, and getIntegerArrayList returns null for it.
     */
    private static void showDialog(CallLogHost host, int dialogType, ArrayList<Integer> ids, int id, int id_mark, int time_mark) {
        RecordDialogFragment dialog = new RecordDialogFragment();
        // Сформировать аргументы
        Bundle args = new Bundle();
        args.putInt(ARG_DIALOG_TYPE, dialogType);
        args.putIntegerArrayList(ARG_IDS, ids);
        args.putInt(ARG_ID, id);
        args.putInt(ARG_ID_MARK, id_mark);
        args.putInt(ARG_TIME_MARK, time_mark);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "dialog");
    }

    /**
     * Delete confirmation for the given record ids; the ints go as -1 because showDeleteDialog
     * reads only ids.
     */
    public static void newDeleteDialog(CallLogHost host, ArrayList<Integer> ids) {
        showDialog(host, DIALOG_TYPE_DELETE, ids, -1, -1, -1);
    }

    /**
     * Mark dialog for record id: an id_mark above 0 edits that existing mark, otherwise a new mark
     * at time_mark is added.
     */
    public static void newMarkDialog(CallLogHost host, int id, int id_mark, int time_mark) {
        showDialog(host, DIALOG_TYPE_MARK, null, id, id_mark, time_mark);
    }


    public static void newGroupDialog(CallLogHost host) {
        showDialog(host, DIALOG_TYPE_GROUP, null, -1, -1, -1);
    }

    public static void newSortDialog(CallLogHost host) {
        showDialog(host, DIALOG_TYPE_SORT, null, -1, -1, -1);
    }

    /**
     * Reads the arguments back under the keys showDialog used. getActivity must be a CallLogHost,
     * or the cast throws ClassCastException. A dialogType that no case matches leaves the builder
     * empty, giving a dialog with no title or buttons.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Получить аргументы из bundle и сохранить их в свойствах
        dialogType = getArguments().getInt(ARG_DIALOG_TYPE);
        ArrayList<Integer> ids = getArguments().getIntegerArrayList(ARG_IDS);
        int id = getArguments().getInt(ARG_ID);
        int id_mark = getArguments().getInt(ARG_ID_MARK);
        int time_mark = getArguments().getInt(ARG_TIME_MARK);
        //связываем вызывающую активность
        host = (CallLogHost) getActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //показываем запрошенный диалог
        switch (dialogType) {
            //диалог подтверждения удаления
            case DIALOG_TYPE_DELETE:
                showDeleteDialog(builder, ids);
                break;
            //диалог совершение звонка
            case DIALOG_TYPE_CALL:
                showCallDialog(builder, id);
                break;
            //диалог выбора типа сортировки
            case DIALOG_TYPE_SORT:
                showSortDialog(builder);
                break;
            //диалог выбора типа группировки
            case DIALOG_TYPE_GROUP:
                showGroupDialog(builder);
                break;
            //диалог подтверждения выключения записи вызовов
            case DIALOG_TYPE_DISABLE_RECORDER:
                showDisableRecorderDialog(builder);
                break;
            //диалог маркировки записи
            case DIALOG_TYPE_MARK:
                showMarkDialog(builder, id, id_mark, time_mark);
                break;
        }

        // Создать AlertDialog и вернуть его
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    //диалог удаления файла записи вызова
    private void showDeleteDialog(AlertDialog.Builder builder, final ArrayList<Integer> ids) {
        // isSync gates the cloud lookup: queryRecordStatus runs only when the deleter reports
        // favorite records for the host; otherwise a fresh ToggleState is used.
        boolean isSync = PelvoViaApp.getInstance().component.getRecordsDeleter().hasFavoriteRecords(host);
        builder.setTitle(getString(R.string.dialog_title_Remove));
        // The id list is turned into text. It becomes the message, or the title when the scope
        // list is shown.
        String message = PelvoViaApp.getInstance().component.formatIds(ids);


        final ToggleState uS = (isSync) ? queryRecordStatus(ids) : new ToggleState();

        log.trace(String.format("Значение existCloudAndLocal: %s", uS.getSelected()));
        log.trace(String.format("Значение existLocal: %s", uS.getEnabled()));
        log.trace(String.format("Значение existCloud: %s", uS.getVisible()));

        // The scope list appears when some row is stored in both places (selected), or when the
        // ids have local-only and cloud-only rows together. Example: ids [5, 7] with
        // FileLocationReal 0 and 1 set enabled and visible, so the three-way choice is shown; rows
        // that are all 0 give only a plain message.
        if (uS.getSelected() || (uS.getEnabled() && uS.getVisible())) {

            // The single-choice list takes the message area of the AlertDialog, so the ids text
            // moves to the title.
            builder.setTitle(message);

            CharSequence[] items = {
                    getString(R.string.dialog_msg_DelRecFromDeviceAndCloud),
                    getString(R.string.dialog_msg_DelRecFromDevice),
                    getString(R.string.dialog_msg_DelRecFromCloud)};

            // Preselects item 0, which matches the starting deleteChoice of 0, so pressing Delete
            // without a tap removes from device and cloud.
            int checkedItem = 0;

            builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteChoice = which;
                    log.trace(String.format("Выбрали тип удаления: %s", deleteChoice));
                }
            });
        }
        else builder.setMessage(message);

        // Clears the host's selection first, then hands the ids and the current deleteChoice to
        // the deleter.
        builder.setPositiveButton(getString(R.string.btn_label_Delete), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //удаляем выбранные записи
                host.clearSelection();
                PelvoViaApp.getInstance().component.getRecordsDeleter().deleteRecords(host, ids, deleteChoice);
            }
        })
        .setNegativeButton(getString(R.string.btn_label_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //ничего не делаем
            }
        });
    }

    //диалог списка возможных групп записи
    private void showGroupDialog(AlertDialog.Builder builder) {
        //пункты выпадающего списка

        builder.setTitle(getString(R.string.dialog_title_Group));

        // items and values run in parallel: tapping the item at index i writes values[i] to the
        // groupBy preference.
        CharSequence[]items = new CharSequence[] {
                getString(R.string.pref_GroupDate),
                getString(R.string.pref_GroupName),
                getString(R.string.pref_GroupPhone)
        };
        String[] values = { "DateTimeRec", "NameSubscr","PhoneSubscr" };

         //выбранный вариант группировки
        int checkedItem = 0;

        // The stored value is trimmed and compared with values; an unknown value leaves item 0
        // (date) checked.
        String val = host.getSettings().getPreferences().getGroupBy();

        if (val.trim().equals(values[0])) checkedItem = 0;
        else if (val.trim().equals(values[1])) checkedItem = 1;
        else if (val.trim().equals(values[2])) checkedItem = 2;

        //обработчик события выбора пункта списка
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Grouping applies on a single tap, with no confirm button. The reload is skipped
                // while the host is already refreshing.
                host.getSettings().getPreferences().setGroupBy(values[which].toString());
                //закрываем диалог
                dialog.cancel();
                if (!host.isRefreshing()) {host.reloadRecords(true);}
            }
        };

        builder.setSingleChoiceItems(items, checkedItem , onClickListener);

    }


    //диалог списка возможных типов сортировки

    private void showSortDialog(AlertDialog.Builder builder) {
        //пункты выпадающего списка

        builder.setTitle(getString(R.string.dialog_title_Sort));

        CharSequence[] items = new CharSequence[] {
                getString(R.string.pref_SortDate),
                getString(R.string.pref_SortNameSubscr),
                getString(R.string.pref_SortPhone),
                getString(R.string.pref_SortDuration),
                getString(R.string.pref_SortFileSize)
        };
        // Parallel to items. Example: a stored sortBy of " PhoneSubscr " trims to a match at index
        // 2, so the phone item starts checked.
        String[] values = { "DateTimeRec", "NameSubscr","PhoneSubscr","DurationRec", "FileSize" };

         /*Найдем значения вариантов сортировки в настройках*/
        String val = host.getSettings().getPreferences().getSortBy();

        // If nothing matches, sortIndex keeps its current value, which is 0 on a new fragment.
        if (val.trim().equals(values[0])) sortIndex = 0;
        else if (val.trim().equals(values[1])) sortIndex = 1;
        else if (val.trim().equals(values[2])) sortIndex = 2;
        else if (val.trim().equals(values[3])) sortIndex = 3;
        else if (val.trim().equals(values[4])) sortIndex = 4;

        //обработчик события выбора пункта списка
            DialogInterface.OnClickListener selectedClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sortIndex = which;
                }
            };

        // A tap only moves sortIndex; nothing is saved until one of the two buttons is pressed.
        builder.setSingleChoiceItems(items, sortIndex , selectedClickListener);

        //кнопка "По возрастанию"
        builder.setPositiveButton(getString(R.string.pref_SortAsc_t),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons save the same field, values[sortIndex], and differ only in the
                // order key they store. Example: tapping Duration and then the descending button
                // stores "DurationRec" with pref_SortDesc_k.
                host.getSettings().getPreferences().setSortBy(values[sortIndex].toString());
                host.getSettings().getPreferences().setSortOrder(getString(R.string.pref_SortAsc_k));
                //закрываем диалог
                dialog.cancel();
                if (!host.isRefreshing()) {host.reloadRecords(true);}
            }
        });
        //кнопка "По убыванию"
        builder.setNeutralButton(getString(R.string.pref_SortDesc_t), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                host.getSettings().getPreferences().setSortBy(values[sortIndex].toString());
                host.getSettings().getPreferences().setSortOrder(getString(R.string.pref_SortDesc_k));
                //закрываем диалог
                dialog.cancel();
                if (!host.isRefreshing()) {host.reloadRecords(true);}
            }
        });



    }

    //диалог звонка говорящему
    private void showCallDialog(AlertDialog.Builder builder, int id){
        final int recordId = id;

        builder.setTitle(getString(R.string.dialog_title_Call));

        // An id of 0 or below skips the lookup, so the dialog shows only a title and the Yes
        // button does nothing.
        if (recordId > 0) {
            Cursor curCRDetailDialog = null;
            try {

                curCRDetailDialog = FileRecordRepository.queryById(host, recordId); // the repositories' and readers' own names below
            /*Если запись найдена*/
                if (curCRDetailDialog.moveToFirst())
                {
                    String val = CallRecordValues.getNameSubscr(curCRDetailDialog);

                    // The name is compared with the localized unknown label case-insensitively, by
                    // upper-casing both; on a match the phone number is shown instead.
                    if (val.toUpperCase().equals(getString(R.string.txt_Unknown).toUpperCase())){
                        val = CallRecordValues.getPhoneSubscr(curCRDetailDialog);
                    }

                    String txtCallSubscriber = getString(R.string.msg_CallSubscriber);
                    // msg_CallSubscriber is a format string whose placeholder takes the name or
                    // the number.
                    builder.setMessage(String.format(txtCallSubscriber, val));
                }
            } finally {
                // The cursor is closed in finally, also when moveToFirst finds no row.
                if (curCRDetailDialog != null) curCRDetailDialog.close();
            }
        }

        builder.setPositiveButton(getString(R.string.btn_label_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (recordId > 0) {
                            String phone = null;

                            // The record is queried again at tap time, because the lookup cursor
                            // above is already closed.
                            Cursor curCallDialog = FileRecordRepository.queryById(host, recordId);

                            phone = CallRecordValues.getPhoneSubscrClosing(curCallDialog, true, true);

                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still places the call there.
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + phone));

                            startActivity(intent);
                        }
                    }
        })


        .setNegativeButton(getString(R.string.btn_label_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //ничего не делаем
            }
        });
    }

    //диалог отключения записи вызовов
    private void showDisableRecorderDialog(AlertDialog.Builder builder) {

        builder.setIcon(2131231187)
                .setTitle(R.string.dialog_title_DisableCallRecorder)
                .setMessage(R.string.dialog_msg_InfoDisableCallRecorder)
                .setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Yes sets recording off and Cancel sets it on, so either button leaves
                        // the preference set; updateRecorderState then applies it through the
                        // host.
                        host.getSettings().getPreferences().setRecorderEnabled(false);
                        host.updateRecorderState();
                        dialog.cancel();
                    }
                })

                .setNegativeButton(R.string.btn_label_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        host.getSettings().getPreferences().setRecorderEnabled(true);
                        host.updateRecorderState();
                        dialog.cancel();
                    }
                });
    }

    //диалог маркировки параметров вызова
    private void showMarkDialog(AlertDialog.Builder builder, int id, int id_mark, int time_mark) {
        final int recordId = id;
        final int markId = id_mark;
        final int timeMark = time_mark;
        // A markId of 0 or below means a new mark is added; a positive markId means that mark is
        // edited.
        boolean addOper = (markId > 0) ? false : true;

        LayoutInflater inflater = (LayoutInflater) host.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View convertView = inflater.inflate(R.layout.layout_edit_mark, null);

        // 300 dp is converted to pixels for the host's density and used as the minimum width of
        // the edit view.
        int minWidth = CallRecordingUtils.dpToPx(300, host);
        convertView.setMinimumWidth(minWidth);

        final EditText etCommentMark = (EditText) convertView.findViewById(R.id.em_etCommentMark);

        // value stays empty when a new mark has a timeMark of 0 or below, or when the edited mark
        // has no stored time; the title then shows msg_timeDefForView.
        String value = "";

        if (addOper) {
            if (timeMark > 0) value = CallRecordingUtils.getEncodingLabel(timeMark); // the mark's time as the list shows times
        }
        /*Если пытаемся изменить маркировку*/
        else {
            Cursor recordMark = null;
            try {

                // In edit mode the comment field is prefilled from the stored mark before the
                // title is built.
                recordMark = RecordTimeRepository.queryById(host, markId);
            /*Если отметка найдена*/
                if (recordMark.moveToFirst())
                {
                    etCommentMark.setText(RecordCommentValues.getComment(recordMark));

                    String timeMarkSecond = RecordCommentValues.getTimeMark(recordMark);

                    if (!TextUtils.isEmpty(timeMarkSecond)) {
                        value = CallRecordingUtils.formatTimeCode(timeMarkSecond); // the stored "HH:mm:ss.SSS" as mm:ss
                    }
                }
            } finally {
                if (recordMark != null) recordMark.close();
            }
        }

        String strTimeMark = TextUtils.isEmpty(value) ? getString(R.string.msg_timeDefForView) : value;

        builder.setTitle(String.format("%s %s", getString(R.string.dialog_title_Mark), strTimeMark))
                .setView(convertView)
                .setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        /*Если добавляем новую отметку*/
                        if (addOper) {
                            // A new mark stores recordId, timeMark and the typed comment. An edit
                            // passes -1 for both ids to createCommentValues and updates the row
                            // chosen by markId.
                            ContentValues contentValues = RecordCommentValues.createCommentValues(recordId, timeMark, etCommentMark.getText().toString());
                            RecordTimeRepository.insert(host, contentValues);
                        }
                        /*Если пытаемся изменить маркировку*/
                        else {
                            ContentValues contentValues = RecordCommentValues.createCommentValues(-1, -1, etCommentMark.getText().toString());
                            RecordTimeRepository.updateById(host, contentValues, markId);
                        }

                        // The list and the marks are refreshed after the write, so they show the
                        // new comment.
                        host.updateRecords(true, false);
                        host.updateMarks();

                        // getCurrentFocus returns null when no view holds focus, which would throw
                        // here; the catch lets the save path go on to the sync check and the
                        // cancel.
                        try {
                            AlertDialog dia = (AlertDialog) dialog;
                            InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(dia.getCurrentFocus().getWindowToken(), 0);
                            host.getCurrentFocus().clearFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Selects rows of this record whose FileLocationReal is not 0, that is,
                        // cloud or both by the coding in queryRecordStatus. For recordId 12 the
                        // selection reads "Fk_id_record = 12 and FileLocationReal != 0".
                        Cursor cursor = RecordCloudRepository.query(host,
                                new String[]{"_id"},
                                String.format("%s = %s and %s != %s",
                                "Fk_id_record", recordId, "FileLocationReal", 0)
                                , null, null);

                        // A first _id above 0 means such a row exists, and only then is the
                        // scheduleGoogleDriveSync work queued through WorkScheduler.
                        boolean notEmpty = CursorReader.readIntFromRow(cursor, "_id", true, true) > 0;

                        if (notEmpty) {
                            WorkScheduler.INSTANCE.scheduleGoogleDriveSync(host, true);
                        }

                        dialog.cancel();
                    }
                })
                .setNegativeButton(R.string.btn_label_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel hides the keyboard the same way as Yes, but writes nothing.
                        try {
                            AlertDialog dia = (AlertDialog) dialog;
                            InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(dia.getCurrentFocus().getWindowToken(), 0);
                            host.getCurrentFocus().clearFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        dialog.cancel();
                    }
                });
    }
    /**
     * Builds an IN clause over Fk_id_record for the ids and reads FileLocationReal from each
     * cloud-table row: 0 sets enabled (local), 1 sets visible (cloud), 2 sets selected (both).
     * Here the flags are only ever set to true, so one row of a kind is enough; any other value is
     * ignored.
     */
    private ToggleState queryRecordStatus(ArrayList<Integer> ids){
        ToggleState tuS = new ToggleState();

        Cursor cursor = null;
        try {
            cursor = RecordCloudRepository.query(host, null, CallRecordingUtils.buildInClause("Fk_id_record", ids), null, null); // RecordCloudRepository's query
            // A null cursor leaves the ToggleState as it was created.
            if (cursor != null)
            {
                while (cursor.moveToNext()) {
                    int type_loc = CursorReader.readInt(cursor, "FileLocationReal");
                    switch (type_loc){
                        case 0:
                            //Тогда устанавливаем значение, что существуют только локальные записи
                            tuS.setEnabled(true);
                            break;

                        case 1:
                            //Тогда устанавливаем значение, что существуют только облачные записи
                            tuS.setVisible(true);
                            break;
                        case 2:
                            //Тогда устанавливаем значение, что существуют и локальные, и облачные записи
                            tuS.setSelected(true);
                            break;
                    }
                }
            }

        }  finally {
                   // The cursor is closed even if reading a row throws.
                   if (cursor != null) cursor.close();
               }

        return  tuS;
    }
}

/*
 * Edits one call record. It loads the record by id into a Track, shows its fields, and on save
 * writes the changed name, number, comment and favorite flag back, renaming the record's file when
 * the name or number changed. Arguments are read in onAttach and views are bound in onCreateView.
 * A load or title update requested before the view existed is held in the pending fields and
 * replayed in onActivityCreated. In lock-edit mode the shown record is starred in the database
 * while the fragment is started and unstarred on stop. The host must implement EditListener, which
 * receives save results and Cancel actions.
 */
package app.callrecords.list;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;

import app.preferences.CallRecordingUtils;
import app.preferences.FileHelper;
import app.preferences.WorkScheduler;
import app.control.PelvoViaApp;
import base.BaseFragment;
import io.ceilings.R;
import app.filenames.FileNameUtils;
import app.data.CallRecordValues;
import app.data.CursorReader;
import app.data.Track;
import app.settings2.AppSettings;
import app.storage.CallRecordRepository;

import java.io.File;
import java.util.ArrayList;

public class RecordEditFragment extends BaseFragment {
    private View rootView;
    private int mode = -1;
    /**
     * The record being edited; the code treats an id of zero or below as no record loaded.
     */
    private Track track = new Track();
    /**
     * Star state shown by the icon; taps change it without touching the database until saveChanges
     * writes it.
     */
    private boolean isFavorite;
    /**
     * Признак что блокирован редактор, для редактирования одного трека
     */
    private boolean isLockEdit;
    /**
     * Записи,  ожидающие загрузки
     */
    private boolean pendingLoad = false, pendingShow = false;
    /**
     * Paired with pendingLoad: onActivityCreated clears the flag and calls loadRecord with this
     * id.
     */
    private int pendingRecordId;  //Для  отложенной загрузки
    private EditListener editListener;

    private EditText subscriberNameEdit;
    private EditText subscriberNumberEdit;
    private TextView durationView;
    private EditText commentEdit;

    private TextView fileNameView;
    private TextView fileNameEditView;
    private TextView fileTypeView;
    private TextView fileTypeEditView;
    private TextView pathView;
    private TextView pathEditView;
    private TextView fileSizeView;

    private ImageView favoriteIcon;
    private LinearLayout favoriteLayout;

    private AppCompatActivity hostActivity;
    private CallRecordRepository recordStorage;

    public static int formatVersion = 2;

    public interface EditListener {
        void onSaveResult(boolean result);

        void onEditMenuAction(MenuItem item);
    }

    /**
     * isFavorite is an int: in onActivityCreated, 0 and 1 set the star state and any other value
     * keeps the state taken from the loaded track.
     */
    public static RecordEditFragment newInstance(int mode, int isFavorite, boolean isLock) {
        RecordEditFragment fragment = new RecordEditFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ARG_LOCK_EDIT", isLock);
        bundle.putInt("ARG_FAVORITE", isFavorite);
        bundle.putInt("ARG_MODE", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each view is null-checked because loadRecord can run before onCreateView. The name field
     * shows getFolder, the number field getFilePath, the duration view getSizeText and the size
     * view the formatted getDuration.
     */
    private void updateViews() {
        if (subscriberNameEdit != null)
            subscriberNameEdit.setText(track.getFolder());
        if (subscriberNumberEdit != null)
            subscriberNumberEdit.setText(track.getFilePath());
        if (durationView != null)
            durationView.setText(track.getSizeText());
        if (commentEdit != null) commentEdit.setText(track.getComment());

        Cursor c = RecordCloudRepository.queryByRecord(hostActivity, (int) track.getId());
        CursorReader.readIntFromRow(c, "FileLocationReal", true, true);

        if (fileSizeView != null)
            fileSizeView.setText(
                    CallRecordingUtils.formatDateTime(hostActivity, track.getDuration(), true)
            );

        // Resets the star from the loaded track, so any unsaved toggle is dropped.
        if (favoriteIcon != null) {
            isFavorite = track.getFavorite();
            updateFavoriteIcon(isFavorite);
        }
    }

    /**
     * True only when the cloud status query with type 1 gives a positive _id and general settings
     * have both cloud and sync enabled.
     */
    private boolean canSyncRecords() {
        Cursor cursor = CloudStatusRepository.queryByType(hostActivity, 1);
        int idCount = CursorReader.readIntFromRow(cursor, "_id", true, true);
        AppSettings as = new AppSettings(hostActivity);
        return idCount > 0 &&
                as.getGeneralSettings().isCloudEnabled() && as.getGeneralSettings().isSyncEnabled();
    }

    /**
     * Изменить признак отметки текущего трека в базе данных
     */
    private void saveFavorite(boolean isFavorite) {
        // Every other argument is -1 or null, so the favorite flag is the only value taken from
        // the caller.
        ContentValues values = CallRecordValues.createCallRecordValues(null, null, -1,
                null, null, -1, -1, null, -1, -1, isFavorite ? 1 : 0, null);
        long rowCount = FileRecordRepository.updateById(hostActivity, values, (int) track.getId());

        // The in-memory flag changes only when a database row was updated, which keeps the track
        // and the row in step.
        if (rowCount > 0) {
            track.setStarred(isFavorite);
        }
    }

    private void updateFavoriteIcon(boolean isFavorite) {
        favoriteIcon.setImageResource(isFavorite ?
                R.drawable.ic_star_amber_500_24dp : R.drawable.ic_star_grey_500_24dp);
    }

    /**
     * In lock-edit mode a loaded record that is not starred is starred while visible; onStop
     * unstars it again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isLockEdit) {
            if (track.getId() > 0 && !track.getStarred())
                saveFavorite(true);
        }
    }

    @Override
    public void onStop() {
        if (isLockEdit) {
            if (track.getId() > 0 && track.getStarred())
                saveFavorite(false);
        }
        super.onStop();
    }

    //Загрузить запись из списка
    public void loadRecord(final int recordID) {
        //Если уже был выбран трек, то изменить признак Favorite
        if (track.getId() > 0)
            saveFavorite(false);

        // Loads only once the view exists; otherwise it sets pendingLoad and stores the id for
        // onActivityCreated. A zero or negative id, or an id with no row, resets track to an empty
        // Track and calls setCustomContentShown(true), as onActivityCreated does for an empty
        // track.
        if (isAdded() && getView() != null) {
            boolean emptyResult = false;
            Cursor c = null;
            try {
                // The short-circuit stops queryById from running for non-positive ids, so c stays
                // null and the finally block skips close.
                if (recordID > 0 && (c = FileRecordRepository.queryById(hostActivity, recordID)).moveToFirst()) {
                    //Читаем новый трек и отмечаем его
                    track = new Track(c);

                    // The previous track was unstarred at the top of this method, so in lock-edit
                    // mode only the newly loaded record stays starred.
                    if (isLockEdit)
                        saveFavorite(true);

                    setCustomContentShown(false);

                } else {
                    emptyResult = true;
                }
                if (emptyResult) {
                    track = new Track();
                    setCustomContentShown(true);
                }

                // Runs in both branches, so the views show either the new record or cleared
                // fields.
                updateViews();

            } finally {
                // Закрываем курсор, чтобы освободить ресурсы
                if (c != null)
                    c.close();
            }
        } else {
            //Отложить ту операцию
            pendingLoad = true;
            pendingRecordId = recordID;
        }
    }

    /**
     * Narrows the long id to int, as every repository call in this class does.
     */
    public int getRecordId() {
        return (int) track.getId();
    }

    /**
     * Returns whatever Track.hasChanges reports for the current field texts and star; saveChanges
     * does nothing but report false when this is false. Needs the views that onCreateView binds.
     */
    public boolean isInputValid() {
        String comment = commentEdit.getText().toString();
        String newCall = subscriberNameEdit.getText().toString();
        String newNum = subscriberNumberEdit.getText().toString();

        return track.hasChanges(newCall, newNum, comment, isFavorite);
    }

    //Сохранить изменения, изменить имя файла и записи в базе данных
    public boolean saveChanges() {
        // Order matters: the name is rebuilt from the title, the file is renamed, the row is
        // written, and then sync is considered.
        boolean result = false;
        if (isInputValid()) {
            track.setComment(commentEdit.getText().toString());
            track.setFavorite(isFavorite);
            String fileName = track.getTitle();
            Boolean hasLocalChanges = false;
            Boolean fileRenamed = false;
            //Если изменили абонента
            if (!track.getFolder().equals(subscriberNameEdit.getText().toString())) {
                track.setFolder(subscriberNameEdit.getText().toString());
                // fileName starts as the current title and goes through each replacement in turn,
                // so when both the name and the number change, both replacements apply.
                fileName = FileNameUtils.replaceNameSubscr(fileName, FileHelper.toSafeFileName(track.getFolder()));
                hasLocalChanges = true; }
            //Если изменили номер
            if (!track.getFilePath().equals(subscriberNumberEdit.getText().toString())) {
                track.setFilePath(subscriberNumberEdit.getText().toString());
                fileName = FileNameUtils.replacePhoneSubscr(fileName, FileHelper.toSafeFileName(track.getFilePath()));
                hasLocalChanges = true; }

            // The new path is built from the escaped current path (getArtist) plus the rebuilt
            // name.
            String newFile = CallRecordingUtils.resolvePath(CallRecordingUtils.escapeFileName(track.getArtist())) + fileName;
            //Переименовать файл-трек
            if (hasLocalChanges && new File(track.getArtist()).renameTo(new File(newFile))) {
                track.setTitle(fileName);
                track.setArtist(newFile);
                fileRenamed = true;
            }

            // Folder, file path, favorite and comment are always passed; title and path are passed
            // only after a successful rename.
            ContentValues values = CallRecordValues.createCallRecordValues(
                    fileRenamed ? track.getTitle() : null,
                    fileRenamed ? track.getArtist() : null,
                    -1, track.getFolder(), track.getFilePath(), -1, -1, null,
                    (track.getFavorite() ? 1 : 0), -1, -1,
                    track.getComment());

            long rowCount = FileRecordRepository.updateById(hostActivity, values, (int) track.getId());

            // The toast and the notification broadcast follow only a row update; the rest of the
            // save runs either way.
            if (rowCount > 0) {
                Toast.makeText(hostActivity, getString(R.string.msg_ChangeSave), Toast.LENGTH_SHORT).show();
                //Вызвать обновление  уведомления
                hostActivity.sendBroadcast(new Intent("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION"));
            }

            // selectTitleResult starts as whether the repository holds this id. For a favorite
            // record with sync allowed, it becomes the result of the sync-limit check, which runs
            // only when no license is purchased. Below the limit the id is counted and a sync is
            // scheduled; over it, a toast reports the limit and no sync is scheduled.
            ArrayList<Integer> selData = new ArrayList<>();
            selData.add((int) track.getId());
            boolean limitExceeded = false;
            boolean selectTitleResult = recordStorage.containsAll(selData);
            if (track.getFavorite() && canSyncRecords()) {
                if (!PelvoViaApp.isLicensePurchased())
                    limitExceeded = CallRecordingUtils.exceedsSyncLimit(hostActivity, selData);
                selectTitleResult = !limitExceeded;

                if (!limitExceeded) recordStorage.countSelected(selData);
            }

            if (limitExceeded) {
                Toast.makeText(hostActivity, R.string.msg_LimitSyncRecords, Toast.LENGTH_LONG).show();
            }
            if (selectTitleResult) {
                WorkScheduler.INSTANCE.scheduleGoogleDriveSync(hostActivity, true);
            }

            // True whenever hasChanges passed, whether or not the row update or the rename
            // succeeded.
            result = true;
        }
        // The listener is told even when nothing changed. Call this only while attached, because
        // onDetach clears editListener.
        editListener.onSaveResult(result);
        return result;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // rootView becomes the base fragment's custom content; the empty text view is looked up in
        // the view the base class returned.
        setCustomContentView(rootView);
        TextView emptyView = getView().findViewById(android.R.id.empty);
        setEmptyTextResource(R.string.msg_NoItemForDisplay);
        emptyView.setTextAppearance(hostActivity, android.R.style.TextAppearance_Medium);
        PelvoViaApp.applyBoldOrBodyTypeface(emptyView);
        setContentShown(true);
        // With no record loaded, the empty state is shown and the fields are cleared.
        if (track.getId() <= 0) {
            setCustomContentShown(true);
            updateViews();
        }
        //Отложенная загрузка
        if (pendingLoad) {
            // Cleared before the call so that loadRecord, which now finds a view, does not queue
            // itself again.
            pendingLoad = false;
            loadRecord(pendingRecordId);
        }
        if (pendingShow) {
            updateActionBarTitle();
        }

        // ARG_FAVORITE overrides the star state set above: 0 gives false, 1 gives true, and any
        // other value keeps it.
        if (getArguments() != null) {
            int isFavorite = getArguments().getInt("ARG_FAVORITE");
            if (isFavorite == 0)
                this.isFavorite = false;
            else if (isFavorite == 1)
                this.isFavorite = true;

            updateFavoriteIcon(this.isFavorite);
        }
    }

    public void setPendingShow(boolean pendingShow) {
        this.pendingShow = pendingShow;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            editListener = (EditListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnCREditFragmentListener");
        }
        // The mode and the lock-edit flag are read here, before onStart uses isLockEdit.
        hostActivity = (AppCompatActivity) getActivity();

        if (getArguments() != null) {
            mode = getArguments().getInt("ARG_MODE");
            isLockEdit = getArguments().getBoolean("ARG_LOCK_EDIT");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created once per fragment instance; saveChanges uses it for the sync selection.
        recordStorage = new CallRecordRepository(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.cr_edit_menu, menu);
        MenuItem item = menu.findItem(R.id.crem_Ok);
        // The OK item is visible only when a record is loaded at the time the menu is built.
        if (item != null)
            item.setVisible(track.getId() > 0);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_cr_edit_2, container, false);

        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.cre_tvComment));
        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.cre_tvGeneral));
        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.cre_tvNameSubscrider_lbl));
        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.cre_tvNumberSubscrider));
        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.cre_tvDuration));
        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.cre_tvFavorite));

        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.cre_tvAddit));
        PelvoViaApp.applyRegularTypeface(fileNameView = (TextView) rootView.findViewById(R.id.cre_tvFileName));
        PelvoViaApp.applyRegularTypeface(fileTypeView = (TextView) rootView.findViewById(R.id.cre_tvFileType));
        PelvoViaApp.applyRegularTypeface(pathView = (TextView) rootView.findViewById(R.id.cre_tvPath));
        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.cre_tvFileSize));

        subscriberNameEdit = rootView.findViewById(R.id.cre_etNameSubscrider);
        subscriberNumberEdit = rootView.findViewById(R.id.cre_etNumberSubscrider);
        PelvoViaApp.applyRegularTypeface(subscriberNameEdit);
        PelvoViaApp.applyRegularTypeface(subscriberNumberEdit);
        PelvoViaApp.applyRegularTypeface(durationView = (TextView) rootView.findViewById(R.id.cre_etDuration));
        PelvoViaApp.applyRegularTypeface(commentEdit = rootView.findViewById(R.id.cre_etComment));

        PelvoViaApp.applyRegularTypeface(fileNameEditView = (TextView) rootView.findViewById(R.id.cre_etFileName));
        PelvoViaApp.applyRegularTypeface(fileTypeEditView = (TextView) rootView.findViewById(R.id.cre_etFileType));
        PelvoViaApp.applyRegularTypeface(pathEditView = (TextView) rootView.findViewById(R.id.cre_etPath));
        PelvoViaApp.applyRegularTypeface(fileSizeView = (TextView) rootView.findViewById(R.id.cre_etFileSize));

        favoriteIcon = (ImageView) rootView.findViewById(R.id.cre_ivFavorite);
        favoriteLayout = rootView.findViewById(R.id.cre_llFavorite);
        // A tap toggles only the local flag and the icon; saveChanges writes the flag to the
        // database.
        favoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFavorite = !isFavorite;
                updateFavoriteIcon(isFavorite);
            }
        });

        // rootView is not returned here; the base class builds the returned view, and
        // onActivityCreated installs rootView as its custom content.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Writes favorite false for the current track's id on every detach.
        saveFavorite(false);
        editListener = null;
    }

    /**
     * The title is read from the name field rather than from track, so it shows unsaved edits; the
     * subtitle is the abbreviated creation date and time. Needs bound views and a support action
     * bar.
     */
    public void updateActionBarTitle() {
        String title;
        String subText;
        if (track.getId() > 0) {
            title = subscriberNameEdit.getText().toString();
            subText = DateUtils.formatDateTime(
                    hostActivity, track.getCreatedDate().getTime(),
                    DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        } else {
            subText = null;
            title = getActivity().getString(R.string.msg_NoItemForDisplay);
        }

        hostActivity.getSupportActionBar().setTitle(title);
        hostActivity.getSupportActionBar().setSubtitle(subText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // OK saves. Cancel copies track back into the fields, dropping edits, then passes the item
        // to the host.
        if (itemId == R.id.crem_Ok) {
            saveChanges();
            return true;
        }
        if (itemId == R.id.crem_Cancel) {
            updateViews();
            editListener.onEditMenuAction(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

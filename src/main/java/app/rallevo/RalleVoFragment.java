/*
 * A fragment for editing one stored voice recording: it loads a row by id into a VoiceRecord,
 * copies its fields into the form, and writes the edited label, comment and favorite flag back. On
 * save it renames the file on disk when the label changed, updates the database row, sends update
 * broadcasts and may mark the record's cloud links for sync and schedule a sync job. The host
 * activity must implement EditListener, which hears about save and cancel. A loadRecord call made
 * before the view exists is held in pendingLoad and pendingRecordId and replayed in
 * onActivityCreated.
 */
package app.rallevo;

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

import java.io.File;
import java.util.ArrayList;

import app.data.CursorReader;
import app.data.ContentValuesHelper;
import app.data.DictaphoneMapper;
import app.control.PelvoViaApp;
import app.preferences.CallRecordingUtils;
import app.preferences.FileHelper;
import app.preferences.WorkScheduler;
import app.settings2.AppSettings;
import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Providers.RecordCloudLinkRepository;
import io.ceilings.R;
import model.VoiceRecord;
import base.BaseFragment;

public class RalleVoFragment extends BaseFragment {
    public static int defaultMode = 2;
    private View rootView;
    private EditText labelInput;
    private EditText commentInput;
    private TextView durationView;
    private TextView fileNameView;
    private TextView fileTypeView;
    private TextView pathView;
    private TextView fileSizeView;
    private TextView fileNameLabel;
    private TextView fileTypeLabel;
    private TextView pathLabel;
    private ImageView favoriteIcon;
    private LinearLayout favoriteLayout;
    private androidx.appcompat.app.AppCompatActivity activity;
    private EditListener listener;
    /**
     * Set by loadRecord when it is called before the view exists, and cleared when
     * onActivityCreated replays the load with pendingRecordId.
     */
    private boolean pendingLoad;
    private int pendingRecordId;
    /**
     * Working favorite state shown by the icon and toggled by taps; it reaches the record only in
     * saveChanges, and hasChanges compares it with the record's value.
     */
    private boolean favorite;

    /**
     * Starts as an empty record so getId, refreshViews and the menu code work before any load.
     */
    private VoiceRecord record = new VoiceRecord();
    /**
     * Taken from ARG_MODE in onAttach; stays -1 when the fragment has no arguments.
     */
    private int mode = -1;
    /**
     * When true, onActivityCreated updates the action bar title; it must be set before that
     * callback runs to take effect there.
     */
    private boolean pendingDisplay = false;

    public RalleVoFragment() {
    }

    /**
     * Copies the record into the form, skipping any view not yet inflated; the cancel action also
     * calls it to discard unsaved edits.
     */
    private void refreshViews() {
        if (labelInput != null)
            labelInput.setText(record.getLabel());
        if (durationView != null)
            durationView.setText(record.getDuration());
        if (commentInput != null)
            commentInput.setText(record.getComment());

        // File details are only shown while the record is not marked as a real remote location
        boolean isFileRemote = CursorReader.readIntFromRow(RecordCloudLinkRepository.queryByRecord(activity, (int) record.getId()), "FileLocationReal", true, true) == 1;
        if (!isFileRemote) {
            if (fileNameView != null) {
                fileNameLabel.setVisibility(View.VISIBLE);
                fileNameView.setVisibility(View.VISIBLE);
                fileNameView.setText(record.getFileName());
            }
            if (fileTypeView != null) {
                fileTypeLabel.setVisibility(View.VISIBLE);
                fileTypeView.setVisibility(View.VISIBLE);
                fileTypeView.setText(record.getFileType());
            }
            if (pathView != null) {
                pathLabel.setVisibility(View.VISIBLE);
                pathView.setVisibility(View.VISIBLE);
                pathView.setText(record.getPath());
            }
        } else {
            if (fileNameView != null) {
                fileNameLabel.setVisibility(View.GONE);
                fileNameView.setVisibility(View.GONE);
            }
            if (fileTypeView != null) {
                fileTypeLabel.setVisibility(View.GONE);
                fileTypeView.setVisibility(View.GONE);
            }
            if (pathView != null) {
                pathLabel.setVisibility(View.GONE);
                pathView.setVisibility(View.GONE);
            }
        }

        // The value shown is what CallRecordingUtils.formatDateTime returns for the record's file
        // size.
        if (fileSizeView != null)
            fileSizeView.setText(CallRecordingUtils.formatDateTime(activity, record.getFileSize(), true));

        // Resets the working favorite flag to the stored one, so an unsaved toggle is discarded
        // whenever the views are refreshed.
        if (favoriteIcon != null) {
            favorite = record.getFavorite();
            setFavoriteIcon(favorite);
        }
    }

    /**
     * Returns true only when the CloudStatusRepository query for type 1 reads a value above 0 and
     * both the recording and cloud sync general settings are on; settings are read fresh on every
     * call.
     */
    private boolean isSyncEnabled() {
        int count = CursorReader.readIntFromRow(CloudStatusRepository.queryByType(activity, 1), "", true, true);
        AppSettings mAppSettings = new AppSettings(activity);
        return count > 0 && mAppSettings.getGeneralSettings().isRecordingEnabled() && mAppSettings.getGeneralSettings().isCloudSyncEnabled();
    }

    /**
     * Packs mode and the initial favorite flag into the arguments; onAttach reads ARG_MODE and
     * onActivityCreated reads ARG_FAVORITE, where any value other than 0 or 1 leaves the flag
     * unchanged.
     */
    public static RalleVoFragment newInstance(int mode, int isFavorite) {
        RalleVoFragment fragment = new RalleVoFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_FAVORITE", isFavorite);
        args.putInt("ARG_MODE", mode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs favoriteIcon to be inflated, so it may run only after onCreateView.
     */
    private void setFavoriteIcon(boolean selected) {
        // Drawables for the favorite and non-favorite state
        int resId = selected ? 2131231306 : 2131231310;
        favoriteIcon.setImageResource(resId);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Replaces the current record with the row for idRecord when the fragment is attached and has
     * a view; otherwise it only records the id for onActivityCreated.
     */
    public void loadRecord(int idRecord) {
        if (isAdded() && (getView() != null)) {
            Cursor cursor = null;
            boolean finded = true;
            try {
                // Because of short-circuiting, no query runs when idRecord is 0 or negative;
                // cursor then stays null and the finally block has nothing to close.
                if (idRecord > 0 && (cursor = NameFileRepository.queryById(activity, idRecord)).moveToFirst()) {
                    record = new VoiceRecord(cursor);
                    finded = false;
                    setCustomContentShown(false);
                }
                // Reached when idRecord is not positive or the cursor has no rows; the form then
                // shows an empty record.
                if (finded) {
                    record = new VoiceRecord();
                    setCustomContentShown(true);
                }
                refreshViews();

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            // View not ready yet; load once the view has been created
            pendingLoad = true;
            pendingRecordId = idRecord;
        }
    }

    /**
     * Narrows the long id to int, as every repository call in this class does.
     */
    public int getRecordId() {
        return (int) record.getId();
    }

    /**
     * Reads the editor fields, so it needs onCreateView to have run. The | operator evaluates all
     * three tests but yields the same result as ||; for example, an unchanged label and comment
     * with the favorite toggled returns true.
     */
    public boolean hasChanges() {
        boolean result;
        String val = labelInput.getText().toString();
        String comment = commentInput.getText().toString();
        result = (!val.equals(record.getLabel())) | (!comment.equals(record.getComment())) | (favorite != record.getFavorite());
        return result;
    }

    /**
     * Does nothing but notify the listener with false when there are no changes. Otherwise it
     * returns true and passes true to the listener even if the database update fails; the update
     * result only controls the toast and broadcasts.
     */
    public boolean saveChanges() {
        boolean result = false;
        if (hasChanges()) {
            String newName = labelInput.getText().toString();
            if (!newName.equals(record.getLabel())) {
                // Rename the file on disk to follow the new label
                String newFullName1 = VoiceRecord.buildFileName(FileHelper.toSafeFileName(newName), record.getFileName());
                String newFullName = CallRecordingUtils.resolvePath(CallRecordingUtils.escapeFileName(record.getPath())) + newFullName1;
                File fileOri = new File(record.getPath());
                // Name and path change only if the rename succeeds; on failure the new label is
                // still saved while the file keeps its old name and path.
                if (fileOri.renameTo(new File(newFullName))) {
                    record.setFileName(newFullName1);
                    record.setPath(newFullName);
                }
            }
            record.setLabel(newName);
            record.setComment(commentInput.getText().toString());
            record.setFavorite(favorite);

            // Of these values, only file name, path, label, favorite as 1 or 0 and comment come
            // from the record; the rest are fixed.
            ContentValues values = DictaphoneMapper.buildContentValues(
                    record.getFileName(),
                    record.getPath(),
                    -1L,
                    record.getLabel(),
                    -1,
                    null,
                    record.getFavorite() ? 1 : 0,
                    record.getComment(),
                    0,
                    -1
            );
            // Counts as saved when at least one row was updated.
            result = NameFileRepository.updateById(activity, values, (int) record.getId()) > 0;
            if (result) {
                Toast.makeText(activity, getString(R.string.msg_ChangeSave), Toast.LENGTH_SHORT).show();

                activity.sendBroadcast(new Intent("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION"));
                Intent intent = new Intent("com.PelvoVia.VoiceRecorder.Service.action.ACTION_UPDATE_WIDGET");
                intent.putExtra("EXTRA_UPDATE_ALL", true);
                activity.sendBroadcast(intent);

            }

            // The rename above may have changed these, so the file fields are redrawn.
            if (fileNameView != null)
                fileNameView.setText(record.getFileName());

            if (pathView != null)
                pathView.setText(record.getPath());

            // Queue the record for cloud sync
            boolean thereIsSyncAction = CursorReader.readIntFromRow(
                    RecordCloudLinkRepository.query(activity, new String[]{}, String.format("%s = %s and %s != %s",
                            "Fk_id_record", record.getId(), "FileLocationReal", 0), null, null), "", true, true) > 0;

            // At this point thereIsSyncAction is true when the record has cloud links whose
            // FileLocationReal is not 0; the favorite branch below replaces that value.
            boolean isCancel = false;
            // Only favorites are queued, and only when sync is enabled. Without a purchased
            // license exceedsSyncLimit may cancel, and then no sync is scheduled even if the
            // earlier query found links.
            if (record.getFavorite() && isSyncEnabled()) {
                ArrayList<Integer> listIds = new ArrayList<>();
                listIds.add((int) record.getId());
                if (!PelvoViaApp.isLicensePurchased()) {
                    isCancel = CallRecordingUtils.exceedsSyncLimit(activity, listIds);
                }
                thereIsSyncAction = !isCancel;
                if (!isCancel) {
                    ContentValues newValues = new ContentValues();
                    ContentValuesHelper.putNonNegativeInt(newValues, "ActionSync", 1);
                    // Marks with ActionSync 1 only this record's links whose FileLocationReal is
                    // 0; for record 42 the clause limits Fk_id_record to 42 and requires
                    // FileLocationReal = 0.
                    String where = String.format("%s and %s = %s",
                            CallRecordingUtils.buildInClause("Fk_id_record", listIds),
                            "FileLocationReal",
                            0);
                    RecordCloudLinkRepository.updateWhere(activity, newValues, where, null);
                }
            }
            if (isCancel)
                Toast.makeText(activity, R.string.msg_LimitSyncRecords, Toast.LENGTH_LONG).show();

            if (thereIsSyncAction) {
                WorkScheduler.INSTANCE.scheduleGoogleDriveSync(activity, true);
            }
            result = true;
        }
        // listener is set in onAttach and cleared in onDetach, so saving relies on the fragment
        // being attached.
        listener.onEditSaved(result);
        return result;
    }

    public void setPendingDisplay(boolean pendingDisplay) {
        this.pendingDisplay = pendingDisplay;
    }

    /**
     * Order matters here: the content view and empty text are set up first, then an unloaded
     * record shows the empty state, then a deferred load runs, and ARG_FAVORITE is applied last,
     * so it overrides the favorite flag a load just read.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setCustomContentView(rootView);

        // Expects the view created by BaseFragment to contain an android.R.id.empty TextView.
        TextView tvHelp = (TextView) getView().findViewById(android.R.id.empty);
        setEmptyTextResource(R.string.msg_NoItemForDisplay);
        tvHelp.setTextAppearance(this.activity, android.R.style.TextAppearance_Medium);
        PelvoViaApp.applyBoldOrBodyTypeface(tvHelp);
        setContentShown(true);

        if (record.getId() <= 0) {
            setCustomContentShown(true);
            refreshViews();
        }

        if (pendingLoad) {
            pendingLoad = false;
            loadRecord(pendingRecordId);
        }
        if (pendingDisplay)
            updateTitle();
        if (getArguments() != null) {
            switch (getArguments().getInt("ARG_FAVORITE")) {
                case 0:
                    favorite = false;
                    break;
                case 1:
                    favorite = true;
                    break;
            }
            setFavoriteIcon(favorite);
        }
    }

    /**
     * Fails fast with a descriptive exception when the host does not implement EditListener; the
     * AppCompatActivity cast is what updateTitle needs to reach the support action bar.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        try {
            listener = (EditListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        if (getArguments() != null) {
            mode = getArguments().getInt("ARG_MODE");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The save item is shown only when a stored record is loaded (id above 0).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vr_edit_menu, menu);
        MenuItem item = menu.findItem(R.id.vrem_Ok);
        if (item != null)
            item.setVisible(record.getId() > 0);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Inflates the form into rootView and caches its fields, assigning each inline within its
     * typeface call, but returns the view built by BaseFragment; onActivityCreated later installs
     * rootView through setCustomContentView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_vr_edit, container, false);

        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.vre_tvGeneral));
        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.vre_tvLabel));
        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.vre_tvDuration));
        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.vre_tvFavorite));

        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.vre_tvAddit));
        PelvoViaApp.applyRegularTypeface(fileNameLabel = (TextView) rootView.findViewById(R.id.vre_tvFileName));
        PelvoViaApp.applyRegularTypeface(fileTypeLabel = (TextView) rootView.findViewById(R.id.vre_tvFileType));
        PelvoViaApp.applyRegularTypeface(pathLabel = (TextView) rootView.findViewById(R.id.vre_tvPath));
        PelvoViaApp.applyRegularTypeface((TextView) rootView.findViewById(R.id.vre_tvFileSize));

        PelvoViaApp.applyRegularTypeface(labelInput = (EditText) rootView.findViewById(R.id.vre_etLabel));
        PelvoViaApp.applyRegularTypeface(durationView = (TextView) rootView.findViewById(R.id.vre_etDuration));
        PelvoViaApp.applyRegularTypeface(commentInput = (EditText) rootView.findViewById(R.id.vre_etComment));
        PelvoViaApp.applyRegularTypeface(fileNameView = (TextView) rootView.findViewById(R.id.vre_etFileName));
        PelvoViaApp.applyRegularTypeface(fileTypeView = (TextView) rootView.findViewById(R.id.vre_etFileType));
        PelvoViaApp.applyRegularTypeface(pathView = (TextView) rootView.findViewById(R.id.vre_etPath));
        PelvoViaApp.applyRegularTypeface(fileSizeView = (TextView) rootView.findViewById(R.id.vre_etFileSize));

        favoriteIcon = (ImageView) rootView.findViewById(R.id.vre_ivFavorite);
        favoriteLayout = (LinearLayout) rootView.findViewById(R.id.vre_llFavorite);
        // Tapping only flips the working flag and icon; nothing is stored until saveChanges.
        favoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favorite = !favorite;
                setFavoriteIcon(favorite);
            }
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Uses the editor text rather than the stored label, so an unsaved rename already shows in the
     * title. With no record the title is a message and the null subtitle clears any old date.
     */
    public void updateTitle() {
        String title;
        String subTitle = null;
        if (record.getId() > 0) {
            title = labelInput.getText().toString();
            subTitle = android.text.format.DateUtils.formatDateTime(activity, record.getDate().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);

        } else {
            title = getActivity().getString(R.string.msg_NoItemForDisplay);
        }
        activity.getSupportActionBar().setTitle(title);
        activity.getSupportActionBar().setSubtitle(subTitle);
    }

    /**
     * Save runs saveChanges. Cancel first restores the form from the record, dropping typed edits
     * and favorite toggles, then tells the listener.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.vrem_Ok) {
            saveChanges();
            return true;
        }

        if (id == R.id.vrem_Cancel) {
            refreshViews();
            listener.onEditCancelled(item);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * The host activity must implement this; onEditSaved receives the value saveChanges returns.
     */
    public interface EditListener {
        void onEditCancelled(MenuItem item);

        void onEditSaved(boolean boolResult);
    }
}

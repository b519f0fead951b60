/*
 * Shows one expandable list of voice records, either all records or only favorites, as chosen by
 * the list type passed to newInstance. A cursor loader builds an SQL selection from that type and
 * the search text, hands the cursor to a RecordListAdapter, and every group is expanded once both
 * the data and the list view exist. Selection changes in the adapter drive a contextual action
 * mode. Its menu, like the long-press context menu, plays, edits, favorites, shares, deletes,
 * syncs or downloads records through the repository classes and schedules sync work. Scroll
 * callbacks show or hide the host's panel, and the host activity must be a CallLogHost that
 * implements OnVoiceRecordsFragmentListener.
 */
package app.rallevo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.File;
import java.util.ArrayList;

import base.BaseFragment;
import app.control.PelvoViaApp;
import app.data.ContentValuesHelper;
import app.data.CursorReader;
import app.data.DictaphoneMapper;
import app.loaders.RecordQuery;
import activities.CallLogHost;
import app.marks.ui.RecordListAdapter;
import model.VoiceRecord;
import app.preferences.CallRecordingUtils;
import app.preferences.ThemeHelper;
import app.preferences.WorkScheduler;
import app.recorder.RecordingEvents;
import wrappers.ExpandableAdapterWrapper; // the wrappers package holds it
import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Providers.RecordCloudLinkRepository;
import io.ceilings.R;

/**
 * One instance serves as its own loader, child-click, selection, action-mode, scroll and
 * query-text callback, so each registration in onAttach and onActivityCreated passes this.
 */
public class VoiceRecordsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        ExpandableListView.OnChildClickListener,
        RecordListAdapter.OnSelectionChangedListener, ActionMode.Callback, AbsListView.OnScrollListener, SearchView.OnQueryTextListener, RecordingEvents {

    /**
     * Implemented by the host activity; onAttach throws ClassCastException otherwise.
     * onTypeChanged receives the list type after each load, onCheck receives the view after each
     * selection change, and onChildClick supplies the result of a record click.
     */
    public interface OnVoiceRecordsFragmentListener {
        void onTypeChanged(int type);
        void onCheck(View view);
        boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id);
    }

    /**
     * Set in onAttach and nulled in onDetach, so every call through it is null-checked.
     */
    private OnVoiceRecordsFragmentListener listener;
    /**
     * The host cast to CallLogHost; it supplies queries, settings, the loader manager, the action
     * bar and the panel controls.
     */
    private CallLogHost activity;

    private RecordListAdapter adapter;
    private View contentView;
    /**
     * Rebuilt in onAttach with the list type appended so the two list instances carry different
     * tags.
     */
    private String tag = VoiceRecordsFragment.class.getName();
    // 1 - all records, 2 - favorites
    private int listType = 1;
    /**
     * Empty means no text filter. The query-text callbacks turn whitespace-only input into empty,
     * so typing spaces does not reload, and onCreateLoader lowercases the text and doubles single
     * quotes before placing it in a LIKE clause.
     */
    private String filterText = "";

    /**
     * Non-null only while the contextual bar is up; startActionMode reuses it through invalidate
     * and onDestroyActionMode resets it to null.
     */
    private ActionMode actionMode;
    /**
     * Set to this in onAttach and passed to activity.startActionMode.
     */
    private ActionMode.Callback actionModeCallback;
    private ExpandableListView listView;
    /**
     * First visible position from the previous panel check; comparing it with the new position
     * gives the scroll direction.
     */
    private int previousFirstVisible;
    /**
     * Raised by onLoadFinished and cleared once all groups are expanded, either at once when the
     * list view exists or later in onActivityCreated.
     */
    private boolean expandPending = false;

    /**
     * Counts rows with a fresh query using the adapter's current selection string instead of the
     * adapter cursor, so the count covers every record matching the list type and filter. Returns
     * 0 until the adapter and its cursor exist, and closes the query cursor in finally.
     */
    private int getCursorCount(){
        if (getAdapter() == null) return 0;
        if (getAdapter().getCursor() == null) return 0;
        int result = 0;
        Cursor cur = null;
        try {
            cur = NameFileRepository.query(activity, null, adapter.getSelection(), null, null);
            result = cur.getCount();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return result;
    }
    /**
     * Sets ActionSync to 3 and ForcedSync to 1 on each cloud-link row whose Fk_id_record is among
     * the ids, then schedules a recordings sync. For ids [4, 9], buildInClause restricts
     * Fk_id_record to 4 and 9.
     */
    private void markForDownload(ArrayList<Integer> listSelected){
        final int mark = 3;
        ContentValues cv = new ContentValues();
        ContentValuesHelper.putNonNegativeInt(cv, "ActionSync", mark);
        ContentValuesHelper.putNonNegativeInt(cv, "ForcedSync", 1);
        String whereClause = String.format("%s"
                , CallRecordingUtils.buildInClause("Fk_id_record"
                        , listSelected));
        RecordCloudLinkRepository.updateWhere(activity, cv, whereClause, null);
        WorkScheduler.INSTANCE.scheduleRecordingsSync(this.activity, true);
    }

    /**
     * Folds one record's favorite flag into a running state: 0 is the start, 1 all favorite, 2
     * none favorite, 3 mixed. Example: 0 with true gives 1, then false gives 3, and 3 stays 3
     * whatever follows; any other state returns 0.
     */
    private int combineFavoriteState(int curState, Boolean isFavoriteInRecord ){
        final int FAVORITE_YES = 1;
        final int FAVORITE_NO = 2;
        final int FAVORITE_MIX = 3;
        int result = FAVORITE_MIX;
        boolean stateChanged = false;
        switch (curState){
            case FAVORITE_YES:
                stateChanged = isFavoriteInRecord ? false :true;
                result = stateChanged ? FAVORITE_MIX : FAVORITE_YES;
                break;
            case FAVORITE_NO:
                stateChanged = isFavoriteInRecord ? true :false;
                result = stateChanged ? FAVORITE_MIX : FAVORITE_NO;
                break;
            case FAVORITE_MIX:
                result = FAVORITE_MIX;
                break;
            case 0:
                // начальное значение перед первым сравнением
                result = isFavoriteInRecord ? FAVORITE_YES :FAVORITE_NO;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    /**
     * True only when a cloud status row of type 1 has an _id above 0 and the cloud settings enable
     * both sync and favorite sync.
     */
    private boolean canUseFavorites() {
        Cursor curCloudLinks = CloudStatusRepository.queryByType(activity, 1);
        boolean googleAuth = CursorReader.readIntFromRow(curCloudLinks, "_id", true, true) > 0;
        return (googleAuth && activity.getSettings().getCloudSettings().isSyncEnabled()
                && activity.getSettings().getCloudSettings().isSyncFavorites());
    }

    /**
     * Returns the host's isPremium value unchanged; callers treat true as permission to sync
     * without the pending-sync check.
     */
    private boolean isPremiumLimited() {
        return activity.isPremium();
    }

    /**
     * Stores the list type under ARG_TYPE_LIST, which onAttach reads back through getArguments, so
     * the fragment has to be built by this factory.
     */
    public static VoiceRecordsFragment newInstance(int listtype) {
        VoiceRecordsFragment fragment = new VoiceRecordsFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_TYPE_LIST", listtype);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Chooses add or remove by comparing the menu item's title with the two favorite labels, so
     * the title set in onCreateContextMenu or onPrepareActionMode decides the action; a title
     * matching neither writes Favorite 0 with an empty message. After updating the records it may
     * mark cloud links, refreshes the lists, toasts the count, may show the buy dialog or schedule
     * a drive sync, and broadcasts notification and widget updates.
     */
    private void updateFavorite(MenuItem targetItem, ArrayList<Integer> listIds, boolean finishActionMode) {
        Boolean newFavoriteState = false;
        String msgTemplate = "";
        String addFav = getString(R.string.cm_label_AddFavorite);
        String delFav = getString(R.string.cm_label_DelFavorite);
        if (targetItem.getTitle().equals(addFav)) {
            newFavoriteState = true;
            msgTemplate = getString(R.string.msg_AddRecFavorite);
        } else if (targetItem.getTitle().equals(delFav)) {
            newFavoriteState = false;
            msgTemplate = getString(R.string.msg_DelRecFavorite);
        }
        // Queried before the update: removeCloud starts true when any link of these ids has
        // FileLocationReal other than 0, and keeps that value unless the favorite-sync branch
        // below replaces it.
        Cursor linksBefore = RecordCloudLinkRepository.query(activity, new String[]{},
                String.format("%s and %s != %s",
                        CallRecordingUtils.buildInClause("Fk_id_record", listIds),
                        "FileLocationReal",
                        0), null, null);
        boolean removeCloud = CursorReader.readIntFromRow(linksBefore, "_id", true, true) > 0;
        int countCards = 0;
        ContentValues cv = new ContentValues();
        ContentValuesHelper.putNonNegativeInt(cv, "Favorite", newFavoriteState ? 1 : 0);
        // countCards is the number of record rows changed; it is formatted into msgTemplate for
        // the toast.
        countCards = NameFileRepository.updateWhere(activity, cv, CallRecordingUtils
                .buildInClause("_id", listIds), null);
        boolean insufficientPremium = false;
        if (newFavoriteState && canUseFavorites()) {
            // A non-premium host with pending file syncs among the ids gets insufficientPremium,
            // which skips the ActionSync write and clears removeCloud so no drive sync is
            // scheduled; otherwise links with FileLocationReal 0 get ActionSync 1 and removeCloud
            // becomes true.
            insufficientPremium = !isPremiumLimited() && CallRecordingUtils.hasPendingFileSyncs(activity, listIds);
            removeCloud = !insufficientPremium;
            if (!insufficientPremium) {
                ContentValues cvLinks = new ContentValues();
                ContentValuesHelper.putNonNegativeInt(cvLinks, "ActionSync", 1);
                String clause = String.format("%s and %s = %s"
                        , CallRecordingUtils.buildInClause("Fk_id_record"
                                , listIds)
                        , "FileLocationReal"
                        , 0);
                RecordCloudLinkRepository.updateWhere(activity, cvLinks, clause, null);
            }
        }
        activity.refreshLists(false, true, true);
        String msg = String.format(msgTemplate, countCards);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        if (insufficientPremium) {
            CallRecordingUtils.showBuyDialog(this.activity,
                    getString(R.string.msg_LimitSyncRecordsPremium));
        }
        if (removeCloud) {
            WorkScheduler.INSTANCE.scheduleGoogleDriveSync(this.activity, true);
        }
        // The two broadcasts let the notification receiver and the widgets pick up the changed
        // favorite flags; the widget intent carries EXTRA_UPDATE_ALL set to true.
        Intent startNotReceiverIntent = new Intent("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION");
        activity.sendBroadcast(startNotReceiverIntent);
        Intent intent = new Intent("com.PelvoVia.VoiceRecorder.Service.action.ACTION_UPDATE_WIDGET");
        intent.putExtra("EXTRA_UPDATE_ALL", true);
        activity.sendBroadcast(intent);
        // True from the action bar path: onStarted finishes the action mode, and its destroy
        // callback clears the selection.
        if (finishActionMode) {
            onStarted();
        }
    }

    /**
     * Stops any playback, then reads the record's file name and stored path. When the stored path
     * does not exist it tries the name inside the configured records directory, and keeps the
     * stored path when neither file exists.
     */
    private void playRecord(int recordId) {
        activity.stopPlayback();
        Cursor curDataRecord = null;
        String nameFile = "";
        String pathFile = "";
        try {
            curDataRecord = NameFileRepository.queryById(activity, recordId);
            if ((curDataRecord != null) && curDataRecord.moveToFirst()) {
                nameFile = DictaphoneMapper.getNameFile(curDataRecord);
                pathFile = DictaphoneMapper.getPathFile(curDataRecord);
            }
        } finally {
            if (curDataRecord != null) {
                curDataRecord.close();
            }
        }
        File file = new File(pathFile);
        if (!file.exists()) {
            File fileAlt = new File(activity.getSettings().getRecordsDir(), nameFile);
            if (fileAlt.exists()) {
                file = fileAlt;
            }
        }
        CallRecordingUtils.openAudioFile(activity, file.getPath());
    }

    /**
     * Premium hosts always force a sync; other hosts force one only when hasPendingFileSyncs is
     * false for the ids and otherwise get the buy dialog. The sync state is refreshed in both
     * cases.
     */
    private void syncRecords(MenuItem targetItem, ArrayList<Integer> listSelected) {
        boolean insufficientPremium = isPremiumLimited();
        boolean needForcedSync = insufficientPremium ? true : !CallRecordingUtils.hasPendingFileSyncs(this.activity, listSelected);
        if (needForcedSync) {
            forceSync(listSelected);
        } else {
            CallRecordingUtils.showBuyDialog(this.activity,
                    getString(R.string.msg_LimitSyncRecordsPremium));
        }
        activity.refreshSyncState(true, false);
    }

    /**
     * Hides both items when no cloud status row of type 1 exists. Otherwise sync is shown, and
     * download only when a link row exists with SyncStatus 0 and not (local file present while
     * FileLocationReal is not 1). Example: file missing, FileLocationReal 0, SyncStatus 0 shows
     * download; file present with FileLocationReal 0 hides it.
     */
    private void updateCloudMenuItems(MenuItem syncItem, MenuItem downloadItem, VoiceRecord rec) {
        Cursor cloudConfig = CloudStatusRepository.queryByType(activity, 1);
        boolean cloudConfigured = CursorReader.readIntFromRow(cloudConfig, "_id", true, true) > 0;
        if (!cloudConfigured) {
            downloadItem.setVisible(false);
            syncItem.setVisible(false);
            return;
        }
        syncItem.setVisible(true);
        Cursor linkCursor = null;
        try {
            linkCursor = RecordCloudLinkRepository.queryByRecord(activity,
                    (int) rec.getId());
            if (linkCursor.moveToFirst()) {
                int localFileState = CursorReader.readInt(linkCursor, "FileLocationReal");
                int syncStatus = CursorReader.readInt(linkCursor, "SyncStatus");
                boolean hasLocalFile = new File(rec.getPathFile()).exists();
                boolean readyForUpload = !(hasLocalFile && (localFileState != 1)) && (syncStatus == 0);
                downloadItem.setVisible(readyForUpload);
            } else {
                downloadItem.setVisible(false);
            }
        } finally {
            if (linkCursor != null) {
                linkCursor.close();
            }
        }
    }

    /**
     * Does nothing while the panel is locked. An empty list shows a hidden panel; otherwise
     * scrolling up, resting at the top or reaching the bottom shows it, and moving down hides a
     * showing panel. Each change applies only when the host's current list type is this one.
     * Example: previous 5, first 8, visible 10, total 40 is neither up nor bottom (18 is not 40),
     * so a SHOWING panel is hidden.
     */
    private void updateScrollIndicator(int firstVisibleItem, int visibleItemCount, int totalItemCount, boolean ignoreSameOffset) {
        if (activity.isPanelLocked()) {
            return;
        }
        if (totalItemCount <= 0) {
            if ((activity.getPanelState() == CallLogHost.PanelState.HIDDEN)) {
                if (activity.getCurrentListType() == this.listType) {
                    activity.showPanel();
                }
            }
            return;
        }
        // Counts both positions at 0 as scrolling up so the panel stays visible at the top of the
        // list.
        boolean scrollingUp = previousFirstVisible > firstVisibleItem || ((previousFirstVisible == 0) && (firstVisibleItem == 0));
        // True when the last visible row is the last row, e.g. first 30, visible 10, total 40.
        boolean atBottom = totalItemCount == (firstVisibleItem + visibleItemCount);
        if (scrollingUp || atBottom) {
            if (activity.getPanelState() == CallLogHost.PanelState.HIDDEN) {
                if (activity.getCurrentListType() == this.listType) {
                    activity.showPanel();
                }
            }
        } else if ((previousFirstVisible < firstVisibleItem || (ignoreSameOffset && previousFirstVisible == firstVisibleItem))
                && (activity.getPanelState() == CallLogHost.PanelState.SHOWING)) {
            if (activity.getCurrentListType() == this.listType) {
                activity.hidePanel();
            }
        }
        // Updated only on this path; the locked and empty returns above keep the old value.
        previousFirstVisible = firstVisibleItem;
    }

    /**
     * Places the group indicator in the band from 34dp to 10dp left of the screen's right edge;
     * onConfigurationChanged calls it again because the width changes with rotation. Any exception
     * is printed and ignored.
     */
    private void updateIndicatorBounds() {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            listView.setIndicatorBoundsRelative(screenWidth - CallRecordingUtils.dpToPx(34.0F, activity),
                    screenWidth - CallRecordingUtils.dpToPx(10.0F, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call starts the mode with this as callback; later calls invalidate it so
     * onPrepareActionMode recomputes labels, visibility and the count.
     */
    private void startActionMode() {
        if (actionMode == null) {
            actionMode = activity.startActionMode(actionModeCallback);
        } else {
            actionMode.invalidate();
        }
    }

    /**
     * Like markForDownload but sets only ForcedSync to 1, leaving ActionSync as it is.
     */
    private void forceSync(ArrayList<Integer> listSelected) {
        ContentValues cv = new ContentValues();
        ContentValuesHelper.putNonNegativeInt(cv, "ForcedSync", 1);
        String whereClause = String.format("%s"
                , CallRecordingUtils.buildInClause("Fk_id_record"
                        , listSelected));
        RecordCloudLinkRepository.updateWhere(activity, cv, whereClause, null);
        WorkScheduler.INSTANCE.scheduleRecordingsSync(this.activity, true);
    }

    /**
     * Folds the favorite flags of the selected records through combineFavoriteState and stops at
     * the first mix. Returns 0 when no rows match, 1 all favorite, 2 none, 3 mixed. Example: flags
     * 1, 1, 0 give 1, 1, then 3.
     */
    public int computeFavoriteState() {
        final int FAVORITE_YES = 1;
        final int FAVORITE_NO = 2;
        final int FAVORITE_MIX = 3;
        int manySelected = 0;
        ArrayList<Integer> listSelected = adapter.getSelectedIds();
        Cursor cur = null;
        try {
            cur = NameFileRepository.queryByIds(activity, listSelected);
            while (cur.moveToNext()) {
                boolean itemIsFavorite = DictaphoneMapper.getFavorite(cur) == 1;
                manySelected = combineFavoriteState(manySelected, itemIsFavorite);
                if (manySelected == FAVORITE_MIX) break;
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return manySelected;
    }

    /**
     * Needs the view: listView is null after onDestroyView.
     */
    public void collapseAll(){
        for (int i = 0; i < adapter.getGroupCount(); i++)
            listView.collapseGroup(i);
    }

    public void expandAll(){
        for (int i = 0; i < adapter.getGroupCount(); i++)
            listView.expandGroup(i);
    }

    /**
     * Whitespace-only input counts as empty, and unchanged text returns early without reloading.
     * While the host locks loaders the new filter is stored but only used by the next load.
     * Returning true marks the query handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        String newText = TextUtils.isEmpty(query.trim()) ? "" : query;
        if (filterText.equals(newText)) {
            return true;
        }
        filterText = newText;
        if (!activity.isLoaderLocked()) {
            restartLoader(false);
        }
        return true;
    }

    public RecordListAdapter getAdapter(){
        return adapter;
    }


    /**
     * Keeps an existing adapter across view recreation so its cursor and selection survive. A load
     * starts only when the adapter has no cursor and loaders are unlocked; with a cursor the list
     * is shown at once.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListContainer(contentView);
        boolean needLoader = false;
        if (adapter == null) {
            adapter = new RecordListAdapter(null, activity, ThemeHelper.getThemeMode(activity.getSettings(), activity));
        }
        if (adapter.getCursor() == null) {
            needLoader = (!activity.isLoaderLocked());
            if (needLoader) {
                restartLoader(true);
            }
        } else {
            setListShown(true);
        }
        adapter.setOnSelectionChangedListener(this);
        ExpandableAdapterWrapper wrapper = new ExpandableAdapterWrapper(adapter);
        listView.setAdapter(wrapper);
        TextView emptyView = (TextView) contentView.findViewById(android.R.id.empty);
        PelvoViaApp.applyBoldOrBodyTypeface(emptyView);
        emptyView.setText(R.string.msg_NoRecordsForDisplay);
        listView.setEmptyView(emptyView);
        listView.setOnChildClickListener(this);
        listView.setOnScrollListener(this);
        updateIndicatorBounds();
        registerForContextMenu(listView);
        if (savedInstanceState != null) {
            // Scroll state is restored only when no load was started; otherwise just the checked
            // ids go back into the adapter for the load to pick up.
            if (!needLoader && savedInstanceState.getParcelable("SS_LIST") != null) {
                listView.onRestoreInstanceState(savedInstanceState.getParcelable("SS_LIST"));
                listView.setSelectionFromTop(savedInstanceState.getInt("SS_LIST_POSITION"),
                        savedInstanceState.getInt("SS_ITEM_POSITION"));
            } else {
                adapter.addSelectedIds(savedInstanceState.getIntegerArrayList("SS_CHECKED_LIST")); // the adapter's name
            }
        }
        try {
            // Applies an expansion requested by onLoadFinished that ran while the list view did
            // not exist.
            if (expandPending && adapter.getCursor() != null) {
                for (int i = 0; i < adapter.getGroupCount(); i++)
                    listView.expandGroup(i);
                expandPending = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the selection: type 1 adds nothing, type 2 adds Favorite = 1, and a filter adds LIKE
     * tests on Label_SRC and VOICE_RECORDS.Comment_SRC. Example: type 2 with filter "Don't" gives
     * Favorite = 1 and (Label_SRC like '%don''t%' or VOICE_RECORDS.Comment_SRC like '%don''t%').
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder sbSelection = new StringBuilder();
        switch (listType) {
            case 1:
                sbSelection.append("");
                break;
            case 2:
                sbSelection.append("Favorite" + " = " + Integer.toString(1));
                break;
            default:
                break;
        }
        if (!filterText.equals("")) {
            if (!sbSelection.toString().equals("")) {
                sbSelection.append(" and ");
            }
            String query = filterText.toLowerCase().replaceAll("'","''");
            sbSelection.append("(");
            sbSelection.append("Label_SRC").append(" like '%").append(query).append("%' or ");
            sbSelection.append("VOICE_RECORDS").append(".");
            sbSelection.append("Comment_SRC").append(" like '%").append(query).append("%')");
        }
        String selection = sbSelection.toString();
        String sortColumnName = activity.getSettings().getListSettings().getSortColumn();
        // A DateTimeRec sort column becomes value_1 for grouping; the sort order string itself is
        // built from the order column and direction.
        if (sortColumnName.equals("DateTimeRec")) {
            sortColumnName = "value_1";
        }
        String sortOrder = String.format("%s %s", activity.getSettings().getListSettings().getOrderColumn(),
                activity.getSettings().getListSettings().getOrderDirection());
        // Storing selection and sort order in the adapter lets getCursorCount count the same rows
        // the loader returns.
        adapter.setSelection(selection);
        adapter.setSortOrder(sortOrder);
        adapter.setGroupColumn(sortColumnName); // the adapter's name for it
        return new RecordQuery(activity, false, selection, sortOrder);
    }

    /**
     * Swaps in the new cursor and expands all groups, or leaves expandPending raised when the view
     * is gone. When this list is current it refreshes the title or action mode, then reports the
     * list type to the listener.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        adapter.getCursor();
        adapter.changeCursor(data);
        expandPending = true;
        try {
            if (listView != null) {
                for (int i = 0; i < adapter.getGroupCount(); i++)
                    listView.expandGroup(i);
                expandPending = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter.getSelectedCount() > 0) {
            adapter.reloadSelection();
        }
        if (isAdded()) {
            if (isResumed()) {
                // Animates only when resumed; a load finishing before resume shows the list
                // without animation.
                setListShown(true);
            } else {
                setListShownNoAnimation(true);
            }
        }
        if (activity.getCurrentListType() == getElapsedSeconds()) {
            onPaused();
        }
        if (listener != null) listener.onTypeChanged(getElapsedSeconds());
    }

    /**
     * Casts the listener first, then reads the list type, stores the host, rebuilds the tag,
     * registers this fragment under its list type and sets the action-mode callback. getArguments
     * must hold ARG_TYPE_LIST, so the fragment comes from newInstance.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (OnVoiceRecordsFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " должен реализовать OnVoiceRecordsFragmentListener");
        }
        listType = getArguments().getInt("ARG_TYPE_LIST");
        activity = (CallLogHost) getActivity();
        tag = VoiceRecordsFragment.class.getName() + " " + listType;
        activity.getFragmentRegistry().register(listType, this, true);
        actionModeCallback = this;
    }

    /**
     * onPaused starts or refreshes the action mode when something is selected, or ends it and
     * resets the title; the listener hears of the change afterwards.
     */
    @Override
    public void onSelectionChanged(View v) {
        onPaused();
        if (listener != null) listener.onCheck(v);
    }

    /**
     * Shows or hides the list only while the fragment is both visible and added; the single &
     * evaluates both checks.
     */
    public void setListVisible(boolean flag) {
        if (isVisible() & isAdded()) {
            super.setListShown(flag);
        }
    }

    /**
     * Finishing the mode triggers onDestroyActionMode, which nulls the field and clears the
     * selection.
     */
    @Override
    public void onStarted() {
        if (null != actionMode) {
            actionMode.finish();
        }
    }

    /**
     * The host delivers context item events to each fragment in turn, so items are ignored unless
     * this list is the host's current one. Each branch acts on the single long-pressed record,
     * info.id.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
        if (activity.getCurrentListType() != this.getElapsedSeconds()) {
          return false;
        }
        int id = item.getItemId();
        if (id == R.id.vrcmPlayIn) {
            playRecord((int) info.id);
            return true;
        } else if (id == R.id.vrcmEdit) {
            activity.editRecord((int) info.id);
            return true;
        } else if (id == R.id.vrcmAddFavorite) {
            ArrayList<Integer> selectedIds = new ArrayList<>();
            selectedIds.add((int) info.id);
            updateFavorite(item, selectedIds, false);
            return true;
        } else if (id == R.id.vrcmShare) {
            ArrayList<String> listUris = new ArrayList<>();
            Cursor cur = NameFileRepository.queryById(activity, (int) info.id);
            listUris.add(DictaphoneMapper.getPathFile(cur, true, true)); // DictaphoneMapper's name
            Intent share = CallRecordingUtils.createShareIntent(listUris, activity);
            Intent shareChooserIntent = Intent.createChooser(share, getString(R.string.cm_label_Send));
            startActivity(shareChooserIntent);
            return true;
        } else if (id == R.id.vrcmCheckAll) {
            adapter.selectAllMatching(true);
            onPaused();
            return true;
        } else if (id == R.id.vrcmDelete) {
            ArrayList<Integer> listIds = new ArrayList<>();
            // A favorite record cannot be deleted on its own: it gets a toast instead of the
            // delete dialog.
            Cursor curDataRecord = NameFileRepository.queryById(activity, (int) info.id);
            int favorite = DictaphoneMapper.getFavorite(curDataRecord, true, true); // DictaphoneMapper's name
            boolean favoriteRecord = (favorite == 1);
            if (favoriteRecord) {
                Toast.makeText(activity, getString(R.string.msg_ErrDeleteOneRecFavorite), Toast.LENGTH_LONG).show();
            } else {
                listIds.add((int) info.id);
                RecordActionDialogFragment.showDeleteDialog(activity, listIds);
            }
            return true;
        } else if (id == R.id.vrcmSyncCloud) {
            ArrayList<Integer> ids = new ArrayList<>();
            ids.add((int) info.id);
            syncRecords(item, ids);
            return true;
        } else if (id == R.id.vrcmDownloadCloud) {
            ArrayList<Integer> ids = new ArrayList<>();
            ids.add((int) info.id);
            markForDownload(ids);
            activity.refreshSyncState(true, false);
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The loader id is the class name hash plus the list type, so the two lists use separate
     * loaders; int overflow only wraps. It restarts an existing loader or initialises a new one.
     * With true the list is hidden and the cursor dropped until the load ends; with false the list
     * stays shown.
     */
    public void restartLoader(Boolean clearAdapterData) {
        int loaderId = getClass().getName().hashCode() + listType;
        if (activity.getSupportLoaderManager().getLoader(loaderId) != null) {
            activity.getSupportLoaderManager().restartLoader(loaderId, null, this);
        } else {
            activity.getSupportLoaderManager().initLoader(loaderId, null, this);
        }
        if (clearAdapterData) {
            setListShown(false);
            adapter.changeCursor(null);
        } else {
            setListShown(true);
        }
    }

    /**
     * Re-runs the panel check with the current positions and ignoreSameOffset true, so a list
     * resting below the top can still hide the panel. The visible count is last minus first plus
     * one.
     */
    @Override
    public void onStopped() {
        if (listView != null) {
            updateScrollIndicator(listView.getFirstVisiblePosition(),
                    listView.getLastVisiblePosition() - listView.getFirstVisiblePosition() + 1,
                    listView.getCount(), true);
        }
    }

    /**
     * Same rules as onQueryTextSubmit, run on each change of the text, so each real change reloads
     * unless loaders are locked.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        newText = TextUtils.isEmpty(newText.trim()) ? "" : newText;
        if (filterText.equals(newText)) {
            return true;
        }
        filterText = newText;
        if (!activity.isLoaderLocked()) {
            restartLoader(false);
        }
        return true;
    }

    /**
     * Header and footer views are added here, before onActivityCreated sets the adapter. The base
     * class view is returned, and contentView is kept for initListContainer and the empty view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_data, container, false);
        listView = (ExpandableListView) contentView.findViewById(R.id.fm_explv_Data);
        View view = inflater.inflate(R.layout.layout_header_lv, null, false);
        listView.addHeaderView(view);
        listView.setHeaderDividersEnabled(false);
        view = inflater.inflate(R.layout.layout_footer_lv, null, false);
        listView.addFooterView(view);
        listView.setFooterDividersEnabled(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Nulling the view fields lets later callbacks such as onLoadFinished, onStopped and
     * onSaveInstanceState see no view and skip view work; the adapter is kept.
     */
    @Override
    public void onDestroyView() {
        listView = null;
        contentView = null;
        super.onDestroyView();
    }

    /**
     * Returns listType; the code compares it with the host's current list type.
     */
    @Override
    public int getElapsedSeconds(){
        return listType;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * With a selection it starts or refreshes the action mode; otherwise it ends the mode and sets
     * the action bar title to the number of matching records with no subtitle. Example: 12
     * matching records and none selected give the title 12.
     */
    @Override
    public void onPaused() {
        if (adapter.getSelectedCount() > 0) {
            startActionMode();
        } else {
            onStarted();
            int count = getCursorCount();
            String title = "";
            switch (listType) {
                case 1:
                    title = String.valueOf(count);
                    break;
                case 2:
                    title = String.valueOf(count);
                    break;
                default:
                    break;
            }
            activity.getSupportActionBar().setTitle(title);
            activity.getSupportActionBar().setSubtitle(null);
        }
    }

    /**
     * Acts on the adapter's selection. Play and edit use the first selected id;
     * onPrepareActionMode shows them only when exactly one record is selected.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.vrcmPlayIn) {
            playRecord(adapter.getFirstSelectedId());
            return true;
        } else if (id == R.id.vrcmEdit) {
            activity.editRecord((int) adapter.getFirstSelectedId());
            return true;
        } else if (id == R.id.vrcmAddFavorite) {
            updateFavorite(item, adapter.getSelectedIds(), true);
            return true;
        } else if (id == R.id.vrcmCheckAll) {
            adapter.selectAllMatching(true);
            onPaused();
            return true;
        } else if (id == R.id.vrcmDelete) {
            // Only a single selected favorite is blocked; with two or more selected the delete
            // dialog opens without a favorite check.
            boolean favoritesMatched = adapter.getSelectedCount() == 1;
            if (favoritesMatched) {
                Cursor curDataRecord = NameFileRepository.queryById(activity, adapter.getFirstSelectedId());
                int favorite = DictaphoneMapper.getFavorite(curDataRecord, true, true); // DictaphoneMapper's name
                boolean favoriteRecord = (favorite == 1);
                favoritesMatched = favoriteRecord;
                if (favoritesMatched) {
                    Toast.makeText(activity, getString(R.string.msg_ErrDeleteOneRecFavorite), Toast.LENGTH_LONG).show();
                    return  true;
                }
            }
            RecordActionDialogFragment.showDeleteDialog(activity, adapter.getSelectedIds());
            return true;
        } else if (id == R.id.vrcmShare) {
            // Collects the file path of each selected record into one share intent; the cursor is
            // closed in finally.
            ArrayList<String> listUris = new ArrayList<>();
            Cursor cur = null;
            try {
                cur = NameFileRepository.queryByIds(activity, adapter.getSelectedIds());
                while (cur.moveToNext()) {
                    listUris.add(DictaphoneMapper.getPathFile(cur));
                }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
            Intent share = CallRecordingUtils.createShareIntent(listUris, activity);
            Intent shareChooserIntent = Intent.createChooser(share, getString(R.string.cm_label_Send));
            startActivity(shareChooserIntent);
            return true;
        } else if (id == R.id.vrcmSyncCloud) {
            syncRecords(item, adapter.getSelectedIds());
            return true;
        } else if (id == R.id.vrcmDownloadCloud) {
            markForDownload(adapter.getSelectedIds());
            activity.refreshSyncState(true, false);
            return true;
        }
        // Unhandled items return false.
        return false;
    }

    /**
     * Ids below 1 are ignored and return false. Otherwise the record becomes the host's selected
     * record and the listener's result is returned, or false without a listener.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        boolean result = false;
        if (id < 1) return false;
        activity.setSelectedRecord((int) id);
        if (listener != null) {
            result = listener.onChildClick(parent, v, groupPosition, childPosition, id);
        }
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateIndicatorBounds();
    }

    /**
     * Uses the same menu resource as the context menu; onPrepareActionMode then adjusts labels and
     * visibility.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.vr_cntx_menu, menu);
        return true;
    }

    /**
     * The menu is inflated before the id check, so rows with an id below 1 get it unchanged and
     * without a header. Otherwise the header becomes label plus abbreviated date and time, and the
     * favorite title set here is what updateFavorite compares. A record that is not found keeps
     * the generic header.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        activity.getMenuInflater().inflate(R.menu.vr_cntx_menu, menu);
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
        if (info.id < 1) {
            return;
        }
        String headerTitle = getString(R.string.cm_label_Actions);
        Cursor curDataRecord = null;
        try {
            curDataRecord = NameFileRepository.queryById(activity, (int) info.id);
            if (curDataRecord.moveToFirst()) {
                VoiceRecord rec = new VoiceRecord(curDataRecord);
                headerTitle = String.format("%s, %s", rec.getLabel(), DateUtils.formatDateTime(activity, rec.getDateRec().getTime(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
                MenuItem item = menu.findItem(R.id.vrcmAddFavorite);
                if (rec.isFavorite()) {
                    item.setTitle(getString(R.string.cm_label_DelFavorite));
                    item.setIcon(R.drawable.ic_favorite_white_24dp_tint_gray_1);
                } else {
                    item.setTitle(getString(R.string.cm_label_AddFavorite));
                    item.setIcon(R.drawable.ic_favorite_white_24dp_tint);
                }
                MenuItem items = menu.findItem(R.id.vrcmSyncCloud);
                MenuItem itemDownload = menu.findItem(R.id.vrcmDownloadCloud);
                updateCloudMenuItems(items, itemDownload, rec);
            }
        } finally {
            if (null != curDataRecord) {
                curDataRecord.close();
            }
        }
        menu.setHeaderTitle(headerTitle);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    /**
     * Runs however the mode ends, including onStarted; nulling the field lets startActionMode
     * start a fresh mode next time.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        adapter.clearSelection(true);
    }

    /**
     * All-favorite selections get the remove label and icon; none or mixed get the add label, so a
     * mixed selection all becomes favorite. With more than one selected, play and edit are hidden,
     * sync follows cloud configuration, and download shows when a selected link has SyncStatus 0
     * and FileLocationReal 1. The title reads selected/total, e.g. 3/12.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        final int FAVORITE_YES = 1;
        final int FAVORITE_NO = 2;
        final int FAVORITE_MIX = 3;
        int manySelected = 0;
        manySelected = computeFavoriteState();
        MenuItem item = menu.findItem(R.id.vrcmAddFavorite); // Определяем текстовые значения надписей и изображения для кнопок Добавить/Удалить в избранное
        switch (manySelected) {
            case FAVORITE_YES:
                item.setTitle(getString(R.string.cm_label_DelFavorite));
                item.setIcon(R.drawable.ic_favorite_white_24dp_tint_gray_1);
                break;
            case FAVORITE_NO:
            case FAVORITE_MIX:
                item.setTitle(getString(R.string.cm_label_AddFavorite));
                item.setIcon(R.drawable.ic_favorite_white_24dp_tint);
                break;
            default:
                break;
        }
        //Выбор пунктов контекстного меню - Выделенные элементы
        MenuItem myExtraItem0 = menu.findItem(R.id.vrcmPlayIn); // Прослушать
        MenuItem myExtraItem1 = menu.findItem(R.id.vrcmEdit); // Редактировать
        MenuItem itemSync = menu.findItem(R.id.vrcmSyncCloud); // Синхронизация с облаками.
        MenuItem itemDownload = menu.findItem(R.id.vrcmDownloadCloud);
        if (adapter.getSelectedCount() > 1) {
            myExtraItem0.setVisible(false);
            myExtraItem1.setVisible(false);
            Cursor curCloudLinks = CloudStatusRepository.queryByType(activity, 1);
            boolean isCloudConfigured = CursorReader.readIntFromRow(curCloudLinks, "_id", true, true) > 0;
            itemSync.setVisible(isCloudConfigured);
            if (isCloudConfigured) {
                Cursor curCloudLinks2 = null;
                try {
                    String whereClause = String.format("%s and %s = %s and %s = %s"
                            , CallRecordingUtils.buildInClause("Fk_id_record"
                                    , adapter.getSelectedIds())
                            , "SyncStatus"
                            , 0
                            , "FileLocationReal"
                            , 1);
                    curCloudLinks2 = RecordCloudLinkRepository.query(activity, null, whereClause, null, null);
                    if ((curCloudLinks2 != null) && curCloudLinks2.moveToFirst()) {
                        itemDownload.setVisible(true);
                    } else {
                        itemDownload.setVisible(false);
                    }
                } finally {
                    if (null != curCloudLinks2) {
                        curCloudLinks2.close();
                    }
                }
            } else {
                itemDownload.setVisible(false);
            }
        }
        if (adapter.getSelectedCount() == 1) {
            // Set visible again because item visibility survives invalidate after the selection
            // drops back to one.
            myExtraItem0.setVisible(true); // Прослушать
            myExtraItem1.setVisible(true); // Редактировать
            Cursor curDataRecord = null;
            VoiceRecord rec = null;
            try {
                curDataRecord = NameFileRepository.queryById(activity, adapter.getFirstSelectedId());
                if (curDataRecord.moveToFirst()) {
                    rec = new VoiceRecord(curDataRecord);
                }
            } finally {
                if (null != curDataRecord) {
                    curDataRecord.close();
                }
            }
            updateCloudMenuItems(itemSync, itemDownload, rec);
        }
        mode.setTitle(String.format("%s/%s"
                , adapter.getSelectedCount(), getCursorCount()));
        return true;
    }

    /**
     * Passes false so a scroll event at an unchanged position does not hide the panel.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        updateScrollIndicator(firstVisibleItem, visibleItemCount, totalItemCount, false);
    }

    /**
     * The adapter is marked processing only while flinging; at idle the flag is cleared and the
     * adapter notified so visible rows are bound again.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                adapter.setProcessing(false);
                adapter.notifyDataSetChanged(false);
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                adapter.setProcessing(false);
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                adapter.setProcessing(true);
                break;
            default:
                break;
        }
    }

    /**
     * Adds no items of its own.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /**
     * SwitchMode returns false so other handlers get it; CheckAll is consumed without action here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_SwitchMode) {
          return false;
        } else if (id == R.id.menu_CheckAll) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When visible and added it reloads; otherwise it drops the cursor, so the next
     * onActivityCreated finds none and starts a load.
     */
    @Override
    public void onFinished(Boolean clearAdapterData) {
        if (isVisible() & isAdded()) {
             restartLoader(clearAdapterData);
        } else {
            if (adapter != null) {
                adapter.changeCursor(null);
            }
        }
    }

    /**
     * Drops the adapter's cursor when the loader discards its data.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.changeCursor(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A page whose view is gone (a pager page or a back stack entry) has no list state to keep.
        if (listView != null) {
            // These keys match the reads in onActivityCreated: the scroll keys are used when no
            // load starts there, SS_CHECKED_LIST otherwise.
            outState.putParcelable("SS_LIST", listView.onSaveInstanceState());
            outState.putInt("SS_LIST_POSITION", listView.getFirstVisiblePosition());
            outState.putIntegerArrayList("SS_CHECKED_LIST", adapter.getSelectedIds());
            View v = listView.getChildAt(0);
            // Pixel top of the first child, fed to setSelectionFromTop to restore the exact
            // offset; 0 when the list has no children.
            outState.putInt("SS_ITEM_POSITION", (v == null) ? 0 : v.getTop());
        }
        super.onSaveInstanceState(outState);
    }
}

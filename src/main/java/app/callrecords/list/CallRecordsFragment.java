/*
 * Shows one filtered list of call recordings in a ListView fed by a cursor loader, and handles
 * single-row actions from a long-press context menu and multi-row actions from an action mode over
 * the adapter's checked ids. onCreateLoader builds a SQL selection from listType and searchQuery
 * and a sort order from the host's list settings. RecordsLoader runs that query, and
 * onLoadFinished swaps the resulting cursor into the CallLogAdapter. The host activity, cast in
 * onAttach, is shared state for almost every method: it supplies config, premium status, the
 * loader manager, toolbar and panel state, and it receives refresh, sync and login requests.
 * listType must be read in onAttach before any loader is created, because it selects the loader
 * id, the filter and the tab this instance answers for.
 */
package app.callrecords.list;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.PelvoVia.CallRecorder.Activity.ExceptionEditActivity;
import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.PhoneContactRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;

import app.feedback.AccountInfo;
import app.feedback.DialerHelper;
import activities.CallLogHost;
import app.calllog.ui.CallLogAdapter;
import ads.AdsInitializer;
import ads.BannerAd;
import arrays.IdArrays;
import base.BaseFragment;
import app.resources4.FeatureFlags;
import app.data.CallRecordValues;
import app.data.ContactActionValues;
import app.data.ContentValuesHelper;
import app.data.CursorReader;
import app.data.Track;
import app.recorder.RecordingEvents;
import io.ceilings.R;
import app.list3.ListItem; // the list rows' kind interface
import loaders.RecordsLoader;
import app.filenames.FileSharer;
import app.storage.CallRecordRepository;
import app.control.PelvoViaApp;
import app.preferences.CallRecordingUtils;
import app.preferences.RecordSyncHelper;
import app.preferences.ThemeHelper;
import app.preferences.WorkScheduler;

import java.io.File;
import java.util.ArrayList;

/**
 * The fragment is its own loader, click, scroll, search and action-mode callback. onAttach
 * registers it with the host's event bus under its list type, so each tab's instance receives the
 * RecordingEvents calls such as onFinished and onPaused.
 */
public class CallRecordsFragment extends BaseFragment implements
        LoaderManager.LoaderCallbacks<Cursor>,
        AdapterView.OnItemClickListener,
        CallLogAdapter.ItemActionListener,
        ActionMode.Callback,
        AbsListView.OnScrollListener,
        SearchView.OnQueryTextListener, RecordingEvents {
    /**
     * onAttach rebuilds this tag with listType appended, so instances for different tabs get
     * different tags.
     */
    private String fragmentTag = CallRecordsFragment.class.getName();
    /**
     * Set to true by onLoadFinished. Nothing in this class resets it.
     */
    private boolean loaded = false;

    /**
     * Defaults to RecordFilter.ALL until onAttach reads ARG_TYPE_LIST. It is also compared with
     * host.getCurrentTab(), so its value doubles as this fragment's tab position.
     */
    private int listType = RecordFilter.ALL;

    /**
     * The attaching activity must implement this, or onAttach throws. onCheck is called from
     * onElementClick, onRecordItemClick from onItemClick, and onRecordsLoaded from onLoadFinished
     * with the list type.
     */
    public interface OnCallRecordsListener {
        void onCheck(View item);

        void onRecordItemClick(ListView l, View v, int position, long id);

        void onRecordsLoaded(int code);
    }

    /**
     * Created in onCreate, before any view or menu code runs. It handles favourite updates, sync
     * marking and exception-name lookups.
     */
    private CallRecordRepository favoritesManager;
    /**
     * Cleared in onDetach. Every caller checks it for null, so callbacks that arrive after
     * detaching are dropped.
     */
    private OnCallRecordsListener listener;
    private CallLogHost host;
    private CallLogAdapter recordsAdapter;
    /**
     * Null while no action mode is shown. startActionMode sets it and onDestroyActionMode clears
     * it, so its nullness decides between starting a new mode and refreshing the current one.
     */
    private ActionMode actionMode;
    /**
     * Set to this in onAttach and handed to host.startActionMode.
     */
    private android.view.ActionMode.Callback actionModeCallback;

    /**
     * An empty string means no search clause in onCreateLoader. Both query-text listeners replace
     * it.
     */
    private String searchQuery = "";

    private ListView listView;
    private View rootView;
    private BannerAd adBanner;
    /**
     * The first visible position from the previous handleScrollUpdate pass. Comparing it with the
     * new one tells the scroll direction.
     */
    private int lastFirstVisible;

    /**
     * Non-premium users only get the buy dialog. Otherwise the record row is read into a Track and
     * the exception editor opens with the Track's folder and file path. Nothing opens if the id
     * has no row.
     */
    private void openExceptionEditor(int id) {
        if (!hasPremium()) {
            CallRecordingUtils.showBuyDialog(host, getString(R.string.label_navDraw_item_Exceptions));
            return;
        }
        Cursor cursor = null;
        try {
            cursor = FileRecordRepository.queryById(host, id);
            if (cursor.moveToFirst()) {
                Track track = new Track(cursor);
                ExceptionEditActivity.startForNewException(
                        host, track.getFolder(), track.getFilePath(), 1);
            }
        } finally {
            // The finally block closes the cursor even if the Track constructor or the activity
            // launch throws.
            if (cursor != null) cursor.close();
        }
    }

    private void addToContacts(String phoneNumber) {
        FileSharer.addContact(getContext(), phoneNumber, null);
    }

    /**
     * The adapter's full row count. It becomes the toolbar title in onPaused and the denominator
     * of the action mode title.
     */
    private int getRecordCount() {
        return recordsAdapter.getCount();
    }

    /**
     * Folds the favourite flag of every checked record into one state: 0 means no row was read, 1
     * means all are favourites, 2 means none are, and 3 means mixed. Example: flags 1, 1, 0 go
     * 0→1→1→3.
     */
    private int getFavoriteState() {
        ArrayList<Integer> callLogIds = recordsAdapter.getCheckedIds();

        Cursor cursor = null;
        int state = 0;
        try {
            cursor = FileRecordRepository.queryByIds(host, callLogIds);
            while (cursor.moveToNext()) {
                boolean fromCursor = CallRecordValues.getFavorite(cursor) == 1;
                state = nextFavoriteState(state, fromCursor);
                // State 3 is absorbing in nextFavoriteState, so the remaining rows cannot change
                // the result.
                if (state == 3) {
                    break;
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        return state;
    }

    private void deleteException(int id) {
        // Success is reported when at least one exception row was deleted for this id.
        if (PhoneContactRepository.deleteById(host, id) > 0) {
            Toast.makeText(host, getString(R.string.msg_ExceptionDel), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(host, getString(R.string.msg_ExceptionDelErr), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets ActionSync to 3 and ForcedSync to 1 on the cloud rows whose Fk_id_record is among the
     * ids. It then schedules the recordings sync, which runs after the rows already carry the new
     * flags.
     */
    private void requestDownload(ArrayList<Integer> ids) {
        ContentValues cv = new ContentValues();
        ContentValuesHelper.putNonNegativeInt(cv, "ActionSync", 3);
        ContentValuesHelper.putNonNegativeInt(cv, "ForcedSync", 1);
        String selection = String.format("%s",
                CallRecordingUtils.buildInClause("Fk_id_record", ids)
        );
        RecordCloudRepository.updateWhere(host, cv, selection, null);

        WorkScheduler.INSTANCE.scheduleRecordingsSync(host, true);
    }

    private void trackEvent(String category, String action, String label, String value) {
        // Event tracking hook; intentionally a no-op.
    }

    /**
     * Tab positions resolved once, when the class is initialised, from FeatureFlags.enabled. The
     * flag must therefore be settled before this class is first touched. With the flag on: ALL 0,
     * INCOMING 1, OUTGOING 2, FAVORITES 3, ALT_F 4, ALT_H 4. With it off: ALT_F 0, ALL 1, INCOMING
     * 2, OUTGOING 3, FAVORITES 4, ALT_H 5. ALT_E is always 5 and ALT_G always 6.
     */
    public static class RecordFilter {
        public static final int ALL = resolveAll();

        public static final int INCOMING = resolveIncoming();

        public static final int OUTGOING = resolveOutgoing();

        public static final int FAVORITES = resolveFavorites();

        public static final int ALT_E = resolveFive();

        public static final int ALT_F = resolveHistory();

        public static final int ALT_G = resolveSix();

        public static final int ALT_H = resolveFourOrFive();

        /** The tab pager's names: the number of tabs and the history, contacts and notes tabs. With the
         * flag on the tabs are all, incoming, outgoing, favourites and history; with it off, history comes
         * first; a position at or past COUNT is not shown. */
        public static final int COUNT = ALT_E;
        public static final int HISTORY = ALT_F;
        public static final int CONTACTS = ALT_H;
        public static final int NOTES = ALT_G;

        private static int resolveHistory() {
            return FeatureFlags.enabled ? 4 : 0;
        }

        private static int resolveAll() {
            return !FeatureFlags.enabled ? 1 : 0;
        }

        private static int resolveFive() {
            return 5;
        }

        private static int resolveFavorites() {
            return FeatureFlags.enabled ? 3 : 4;
        }

        private static int resolveIncoming() {
            return FeatureFlags.enabled ? 1 : 2;
        }

        private static int resolveSix() {
            return 6;
        }

        private static int resolveOutgoing() {
            return FeatureFlags.enabled ? 2 : 3;
        }

        private static int resolveFourOrFive() {
            return FeatureFlags.enabled ? 4 : 5;
        }
    }

    /**
     * The transition table behind getFavoriteState. The first value picks 1 or 2, a later
     * disagreement moves to 3, and any unknown state falls back to 0. A null argument would throw
     * on unboxing in cases 0 to 2.
     */
    private int nextFavoriteState(int currentState, Boolean valueFromCursor) {
        switch (currentState) {
            case 0:
                currentState = valueFromCursor ? 1 : 2;
                break;
            case 1:
                currentState = valueFromCursor ? 1 : 3;
                break;
            case 2:
                currentState = valueFromCursor ? 3 : 2;
                break;
            case 3:
                break;
            default:
                currentState = 0;
        }
        return currentState;
    }

    private boolean canManageFavorites() {
        return favoritesManager.isEmpty();
    }

    /**
     * Premium status comes from the host on each call, so a change in licence takes effect at the
     * next menu or action.
     */
    private boolean hasPremium() {
        return host.isPremiumActive();
    }

    /**
     * The list type travels in the arguments bundle under ARG_TYPE_LIST. onAttach reads it back,
     * so instances made without this factory have no arguments there.
     */
    public static CallRecordsFragment newInstance(int listType) {
        CallRecordsFragment fragment = new CallRecordsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("ARG_TYPE_LIST", listType);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The direction is chosen by matching the item title against the localised add and remove
     * labels that onCreateContextMenu and onPrepareActionMode set. A title matching neither leaves
     * markAsFavorite false and the message empty.
     */
    private void toggleFavorite(MenuItem item, ArrayList<Integer> checkedList, boolean clearActionMode) {
        String message = "";
        Boolean markAsFavorite = false;

        if (item.getTitle().equals(getString(R.string.cm_label_AddFavorite))) {
            markAsFavorite = true;
            message = getString(R.string.msg_AddRecFavorite);
        } else if (item.getTitle().equals(getString(R.string.cm_label_DelFavorite))) {
            markAsFavorite = false;
            message = getString(R.string.msg_DelRecFavorite);
        }

        int total;

        // Read before deleteByIds runs, so it reflects the records' state before this change. It
        // decides whether a drive sync is scheduled.
        Boolean isFavoritesModified = favoritesManager.containsAll(checkedList);
        // The returned count fills the format placeholder in the toast message further down.
        total = favoritesManager.deleteByIds(checkedList, markAsFavorite);

        boolean isLimitReached = false;
        if (markAsFavorite && canManageFavorites()) {
            if (!hasPremium()) {
                isLimitReached = CallRecordingUtils.isLimitReached(
                        host, checkedList);
            }
            // When adding favourites, the sync decision is replaced by the limit check. A reached
            // limit skips countSelected and the sync, and it shows the buy dialog.
            isFavoritesModified = !isLimitReached;
            if (!isLimitReached) {
                favoritesManager.countSelected(checkedList);
            }
        }

        // The host list refreshes before the toast, so every tab reflects the new favourite flags.
        host.refreshList(false, true, true);

        message = String.format(message, total);
        Toast.makeText(host, message, Toast.LENGTH_SHORT).show();

        if (isLimitReached) {
            CallRecordingUtils.showBuyDialog(
                    host,
                    getString(R.string.msg_LimitSyncRecordsPremium)
            );
        }

        if (isFavoritesModified) {
            WorkScheduler.INSTANCE.scheduleGoogleDriveSync(host, true);
        }
        // Called with true from the action mode, whose selection is finished through onStarted.
        // The context-menu path passes false because no action mode is involved.
        if (clearActionMode) {
            onStarted();
        }
    }

    private void playRecord(int id) {
        // Any playing record stops before the new file is resolved.
        host.stopPlayback();

        // Both values stay empty when the id has no row.
        String name = "", path = "";
        Cursor cursor = null;
        try {
            cursor = FileRecordRepository.queryById(host, id);
            if (cursor != null && cursor.moveToFirst()) {
                name = CallRecordValues.getNameFile(cursor);
                path = CallRecordValues.getPathFile(cursor);
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        // Tries the stored path first, then the file name inside the configured records directory,
        // then falls back to the stored path. Example: stored path /old/a.amr missing and
        // /rec/a.amr present gives /rec/a.amr.
        File trackFile = new File(path);
        if (!trackFile.exists()) {
            trackFile = new File(host.getConfig().getRecordsDirectory(), name);
            if (!trackFile.exists()) {
                trackFile = new File(path);
            }
        }

        CallRecordingUtils.openAudioFile(host, trackFile.getPath());
    }

    /**
     * Without an account, only the login prompt shows and the method returns before updateState.
     * Non-premium users are checked against the sync limit. Allowed ids go to deleteRecords, and
     * refused ones get the buy dialog.
     */
    private void syncRecords(MenuItem item, ArrayList<Integer> checkedList) {
        if (!AccountInfo.INSTANCE.hasAccount(host)) {
            host.showLoginPrompt();
            return;
        }

        Boolean allowRequest = true;
        if (!hasPremium()) {
            allowRequest = !CallRecordingUtils.isLimitReached(host, checkedList);
        }
        if (allowRequest) {
            deleteRecords(checkedList);
        } else {
            CallRecordingUtils.showBuyDialog(
                    host,
                    getString(R.string.msg_LimitSyncRecordsPremium)
            );
        }
        // Runs for both the allowed and the refused outcome.
        host.updateState(true, false);
    }

    /**
     * The item is visible only when the licence in the host config reports licensed.
     */
    private void setPelreLinItemVisible(MenuItem item) {
        boolean isLicensed = host.getConfig().getLicense().isLicensed();
        item.setVisible(isLicensed);
    }

    /**
     * The sync item is always shown. The download item is shown only when favoritesManager reports
     * a pending sync for this Track.
     */
    private void updateFavoriteItems(MenuItem syncItem, MenuItem downloadItem, Track cursor) {
        showItem(syncItem);
        boolean isSyncPending = favoritesManager.isSyncPending(cursor);
        downloadItem.setVisible(isSyncPending);
    }

    private void showItem(MenuItem spSyncItem) {
        spSyncItem.setVisible(true);
    }

    /**
     * Shows or hides the host's bar depending on the scroll direction.
     */
    private void handleScrollUpdate(
            int firstVisibleItem, int visibleItemCount, int totalItemCount, boolean onStopped) {

        // While the host has actions locked the bar is left alone, and lastFirstVisible is not
        // updated either.
        if (host.isActionLocked()) {
            return;
        }

        // An empty list forces the bar visible on the current tab and also leaves lastFirstVisible
        // unchanged.
        if (totalItemCount <= 0) {
            if (host.getPanelState() == CallLogHost.PanelState.HIDDEN &&
                    host.getCurrentTab() == listType) {
                host.showBar();
            }
            return;
        } else {
            // Counts as scrolling down when the first row did not move up, the list was not at the
            // top both times, and the last row is not fully in view. Example: previous 3, first 5,
            // visible 8, total 40 hides the bar. At 32 + 8 = 40, the else branch shows it.
            if (((lastFirstVisible <= firstVisibleItem)
                    && (lastFirstVisible != 0 || firstVisibleItem != 0)
                    && totalItemCount != (firstVisibleItem + visibleItemCount))) {
                // An unchanged position hides the bar only when called from onStopped. Only the
                // fragment whose list type is the current tab acts, because every tab receives
                // scroll events.
                if ((lastFirstVisible < firstVisibleItem
                        || (onStopped && lastFirstVisible == firstVisibleItem))
                        && host.getPanelState() == CallLogHost.PanelState.SHOWING &&
                        host.getCurrentTab() == listType){
                    host.hideBar();
                }
            } else if (host.getPanelState() == CallLogHost.PanelState.HIDDEN &&
                    host.getCurrentTab() == listType){
                host.showBar();
            }
        }

        lastFirstVisible = firstVisibleItem;
    }

    public void setVisibleToUser(boolean isVisible) {
        // The non-short-circuit & evaluates both checks. The base list is toggled only when both
        // are true.
        if (isViewVisible() & isReadyToShow()) {
            super.setListShown(isVisible);
        }
    }

    /**
     * The first call starts the mode through the host. Later calls invalidate it, which makes the
     * framework run onPrepareActionMode again with the new checked count.
     */
    private void startActionMode() {
        if (actionMode == null) {
            actionMode = host.startActionMode(actionModeCallback);
        } else {
            actionMode.invalidate();
        }
    }

    private void deleteRecords(ArrayList<Integer> checkedListLog) {
        favoritesManager.countByIds(checkedListLog);
        WorkScheduler.INSTANCE.scheduleRecordingsSync(host, true);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Whitespace-only input becomes an empty string, which clears the search clause.
        if (TextUtils.isEmpty(s.trim())) {
            s = "";
        }
        // An unchanged query returns early, so repeated callbacks don't restart the loader.
        if (searchQuery.equals(s)) {
            return true;
        }
        searchQuery = s;
        // While the host is loading, the new query is only stored, and the next onCreateLoader
        // picks it up.
        if (!host.isLoading()) {
            reloadCursor(false);
        }

        return true;
    }

    public CallLogAdapter getRecordsAdapter() {
        return recordsAdapter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupRootView(rootView);

        Boolean listAdapterInit = false;
        // The adapter lives in a field, so it survives view recreation and keeps its cursor and
        // checked ids across it.
        if (recordsAdapter == null) {
            recordsAdapter = new CallLogAdapter(
                    host, null, ThemeHelper.getThemeMode(host.getConfig(), host),
                    host.getConfig().getListSettings().getViewMode());
        }
        if (recordsAdapter.getCursor() == null) {
            // A load starts only when the host is not already loading and reports a pending load.
            // listAdapterInit records that a fresh cursor is on its way.
            if (!host.isLoading() & host.hasPendingLoad()) {
                listAdapterInit = true;
                reloadCursor(true);
            }
        } else {
            setListShown(true);
        }
        recordsAdapter.setListener(this);
        listView.setAdapter(recordsAdapter);

        TextView emptyText = rootView.findViewById(android.R.id.empty);
        PelvoViaApp.applyBoldOrBodyTypeface(emptyText);
        emptyText.setText(R.string.msg_NoRecordsForDisplay);

        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);

        // Registering enables onCreateContextMenu for long presses on list rows.
        registerForContextMenu(listView);

        if (savedInstanceState != null) {
            // With a fresh load started, or no saved list state, only the checked ids are
            // restored. Otherwise the ListView's own state is restored, and the scroll is placed
            // at the saved first position and pixel offset.
            if (listAdapterInit || savedInstanceState.getParcelable("SS_LIST") == null) {
                recordsAdapter.checkAll(savedInstanceState.getIntegerArrayList("SS_CHECKED_LIST"));
            } else {
                listView.onRestoreInstanceState(savedInstanceState.getParcelable("SS_LIST"));
                listView.setSelectionFromTop(
                        savedInstanceState.getInt("SS_LIST_POSITION"),
                        savedInstanceState.getInt("SS_ITEM_POSITION"));
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // ALL adds no type clause. INCOMING and OUTGOING compare CallType with the telephony
        // RINGING (1) and OFFHOOK (2) states. FAVORITES requires Favorite = 1. Any other list type
        // adds no type clause.
        StringBuilder selectionArgs = new StringBuilder();

        if (listType == RecordFilter.ALL) {
            selectionArgs.append("");
        } else if (listType == RecordFilter.INCOMING) {
            selectionArgs.append("CallType").append(" = ").append(TelephonyManager.CALL_STATE_RINGING);
        } else if (listType == RecordFilter.OUTGOING) {
            selectionArgs.append("CallType").append(" = ").append(TelephonyManager.CALL_STATE_OFFHOOK);
        } else if (listType == RecordFilter.FAVORITES) {
            selectionArgs.append("Favorite").append(" = ").append(1);
        }

        if (!searchQuery.equals("")) {
            // " and " is added only when a type clause exists, so a search on the ALL list starts
            // directly with the parenthesis.
            if (!selectionArgs.toString().equals("")) {
                selectionArgs.append(" and ");
            }
            // The query is lowercased and single quotes are doubled to keep the SQL string literal
            // closed. Example: FAVORITES with O'Neil gives Favorite = 1 and (PhoneSubscr like
            // '%o''neil%' or ...).
            String query = searchQuery.toLowerCase().replaceAll("'", "''");
            selectionArgs.append("(")
                    .append("PhoneSubscr").append(" like '%").append(query).append("%' or ")
                    .append("NameSubscr_SRC").append(" like '%").append(query).append("%' or ")

                    .append("CALL_RECORDS").append(".")
                    .append("Comment_SRC").append(" like '%").append(query).append("%')");
        }

        String selection = selectionArgs.toString();

        String sortField = host.getConfig().getListSettings().getSortKey().equals("DateTimeRec") ?
                host.getConfig().getListSettings().getSortColumn() : host.getConfig().getListSettings().getSortColumn();
        String sortDir = host.getConfig().getListSettings().getSortDirection();
        // The order clause is the column and the direction from the host's list settings,
        // separated by a space, for example "DateTimeRec DESC".
        String sortOrder = String.format("%s %s", sortField, sortDir);

        recordsAdapter.reloadCheckedMarks(); // the adapter re-reads the checked ids itself
        return new RecordsLoader(host, selection, sortOrder);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement the listener fails here with a ClassCastException
            // carrying the activity's name.
            listener = (OnCallRecordsListener) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " должен реализовать OnCallRecordsFragmentListener");
        }

        // getArguments() must be non-null here, which newInstance guarantees. A missing key reads
        // as 0.
        listType = getArguments().getInt("ARG_TYPE_LIST");

        host = ((CallLogHost) getActivity());
        fragmentTag = CallRecordsFragment.class.getName() + " " + listType;

        actionModeCallback = this;

        // Registration uses the list type as key, so host-wide events reach each tab's fragment
        // separately.
        host.getEventBus().register(listType, this, true);
    }

    /**
     * Method invoked when the loader is finished in its job.
     * It passes the results of the query to the adapter.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        recordsAdapter.changeCursor(data);

        loaded = true;
        // Checked marks are re-read against the new cursor only when some row is checked.
        if (recordsAdapter.getCheckedCount() > 0) {
            recordsAdapter.reloadCheckedMarks(); // the adapter's name for it
        }

        // The base view shows the list when there is data, and otherwise its progress state.
        if (isReadyToShow()) {
            if (hasListData()) {
                setListShown(true);
            } else {
                setProgressShown(true);
            }
        }

        // Only the fragment for the current tab refreshes the toolbar title or the action mode.
        if (host.getCurrentTab() == getElapsedSeconds()) {
            onPaused();
        }

        if (this.listener != null) {
            this.listener.onRecordsLoaded(getElapsedSeconds());
        }
    }

    @Override
    public void onStarted() {
        // Finishing the mode makes the framework call onDestroyActionMode, which clears actionMode
        // and unchecks every row.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * @return selected element ID
     */
    @Override
    public long getSelectedId() {
        return host.getLogSelectedId();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // info.id is the record's row id, narrowed to int for the repository and host calls.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // Does the Fragment is visible and active?
        if (host.getCurrentTab() != getElapsedSeconds()) {
            return false;
        }
        if (item.getItemId() == R.id.crcmPlayIn) {
            playRecord((int) info.id);

            return true;
        }
        if (item.getItemId() == R.id.crcmEdit) {
            host.openEditor((int) info.id);

            return true;
        }
        if (item.getItemId() == R.id.crcmAddFavorite) {
            ArrayList<Integer> checkedList = new ArrayList<>();
            checkedList.add((int) info.id);
            toggleFavorite(item, checkedList, false);

            return true;
        }
        if (item.getItemId() == R.id.crcmCall) {
            DialerHelper.INSTANCE.dialNumber(host, (int) info.id);

            return true;
        }
        if (item.getItemId() == R.id.crcmMessage) {
            DialerHelper.INSTANCE.callPhone(host, (int) info.id);

            return true;
        }
        if (item.getItemId() == R.id.crcmFilterNumber) {
            MenuItem searchItem = host.getToolbarMenu().findItem(R.id.menu_Search);
            // Expanding the search view before setQuery means the submitted phone number runs
            // through onQueryTextSubmit and reloads the list filtered by it. clearFocus then drops
            // the keyboard focus.
            searchItem.expandActionView();

            Cursor cursor = FileRecordRepository.queryById(host, (int) info.id);
            String phoneNumber = CallRecordValues.getPhoneSubscrClosing(cursor, true, true);
            // initializing the search menuitem
            SearchView searchView = (SearchView) searchItem.getActionView();
            // passing the value to the searchview
            searchView.setQuery(phoneNumber, true);
            searchView.clearFocus();

            return true;
        }
        if (item.getItemId() == R.id.crcmAddInContacts) {
            Cursor cursor = FileRecordRepository.queryById(host, (int) info.id);
            String phoneNumber = CallRecordValues.getPhoneSubscrClosing(cursor, true, true);
            addToContacts(phoneNumber);

            return true;
        }
        if (item.getItemId() == R.id.crcmAddInException) {
            // The title set in onCreateContextMenu decides between adding and deleting. Deletion
            // first looks up the exception's id by the record's phone number.
            if (item.getTitle().equals(getString(R.string.cm_label_AddInExceptions))) {
                openExceptionEditor((int) info.id);
            } else if (item.getTitle().equals(getString(R.string.cm_label_DelInExceptions))) {
                Cursor cursor = FileRecordRepository.queryById(host, (int) info.id);
                String phoneNumber = CallRecordValues.getPhoneSubscrClosing(cursor, true, true);
                deleteException(ContactActionValues.getIdClosing(PhoneContactRepository.queryByPhone(
                        host, phoneNumber), true, true));
            }

            return true;
        }
        if (item.getItemId() == R.id.crcmShare) {
            // Sharing is a premium feature. Other users get the buy dialog naming it.
            if (hasPremium()) {
                ArrayList<String> files = new ArrayList<>();
                Cursor cursor = FileRecordRepository.queryById(host, (int) info.id);
                files.add(CallRecordValues.getPathFileClosing(cursor, true, true));
                FileSharer.shareFiles(host, files);
                trackEvent(String.valueOf(recordsAdapter.getCount()), "MY_PARAM_COUNT_CHECKED", "RECORDS", "share");
            } else {
                CallRecordingUtils.showBuyDialog(
                        host,
                        getString(R.string.share_record)
                );
            }

            return true;
        }
        if (item.getItemId() == R.id.crcmSyncCloud) {
            ArrayList<Integer> checkedList = new ArrayList<>();
            checkedList.add((int) info.id);
            syncRecords(item, checkedList);

            return true;
        }
        if (item.getItemId() == R.id.syncWithSpRecord) {
            // This sync needs a user token in the config. Without one, only the login prompt
            // shows.
            if (AccountInfo.INSTANCE.hasUserToken(host.getConfig())) {
                RecordSyncHelper.INSTANCE.queueIdsSyncOnly(host, new int[]{(int) info.id}, true);
            } else {
                host.showLoginPrompt();
            }

            return true;
        }
        if (item.getItemId() == R.id.sync_pelrelin) {
            // An unauthorised user is sent through authorisation with the licence token. The
            // record is not queued on that path, and the callback result is ignored.
            if (host.authProvider.getAuth().getPelreLinUser().isAuthorized()) {
                RecordSyncHelper.INSTANCE.queueIdsSync(host, new int[]{(int) info.id}, true);
            } else {
                host.authProvider.getAuth().authorize(host, host.getConfig().getLicense().getUserToken(), r -> null);
            }

            return true;
        }
        if (item.getItemId() == R.id.crcmDownloadCloud) {
            ArrayList<Integer> checkedList = new ArrayList<>();
            checkedList.add((int) info.id);
            // Marks the record's cloud row for download and schedules the sync, then asks the host
            // to update its state.
            requestDownload(checkedList);

            host.updateState(true, false);

            return true;
        }
        if (item.getItemId() == R.id.crcmCheckAll) {
            // After all rows are marked, onPaused starts or refreshes the action mode for them.
            recordsAdapter.loadMarkedIds(true);
            onPaused();

            return true;
        }
        if (item.getItemId() == R.id.crcmDelete) {
            ArrayList<Integer> checkedList = new ArrayList<>();

            Cursor cursor = FileRecordRepository.queryById(host, (int) info.id);
            // A single favourite record is refused with a toast, and the delete dialog is not
            // shown.
            if (CallRecordValues.getFavoriteClosing(cursor, true, true) == 1) {
                Toast.makeText(host, getString(R.string.msg_ErrDeleteOneRecFavorite), Toast.LENGTH_LONG).show();
            } else {
                checkedList.add((int) info.id);
                RecordDialogFragment.newDeleteDialog(host, checkedList);
            }

            return true;
        }

        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        favoritesManager = new CallRecordRepository(getActivity());
    }

    /**
     * Repeats the scroll check with onStopped true. The visible count is last − first + 1, for
     * example positions 10 to 17 give 8.
     */
    @Override
    public void onStopped() {
        if (listView != null) {
            handleScrollUpdate(
                    listView.getFirstVisiblePosition(),
                    listView.getLastVisiblePosition() - listView.getFirstVisiblePosition() + 1,
                    listView.getCount(), true);
        }
    }

    /**
     * Follows the same rules as onQueryTextSubmit, so typing filters the list live.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        if (TextUtils.isEmpty(s.trim())) {
            s = "";
        }
        if (searchQuery.equals(s)) {
            return true;
        }
        searchQuery = s;
        if (!host.isLoading()) {
            reloadCursor(false);
        }

        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    public void reloadCursor(final Boolean isSwitchTo) {
        // The loader id is the class-name hash plus the list type, so each tab has its own loader
        // in the host's shared LoaderManager. Types 1 and 2 get hash+1 and hash+2, and the
        // addition wraps silently on int overflow.
        final int LOADER_ID = getClass().getName().hashCode() + listType;
        // Switching hides the list and drops the old cursor, so rows from the previous filter are
        // not shown while loading. Otherwise the list stays visible.
        if (isSwitchTo) {
            setListShown(false);
            recordsAdapter.changeCursor(null);
        } else {
            setListShown(true);
        }
        Loader<Cursor> loader = host.getSupportLoaderManager().getLoader(LOADER_ID);
        // restartLoader makes the manager call onCreateLoader again with the current filter and
        // search. initLoader is used the first time.
        if (loader != null) {
            host.getSupportLoaderManager().restartLoader(LOADER_ID, null, this);
        } else {
            host.getSupportLoaderManager().initLoader(LOADER_ID, null, this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cr_data_listview, container, false);
        listView = rootView.findViewById(R.id.crfm_lv_Data);

        View header = inflater.inflate(R.layout.layout_header_lv, null, false);
        // The ad banner sits in a header row and is registered with AdsInitializer. onDestroyView
        // unregisters it.
        adBanner = new BannerAd(getActivity()).bindTo(header.findViewById(R.id.ad_container));
        AdsInitializer.INSTANCE.registerAd(adBanner);
        // Header and footer rows take list positions, and ListView reports their ids as -1.
        // onItemClick and onCreateContextMenu skip ids below 1 for that reason.
        listView.addHeaderView(header);
        listView.setHeaderDividersEnabled(false);

        View footer = inflater.inflate(R.layout.layout_footer_lv, null, false);
        listView.addFooterView(footer);
        listView.setFooterDividersEnabled(false);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The view references are dropped so the fragment does not hold the destroyed view.
        if (listView != null) {
            listView = null;
        }
        rootView = null;
        AdsInitializer.INSTANCE.unregisterAd(adBanner);
        super.onDestroyView();
    }

    @Override
    public int getElapsedSeconds() {
        // Returns the list type, which callers compare with the host's current tab.
        return listType;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onElementClick(View item, int position, long id) {
        // Updates the action mode for the new checked count before telling the listener.
        onPaused();

        if (listener != null) {
            listener.onCheck(item);
        }
    }

    @Override
    public void onPaused() {
        // With rows checked, the action mode starts or refreshes. With none, it finishes, and the
        // toolbar title becomes the record count as a bare number with no subtitle.
        if (recordsAdapter.getCheckedCount() > 0) {
            startActionMode();
        } else {
            onStarted();

            String recCount = String.valueOf(getRecordCount());

            host.getToolbar().setTitle(recCount);
            host.getToolbar().setSubtitle(null);
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.crcmPlayIn) {
            // Single-record actions use the first checked id. onPrepareActionMode hides most of
            // them when more than one row is checked.
            int position = recordsAdapter.getFirstCheckedId();
            playRecord(position);

            return true;
        }
        if (item.getItemId() == R.id.crcmEdit) {
            host.openEditor(recordsAdapter.getFirstCheckedId());

            return true;
        }
        if (item.getItemId() == R.id.crcmAddFavorite) {
            toggleFavorite(item, recordsAdapter.getCheckedIds(), true);

            return true;
        }
        if (item.getItemId() == R.id.crcmCall) {

            DialerHelper.INSTANCE.dialNumber(host, recordsAdapter.getFirstCheckedId());

            return true;
        }
        if (item.getItemId() == R.id.crcmMessage) {
            DialerHelper.INSTANCE.callPhone(host, (int) recordsAdapter.getFirstCheckedId());

            return true;
        }
        if (item.getItemId() == R.id.crcmFilterNumber) {
            MenuItem searchItem = host.getToolbarMenu().findItem(R.id.menu_Search);
            searchItem.expandActionView();

            Cursor cursor = FileRecordRepository.queryById(host, recordsAdapter.getFirstCheckedId());
            String phoneNumber = CallRecordValues.getPhoneSubscrClosing(cursor, true, true);
            // initializing the search menuitem

            SearchView searchView = (SearchView) searchItem.getActionView();
            // passing the value to the searchview
            searchView.setQuery(phoneNumber, true);
            searchView.clearFocus();

            return true;
        }
        if (item.getItemId() == R.id.crcmAddInContacts) {
            Cursor cursor = FileRecordRepository.queryById(host, recordsAdapter.getFirstCheckedId());
            String phoneNumber = CallRecordValues.getPhoneSubscrClosing(cursor, true, true);
            addToContacts(phoneNumber);

            return true;
        }
        if (item.getItemId() == R.id.crcmAddInException) {
            if (item.getTitle().equals(getString(R.string.cm_label_AddInExceptions))) {
                openExceptionEditor(recordsAdapter.getFirstCheckedId());
            } else if (item.getTitle().equals(getString(R.string.cm_label_DelInExceptions))) {
                Cursor cursor = FileRecordRepository.queryById(host, recordsAdapter.getFirstCheckedId());
                String phoneNumber = CallRecordValues.getPhoneSubscrClosing(cursor, true, true);
                deleteException(ContactActionValues.getIdClosing(PhoneContactRepository.queryByPhone(
                        host, phoneNumber), true, true));
            }

            return true;
        }
        if (item.getItemId() == R.id.crcmCheckAll) {
            recordsAdapter.loadMarkedIds(true);
            onPaused();

            return true;
        }
        if (item.getItemId() == R.id.crcmDelete) {

            // A lone favourite record cannot be deleted. With several rows checked, favourites are
            // not checked here and all ids go to the dialog.
            if ((recordsAdapter.getCheckedCount() == 1)) {
                Cursor cursor = FileRecordRepository.queryById(host, recordsAdapter.getFirstCheckedId());
                if (CallRecordValues.getFavoriteClosing(cursor, true, true) == 1) {
                    Toast.makeText(host, getString(R.string.msg_ErrDeleteOneRecFavorite), Toast.LENGTH_LONG).show();

                    return true;
                }
            }

            Boolean prevent = recordsAdapter.getCheckedCount() > 1;

            // Deleting more than one record needs premium. The non-short-circuit & evaluates both
            // sides.
            if (!hasPremium() & prevent) {
                CallRecordingUtils.showBuyDialog(
                        host,
                        getString(R.string.multiple_deletion)
                );

                return true;
            }

            RecordDialogFragment.newDeleteDialog(host, recordsAdapter.getCheckedIds());
            return true;
        }
        if (item.getItemId() == R.id.crcmShare) {
            if (hasPremium()) {
                ArrayList<String> files = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // The file path of every checked record goes into one share intent, sent
                    // through a chooser.
                    cursor = FileRecordRepository.queryByIds(host, recordsAdapter.getCheckedIds());
                    while (cursor.moveToNext()) {
                        files.add(CallRecordValues.getPathFile(cursor));
                    }
                } finally {
                    if (cursor != null) cursor.close();
                }
                Intent intent = CallRecordingUtils.createShareIntent(files, host);
                startActivity(Intent.createChooser(intent, getString(R.string.cm_label_Send)));
                trackEvent(String.valueOf(recordsAdapter.getCount()), "MY_PARAM_COUNT_CHECKED", "RECORDS", "share");
            } else {
                CallRecordingUtils.showBuyDialog(
                        host,
                        getString(R.string.share_record)
                );
            }

            return true;
        }
        if (item.getItemId() == R.id.crcmSyncCloud) {
            syncRecords(item, recordsAdapter.getCheckedIds());

            return true;
        }
        if (item.getItemId() == R.id.syncWithSpRecord) {
            if (AccountInfo.INSTANCE.hasUserToken(host.getConfig())) {
                RecordSyncHelper.INSTANCE.queueIdsSyncOnly(host,
                        IdArrays.toIntArray(recordsAdapter.getCheckedIds()), true);
            } else {
                host.showLoginPrompt();
            }

            return true;
        }
        if (item.getItemId() == R.id.sync_pelrelin) {
            if (host.authProvider.getAuth().getPelreLinUser().isAuthorized()) {
                RecordSyncHelper.INSTANCE.queueIdsSync(host,
                        IdArrays.toIntArray(recordsAdapter.getCheckedIds()), true);
            } else {
                host.authProvider.getAuth().authorize(host, host.getConfig().getLicense().getUserToken(), r -> null);
            }

            return true;
        }
        if (item.getItemId() == R.id.crcmDownloadCloud) {
            requestDownload(recordsAdapter.getCheckedIds());

            host.updateState(true, false);

            return true;
        }

        // Unhandled items return false, so the action mode stays open.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        // Uses the same menu resource as the context menu, so both handlers match the same item
        // ids.
        inflater.inflate(R.menu.cr_cntx_menu, menu);

        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater inflater = host.getMenuInflater();
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // Header and footer rows (id below 1) and group rows, found through the view's ListItem
        // tag, get no menu.
        if (info.id < 1) {
            return;
        }
        if (((ListItem) info.targetView.getTag()).getItemType() == ListItem.ItemType.GROUP) { // ListItem's names
            return;
        }
        inflater.inflate(R.menu.cr_cntx_menu, menu);

        String titleHeader = getString(R.string.cm_label_Actions);

        Cursor cursor = null;
        try {
            cursor = FileRecordRepository.queryById(host, (int) info.id);
            if (cursor.moveToFirst()) {
                Track rcd = new Track(cursor);

                String author;
                // The header names the folder, unless the folder equals the localised unknown
                // label ignoring case. In that case the file path is used. The date and time are
                // appended in abbreviated form.
                if (rcd.getFolder().toUpperCase().equals(getString(R.string.txt_Unknown).toUpperCase())) {
                    author = rcd.getFilePath();
                } else {
                    author = rcd.getFolder();
                }

                // put in header the recording's info
                titleHeader = author + ", " + DateUtils.formatDateTime(host,
                        rcd.getCreated().getTime(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

                MenuItem addFavoriteItem = menu.findItem(R.id.crcmAddFavorite);
                // The favourite item's title set here is what toggleFavorite later matches to
                // choose between adding and removing.
                if (rcd.getFavorite()) {
                    addFavoriteItem.setTitle(getString(R.string.cm_label_DelFavorite));
                    addFavoriteItem.setIcon(R.drawable.ic_favorite_white_24dp_tint_gray_1);
                } else {
                    addFavoriteItem.setTitle(getString(R.string.cm_label_AddFavorite));
                    addFavoriteItem.setIcon(R.drawable.ic_favorite_white_24dp_tint);
                }

                Boolean isInContacts = CallRecordingUtils.isRecordingAllowed(host, rcd.getFilePath());
                MenuItem addInContactsItem = menu.findItem(R.id.crcmAddInContacts);
                MenuItem callItem = menu.findItem(R.id.crcmCall),
                        messageItem = menu.findItem(R.id.crcmMessage);
                // A record whose file path equals the hidden-number label hides the contact, call
                // and message items.
                if (rcd.getFilePath().equals(getString(R.string.txt_HiddenNumber))) {
                    addInContactsItem.setVisible(false);
                    callItem.setVisible(false);
                    messageItem.setVisible(false);
                } else {
                    addInContactsItem.setVisible(true);
                    callItem.setVisible(true);
                    messageItem.setVisible(true);
                }
                if (isInContacts) {
                    addInContactsItem.setTitle(getString(R.string.cm_label_OpenContact));
                } else {
                    addInContactsItem.setTitle(getString(R.string.cm_label_AddInContacts));
                }
                MenuItem exceptMenuItem = menu.findItem(R.id.crcmAddInException);
                // Non-premium users always see "add". openExceptionEditor then shows them the buy
                // dialog.
                if (!hasPremium()) {
                    exceptMenuItem.setTitle(getString(R.string.cm_label_AddInExceptions));
                } else {
                    if (favoritesManager.hasName(rcd.getFilePath())) {
                        exceptMenuItem.setTitle(getString(R.string.cm_label_DelInExceptions));
                    } else {
                        exceptMenuItem.setTitle(getString(R.string.cm_label_AddInExceptions));
                    }
                }
                updateFavoriteItems(menu.findItem(R.id.crcmSyncCloud), menu.findItem(R.id.crcmDownloadCloud), rcd);
                showItem(menu.findItem(R.id.syncWithSpRecord));
                setPelreLinItemVisible(menu.findItem(R.id.sync_pelrelin));
            }

        } finally {
            if (cursor != null) cursor.close();
        }
        // If the record is not found, the menu still opens with the default actions header and the
        // menu's own item titles.
        menu.setHeaderTitle(titleHeader);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        // Passing true also clears the adapter's checked ids. Finishing the mode from any path
        // therefore unchecks everything.
        recordsAdapter.clearChecked(true);
    }

    /**
     * Method invoked when a record is selected.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ids below 1 belong to the header and footer rows and are ignored.
        if (id < 1) {
            return;
        }

        host.selectRecord((int) id);

        if (this.listener != null) {
            this.listener.onRecordItemClick((ListView) parent, view, position, id);
        }
    }

    /**
     * Prepare action mode.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // State 0 leaves the title as it is. State 1 (all favourites) offers removal. States 2 and
        // 3 offer adding, so a mixed selection is made all favourites.
        int state = getFavoriteState();
        MenuItem addFavoriteItem = menu.findItem(R.id.crcmAddFavorite);
        switch (state) {
            case 0:
                break;
            case 1:
                addFavoriteItem.setTitle(getString(R.string.cm_label_DelFavorite));
                addFavoriteItem.setIcon(R.drawable.ic_favorite_white_24dp_tint_gray_1);
                break;
            case 2:
            case 3:
                addFavoriteItem.setTitle(getString(R.string.cm_label_AddFavorite));
                addFavoriteItem.setIcon(R.drawable.ic_favorite_white_24dp_tint);
                break;
        }
        MenuItem playMenuItem = menu.findItem(R.id.crcmPlayIn),
                addContactsMenuItem = menu.findItem(R.id.crcmAddInContacts),
                addExceptMenuItem = menu.findItem(R.id.crcmAddInException),
                editorMenuItem = menu.findItem(R.id.crcmEdit),

                addCall = menu.findItem(R.id.crcmCall),
                filterMenuItem = menu.findItem(R.id.crcmFilterNumber),
                syncCloudMenuItem = menu.findItem(R.id.crcmSyncCloud),
                syncWithSpRecordMI = menu.findItem(R.id.syncWithSpRecord),
                crSyncMI = menu.findItem(R.id.sync_pelrelin),
                downloadMenuItem = menu.findItem(R.id.crcmDownloadCloud);
        // Several rows hide the single-record items. The cloud sync item appears only when a cloud
        // status row of type 1 has an _id above 0.
        if (recordsAdapter.getCheckedCount() > 1) {
            playMenuItem.setVisible(false);
            addContactsMenuItem.setVisible(false);
            addExceptMenuItem.setVisible(false);
            editorMenuItem.setVisible(false);
            addCall.setVisible(false);
            filterMenuItem.setVisible(false);
            Cursor cursor = CloudStatusRepository.queryByType(host, 1);
            if (CursorReader.readIntFromRow(cursor, "_id", true, true) > 0) {
                syncCloudMenuItem.setVisible(true);
                Cursor c = null;

                try {
                    // Download is offered when at least one checked record has a cloud row with
                    // SyncStatus 0 and FileLocationReal 1.
                    String selection = String.format("%s and %s = %s and %s = %s",
                            CallRecordingUtils.buildInClause("Fk_id_record",
                                    recordsAdapter.getCheckedIds()),
                            "SyncStatus", 0,
                            "FileLocationReal", 1
                    );
                    c = RecordCloudRepository.query(host, null,
                            selection,
                            null, null);
                    if (c != null && c.moveToFirst()) {
                        downloadMenuItem.setVisible(true);
                    } else {
                        downloadMenuItem.setVisible(false);
                    }
                } finally {
                    if (c != null) c.close();
                }
            } else {
                downloadMenuItem.setVisible(false);
            }
        }

        // With exactly one record checked, its row is loaded to configure the menu. cursor stays
        // null if the id is not found, and the record-specific items are then left as they are.
        if (recordsAdapter.getCheckedCount() == 1) {
            // The same menu object survives invalidate, so items hidden during a multi-row
            // selection are made visible again here.
            playMenuItem.setVisible(true);
            editorMenuItem.setVisible(true);
            addCall.setVisible(true);
            filterMenuItem.setVisible(true);

            Track cursor = null;
            Cursor c = null;
            try {
                c = FileRecordRepository.queryById(host, recordsAdapter.getFirstCheckedId());
                if (c.moveToFirst()) {
                    cursor = new Track(c);
                }
            } finally {
                if (c != null) c.close();
            }
            if (cursor == null) {
                showItem(syncWithSpRecordMI);
                setPelreLinItemVisible(crSyncMI);
                mode.setTitle(String.format("%s/%s", recordsAdapter.getCheckedCount(), getRecordCount()));
                return true;
            }
            updateFavoriteItems(syncCloudMenuItem, downloadMenuItem, cursor);

            if (cursor.getFilePath().equals(getString(R.string.txt_HiddenNumber))) {
                addContactsMenuItem.setVisible(false);
                addCall.setVisible(false);
            } else {
                addContactsMenuItem.setVisible(true);
                addCall.setVisible(true);
            }
            Boolean isInContacts = CallRecordingUtils.isRecordingAllowed(host, cursor.getFilePath());
            if (isInContacts) {
                addContactsMenuItem.setTitle(getString(R.string.cm_label_OpenContact));
            } else {
                addContactsMenuItem.setTitle(getString(R.string.cm_label_AddInContacts));
            }

            if (!hasPremium()) {
                addExceptMenuItem.setTitle(getString(R.string.cm_label_AddInExceptions));
            } else {
                // For premium users, the exception title depends on whether an exception row
                // exists for the record's phone number with an id above 0.
                Cursor x = PhoneContactRepository.queryByPhone(host, cursor.getFilePath());
                if (ContactActionValues.getIdClosing(x, true, true) > 0) {
                    addExceptMenuItem.setTitle(getString(R.string.cm_label_DelInExceptions));
                } else {
                    addExceptMenuItem.setTitle(getString(R.string.cm_label_AddInExceptions));
                }
            }
        }
        showItem(syncWithSpRecordMI);
        setPelreLinItemVisible(crSyncMI);
        // The mode title reads checked over total, for example 3/42.
        mode.setTitle(String.format("%s/%s", recordsAdapter.getCheckedCount(), getRecordCount()));

        return true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Live scrolling passes onStopped false, so an unchanged position never hides the bar from
        // here.
        handleScrollUpdate(firstVisibleItem, visibleItemCount, totalItemCount, false);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Rows are selectable only during a fling. Returning to idle rebinds every visible row
        // through notifyDataSetChanged.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                recordsAdapter.setSelectable(false);
                recordsAdapter.notifyDataSetChanged();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                recordsAdapter.setSelectable(false);
                break;
            case SCROLL_STATE_FLING:
                recordsAdapter.setSelectable(true);
                break;
        }

        // Any scroll state change disables the host's refresh.
        host.setRefreshEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_SwitchMode) {
            // Returning false leaves this item for other handlers.
            return false;
        }
        if (id == R.id.menu_CheckAll) {
            // Consumed here with no action, so it goes no further.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFinished(Boolean isSwitchTo) {
        // A hidden or not-ready fragment only drops its cursor. The adapter is then empty, which
        // is the state onActivityCreated checks before starting a load.
        if (isViewVisible() & isReadyToShow()) {
            reloadCursor(isSwitchTo);
        } else {
            if (recordsAdapter != null) {
                recordsAdapter.changeCursor(null);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The loader is about to close the cursor, so the adapter must stop referencing it.
        recordsAdapter.changeCursor(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys are read back in onActivityCreated. State is saved only while the view
        // exists.
        if (listView != null) {
            outState.putParcelable("SS_LIST", listView.onSaveInstanceState());
            outState.putInt("SS_LIST_POSITION", listView.getFirstVisiblePosition());
            outState.putIntegerArrayList("SS_CHECKED_LIST", recordsAdapter.getCheckedIds());
            int position;
            View view = listView.getChildAt(0);
            if (view == null) {
                position = 0;
            } else {
                // The first child's top in pixels, or 0 for an empty list. setSelectionFromTop
                // uses it to restore the exact offset.
                position = view.getTop();
            }

            outState.putInt("SS_ITEM_POSITION", position);
        }

        super.onSaveInstanceState(outState);
    }
}

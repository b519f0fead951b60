/*
 * Shows call-recording exceptions in an expandable list grouped by the Type column. Rows come from
 * a LoaderManager cursor loader and are narrowed by search text, with multi-select, delete and
 * edit. onCreateLoader builds a LIKE selection from filterText and hands it to the
 * ContactsTreeAdapter, which also uses it for counting and for selecting all. onLoadFinished swaps
 * in the cursor, expands the groups and notifies the host. Checking rows calls onChecked, which
 * opens or closes an action mode titled selected/total. Its items, like the long-press menu, open
 * ExceptionEditActivity or delete through PhoneContactRepository and then reload.
 */
package app.callrecords.list;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.loader.app.LoaderManager;

import app.calllog.ui.ContactsTreeAdapter;
import base.BaseFragment;
import com.PelvoVia.CallRecorder.Activity.ExceptionEditActivity;
import com.PelvoVia.General.Providers.PhoneContactRepository;
import app.control.PelvoViaApp;
import io.ceilings.R;
import app.list3.ListItem; // the list rows' kind interface
import loaders.ExceptionCursorLoader;
import androidx.loader.content.Loader; // the loader callbacks' type (LoaderManager's Loader)
import db.model.CachedRecord;
import app.settings2.AppSettings;
import app.preferences.CallRecordingUtils;
import app.preferences.ThemeHelper;
import wrappers.ExpandableAdapterWrapper;

import java.util.ArrayList;

public class ExceptionListFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        ExpandableListView.OnChildClickListener, ContactsTreeAdapter.CheckListener, ActionMode.Callback,
        AbsListView.OnScrollListener, SearchView.OnQueryTextListener
{
    /**
     * Set in onAttach from the host.
     */
    private AppCompatActivity activity;
    private ExpandableListView listView;
    private View rootView; //inflated view
    private String logTag=ExceptionListFragment.class.getName();
    private ExceptionListListener listener;
    /**
     * The empty string means no filter. Only the search callbacks change it, and onCreateLoader
     * reads it.
     */
    private String filterText="";
    /**
     * Set to this fragment in onAttach and handed to startActionMode.
     */
    private ActionMode.Callback actionCallback;
    /**
     * Not null only while the action mode is open; onDestroyActionMode clears it.
     */
    private ActionMode actionMode;
    private ContactsTreeAdapter adapter;
    /**
     * Set when a cursor arrives while no list view exists, so that onActivityCreated expands the
     * groups later.
     */
    private boolean pendingExpand=false;

    /**
     * Counts the rows matching the adapter's current selection filter by running a separate query,
     * not by reading the adapter's cursor. It returns 0 while there is no adapter or cursor. The
     * result feeds the action mode title and the action bar title.
     */
    private int countExceptions(){
        if (getAdapter()==null)
            return 0;
        if (getAdapter().getCursor()==null) return 0;

        int result = 0;
        Cursor c=null;
        try{
            c = PhoneContactRepository.query(activity, null,
                    this.adapter.getSelectionFilter(), null, null); // the adapter's names for its selection and checks are used below
            result = c.getCount();
        } finally {
            if (c!=null) c.close();
        }
        return result;
    }

    /**
     * Refreshes and shows the toast only when a row was deleted. The refresh does not clear, so
     * the current rows stay visible until new data arrives.
     */
    private void deleteException(int id){
        if (PhoneContactRepository.deleteById(activity, id)>0){
            this.refreshList(false);
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.msg_ExceptionDel),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the rows one at a time and counts the successes; for example, 3 ids with one failure
     * give 2 in the toast. The refresh and toast happen even when nothing was deleted. The action
     * mode stays open here.
     */
    private void deleteExceptions(ArrayList<Integer> ids){
        int nCount=ids.size();
        int nResult=0;
        for (int i=0; i<nCount; i++){
            if (PhoneContactRepository.deleteById(activity, ids.get(i))>0)
                nResult++;
        }
        this.refreshList(false);
        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.msg_ExceptionsDel, nResult),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static ExceptionListFragment newInstance(){
        ExceptionListFragment f=new ExceptionListFragment();
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateIndicatorBounds();
    }

    /**
     * Places the group indicator between 34 dp and 10 dp in from the display width in pixels. Any
     * exception, such as a null list view after onDestroyView, is printed and ignored.
     */
    private void updateIndicatorBounds() {
        //Настраиваем отображение значков для списка
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int indicatorWidth = metrics.widthPixels;
            listView.setIndicatorBoundsRelative(indicatorWidth - CallRecordingUtils.dpToPx(34.0F, activity),
                    indicatorWidth - CallRecordingUtils.dpToPx(10.0F, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first selection opens the mode. Later calls only invalidate it, so onPrepareActionMode
     * recomputes the title and the Edit item.
     */
    private void startActionMode(){
        if (this.actionMode==null){
            this.actionMode = activity.getSupportActionBar().startActionMode(this.actionCallback);
            return;
        }
        this.actionMode.invalidate();
    }

    /**
     * Closing the mode by any route, including back, clears every selection in the adapter.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.actionMode = null;
        this.adapter.clearSelection(true);
    }

    /**
     * Edit opens the editor for the first selected id. Check All selects every row matching the
     * filter and refreshes the mode. Delete removes all selected ids.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.exccmEdit) {
            ExceptionEditActivity.startForExceptionId(this.activity, this.adapter.getFirstSelectedId());
            return true;
        } else if (id == R.id.exccmCheckAll) {
            this.adapter.reloadSelectionFromFilter(true);
            this.updateActionMode();
            return true;
        } else if (id == R.id.exccmDelete) {
            this.deleteExceptions(this.adapter.getSelectedIds());
            return true;
        }
        return false;
    }

    public ContactsTreeAdapter getAdapter(){
        return this.adapter;
    }

    /**
     * Groups are expanded only when the list view exists; otherwise pendingExpand stays true for
     * onActivityCreated. Selected counts are recomputed only when something is selected, and the
     * host is told the data changed.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        this.adapter.changeCursor(cursor);
        this.pendingExpand = true;
        if (listView!=null) {
            for(int i=0; i<this.adapter.getGroupCount(); i++){
                listView.expandGroup(i);
            }
            this.pendingExpand = false;
        }

        int nCount=this.adapter.getSelectedCount();
        if (nCount>0) this.adapter.reloadSelectedCounts();
        if (isAdded()) {
            if (this.isResumed())
                this.setContentShown(true);
            else
                this.setContentShown(true); // BaseFragment's unanimated form
        }
        if (listener!=null)
            this.listener.onDataChanged();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A query of only whitespace becomes an empty filter. A non-blank query is kept untrimmed,
        // and an unchanged filter causes no reload.
        String newValue = (TextUtils.isEmpty(query.trim())) ? "" : query;
        if (filterText.equals(newValue)) return true;
        filterText = newValue;
        reloadCursor(false);
        return true;
    }

    /**
     * The loader id is the hash of the class name, so each instance of this class shares one
     * loader slot. Passing true hides the content and drops the cursor first. Otherwise the old
     * rows stay shown until the new cursor arrives. An existing loader is restarted, so that
     * onCreateLoader runs again with the current filterText.
     */
    public void reloadCursor(Boolean clear){
        int nTaskId=this.getClass().getName().hashCode();
        if (clear){
            this.setContentShown(false);
            this.adapter.changeCursor(null);
        } else
            this.setContentShown(true);
        Loader<Cursor> nFilrerTask=
                activity.getSupportLoaderManager().getLoader(nTaskId); // LoaderManager's generic getLoader, typed by the assignment
        if (nFilrerTask!=null) activity.getSupportLoaderManager().restartLoader(nTaskId, null, this);
        else activity.getSupportLoaderManager().initLoader(nTaskId, null, this);
    }

    /**
     * The adapter is created only once per fragment instance, so it survives the view being
     * rebuilt. A load is started only when it holds no cursor. The adapter is then wrapped for the
     * list, and the empty view, the click and scroll listeners, and the context menu are attached.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setCustomContentView(this.rootView); // BaseFragment's name for it
        Boolean isForceLoad = false;
        if (this.adapter==null) {
            AppSettings appSettings = new AppSettings(activity);
            this.adapter = new ContactsTreeAdapter(null, this.activity, ThemeHelper.getThemeMode(appSettings, this.activity));
        }
        if (this.adapter.getCursor()==null) {
            isForceLoad = true;
            this.reloadCursor(true);
        } else {
            this.setContentShown(true);
        }

        this.adapter.setCheckListener(this); //check listener

        ExpandableAdapterWrapper exWrapper = new ExpandableAdapterWrapper(this.adapter);
        listView.setAdapter(exWrapper);
        TextView maf = (TextView) rootView.findViewById(android.R.id.empty);
        PelvoViaApp.applyBoldOrBodyTypeface(maf);
        maf.setText(R.string.msg_NoDataForDisplay);
        listView.setEmptyView(maf);
        listView.setOnChildClickListener(this);
        listView.setOnScrollListener(this);
        updateIndicatorBounds();

        registerForContextMenu(this.listView);

        if (savedInstanceState!=null){
            // When a fresh load was forced, or no list state was saved, the list has no rows to
            // restore to, so only the checked ids are put back. Otherwise the saved list state and
            // scroll offset are applied.
            if (isForceLoad || savedInstanceState.getParcelable("SS_LIST")==null){
                adapter.addSelectedIds(savedInstanceState.getIntegerArrayList("SS_CHECKED_LIST"));
            } else {
                listView.onRestoreInstanceState(savedInstanceState.getParcelable("SS_LIST"));
                // These are the first visible position and its top offset in pixels, as saved in
                // onSaveInstanceState.
                listView.setSelectionFromTop(savedInstanceState.getInt("SS_LIST_POSITION"),
                        savedInstanceState.getInt("SS_ITEM_POSITION")); //scrollTo
            }
        }

        try {
            if (this.pendingExpand && this.adapter.getCursor()!=null) {
                for(int i=0; i<this.adapter.getGroupCount(); i++){
                    listView.expandGroup(i);
                }
                pendingExpand = false;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The search text is lowercased and used to match either Phone or Title. For example, O'Brien
     * becomes (Phone like '%o''brien%' or Title like '%o''brien%'). An empty filter gives an empty
     * selection. The adapter keeps the selection, along with its id and group columns, for
     * counting and select-all.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection = "";
        if (!this.filterText.equals("")){
            if (!selection.equals("")) selection = selection +
                    " and ";
            // single quotes are doubled so the filter stays inside the SQL string literal
            String filterText2=this.filterText.toLowerCase().replace("'", "''");
            selection=selection +
                    "(" + "Phone" + " like '%" + filterText2 + "%'" +
                    " or " +
                    "Title" + " like '%" + filterText2 + "%'" +
                    ")";
        }
        this.adapter.setSelectionFilter(selection);
        this.adapter.setIdColumn("EXCEPTION._id");
        this.adapter.setGroupColumn("Type");
        return new ExceptionCursorLoader(activity, false, selection, null);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.exc_cntx_menu, menu);
        return true;
    }

    /**
     * The host must implement ExceptionListListener, or a ClassCastException is thrown. This
     * fragment also serves as its own action mode callback.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ExceptionListListener) activity;
        }
        catch (ClassCastException  e) {
            throw new ClassCastException(activity.toString()
                    + " должен реализовать " +
                    "OnExceptionsFragmentListener");
        }
        this.activity = (AppCompatActivity) this.getActivity();
        this.logTag = ExceptionListFragment.class.getName();
        this.actionCallback = this;
    }

    /**
     * Every check change first updates the action mode and then passes the view to the host.
     */
    @Override
    public void onChecked(View view) { // ContactsTreeAdapter.CheckListener names it onChecked
        this.updateActionMode();
        if (listener!=null)
            listener.onCheck(view);
    }

    public void finishActionMode(){
        if (this.actionMode!=null) this.actionMode.finish();
    }

    /**
     * info.id is the long-pressed row's id, narrowed to int. Delete here removes only that row,
     * not the selection.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
        int id = item.getItemId();
        if (id == R.id.exccmEdit) {
            ExceptionEditActivity.
                    startForExceptionId(activity, (int)info.id);
            return true;
        } else if (id == R.id.exccmCheckAll) {
            this.adapter.reloadSelectionFromFilter(true);
            this.updateActionMode();
            return true;
        } else if (id == R.id.exccmDelete) {
            this.deleteException((int) info.id);
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        String newValue = (TextUtils.isEmpty(query.trim())) ? "" : query;
        if (this.filterText.equals(newValue)) return true;
        this.filterText = newValue;
        reloadCursor(false);
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_exceptions, container, false);
        listView = (ExpandableListView) rootView.findViewById(R.id.fe_explv_Data);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * With these set to null, a later onLoadFinished sees no list view and defers expansion
     * through pendingExpand.
     */
    @Override
    public void onDestroyView() {
        this.listView = null;
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        this.adapter.changeCursor(null);
    }

    /**
     * The title is selected over total, for example 2/7. Edit is hidden when more than one row is
     * selected and shown when exactly one is. With none selected, visibility is left unchanged.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        mode.setTitle(String.format("%s/%s", this.adapter.getSelectedCount(),
                this.countExceptions()));
        MenuItem item = menu.findItem(R.id.exccmEdit);
        if (this.adapter.getSelectedCount()>1)
            item.setVisible(false);
        if (this.adapter.getSelectedCount()==1){
            item.setVisible(true);
        }

        return true;
    }

    /**
     * With a selection, the mode is opened or refreshed. With none, it is closed and the action
     * bar shows the total count of matching rows with no subtitle.
     */
    public void updateActionMode(){
        if (this.adapter.getSelectedCount()>0) {
            this.startActionMode();
        } else {
            this.finishActionMode();
            String total = String.valueOf(this.countExceptions());
            activity.getSupportActionBar().setTitle(total);
            activity.getSupportActionBar().setSubtitle(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads only when the fragment is visible and added. Otherwise it drops the cursor, so the
     * next onActivityCreated finds none and loads again.
     */
    public void refreshList(Boolean clear){
        if (this.isVisible() & this.isAdded())
            reloadCursor(clear);
        else if (this.adapter!=null)
            this.adapter.changeCursor(null);
    }

    /**
     * State is saved only while the list view exists. These keys are read back in
     * onActivityCreated; the checked ids are stored whether or not a cursor is present.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (this.listView!=null){
            outState.putParcelable("SS_LIST", listView.onSaveInstanceState());
            outState.putInt("SS_LIST_POSITION", listView.getFirstVisiblePosition());
            ArrayList<Integer> arrCheckedItems = adapter.getSelectedIds();
            outState.putIntegerArrayList("SS_CHECKED_LIST", arrCheckedItems);
            View child = listView.getChildAt(0);
            outState.putInt("SS_ITEM_POSITION", (child==null) ? 0 : child.getTop());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * onChildClick decides whether a row click is consumed. onDataChanged follows each finished
     * load.
     */
    public interface ExceptionListListener {
        void onCheck(View view);
        boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id);
        void onDataChanged();
    }

    /**
     * Without a host, the click is not consumed.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (this.listener!=null)
            return listener.onChildClick(parent, v, groupPosition, childPosition, id);
        return false;
    }

    /**
     * Group headers get no menu. Child rows get their record's name as the header title, or the
     * Actions label when the row is no longer found. Each row view's tag must be a ListItem.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater inflater = activity.getMenuInflater();
        String nContactName;
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
        ListItem nItem = (ListItem) info.targetView.getTag();
        ListItem.ItemType nType = nItem.getItemType();
        if (nType==ListItem.ItemType.GROUP)
            return;
        inflater.inflate(R.menu.exc_cntx_menu, menu);
        String empty=getString(R.string.cm_label_Actions);
        Cursor c = null;
        try {
            c = PhoneContactRepository.queryById(activity, (int) info.id);
            nContactName = (c.moveToFirst()) ? new CachedRecord(c).getName() : empty;
        } finally {
            if (c !=null)
                c.close();
        }
        menu.setHeaderTitle(nContactName);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * The flinging flag is true only during a fling. Returning to idle clears it and asks the
     * adapter to refresh the visible rows.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE: {
                adapter.setFlinging(false);
                adapter.notifyDataSetChanged(false);
                break;
            }
            case SCROLL_STATE_TOUCH_SCROLL: {
                adapter.setFlinging(false);
                break;
            }
            case SCROLL_STATE_FLING: {
                adapter.setFlinging(true);
                break;
            }
        }
    }
}

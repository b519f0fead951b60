/*
 * Shows a two-level expandable list in which each group's children are loaded by a query matching
 * groupColumn to the group row's value, ANDed with an optional selectionFilter. The user ticks
 * children by tapping an avatar, or ticks a whole group with the header checkbox. Ticked child ids
 * live in selectedIds, checkedCounts holds per-group tick counts keyed by group position, and
 * childToGroup maps each child id to its group position as child cursors load. Headers show
 * ticked/total counts, and unticked child rows fetch a contact photo by phone number on a
 * background task. groupColumn and sortOrder must be set before any child cursor is built, because
 * getChildrenCursor reads them.
 */
package app.calllog.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorTreeAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.PelvoVia.General.OtherClasses.CircularImageView;
import com.PelvoVia.General.Providers.PhoneContactRepository;

import io.ceilings.R;

import app.control.PelvoViaApp;
import app.data.ContactActionValues;
import app.list3.ListItem; // the list rows' kind interface
import loaders.ExceptionCursorLoader; // the loaders package holds it
import app.preferences.CallRecordingUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * CursorTreeAdapter drives the row lifecycle: newGroupView and newChildView inflate rows,
 * bindGroupView and bindChildView fill them, and getChildrenCursor supplies each group's children.
 */
public class ContactsTreeAdapter
        extends CursorTreeAdapter {

    private static final String TAG = "x8.d";

    private AppCompatActivity activity;

    /**
     * Shown on unticked avatars when the row switches to another number, in read-only mode, and
     * when no photo is found.
     */
    private Drawable placeholderDrawable;
    private Drawable placeholderDrawableCopy;
    /**
     * Replaces the photo on a ticked row when displayMode is 1; modeTwoCheckedDrawable does the
     * same for mode 2, and other modes leave the image as it was.
     */
    private Drawable modeOneCheckedDrawable;
    private Drawable modeTwoCheckedDrawable;
    /**
     * colorDark is only the ticked-row border in mode 2; every other border set here uses
     * colorLight.
     */
    private int colorDark, colorLight;

    /**
     * Child cursor column indexes, resolved together from the first child cursor by
     * resolveChildColumns; -1 means not yet resolved, and all child cursors are assumed to share
     * one column layout.
     */
    private int idColumn;
    private int titleColumn;
    private int phoneColumn;
    private int typeColumn;
    private int actionColumn;
    /**
     * Index of idColumnName in the group cursor; it is reset to -1 when cursors are released or
     * the data is invalidated, so the next group bind looks it up again.
     */
    private int childIdColumn;

    /**
     * Ticked child ids in the order they were ticked; getSelectedIds hands out this same list.
     */
    private ArrayList<Integer> selectedIds;
    /**
     * Group position mapped to how many of its children are ticked; because the key is a position,
     * the counts hold only while group order stays the same.
     */
    private HashMap<Integer, Integer> checkedCounts;
    private CheckListener checkListener;
    // child row id -> position of its group
    private HashMap<Integer, Integer> childToGroup;
    private LayoutInflater inflater;

    /**
     * SQL-style condition ANDed in front of the group condition for child queries, and the whole
     * query used by reloadSelectionFromFilter; empty means no extra condition.
     */
    private String selectionFilter;
    private String groupColumn;
    private String sortOrder;

    /**
     * When true, child rows show placeholders, load no photos and get no click handlers.
     */
    private boolean isReadOnly;
    // Set by ExceptionListFragment: the groups' id column, and no photo loading during a fling.
    private String idColumnName = BaseColumns._ID;
    private boolean flinging;
    private String countMarksKey;
    /**
     * Values 1 and 2 select the tick drawable and border style; other values skip those branches.
     */
    private int displayMode;

    /**
     * The context must be an AppCompatActivity, because the cast below throws ClassCastException
     * otherwise; the activity is kept for string lookups, queries and posting photo results.
     */
    public ContactsTreeAdapter(Cursor cursor, Context context, int displayMode) {
        super(cursor, context);

        selectedIds = new ArrayList<>();
        checkedCounts = new HashMap<>();
        childToGroup = new HashMap<>();
        groupColumn = "";
        sortOrder = "";
        selectionFilter = "";
        isReadOnly = false;
        countMarksKey = "CountMarks";
        this.displayMode = 0;

        idColumn = -1;
        titleColumn = -1;
        phoneColumn = -1;
        typeColumn = -1;
        actionColumn = -1;
        childIdColumn = -1;

        activity = (AppCompatActivity) context;
        inflater = LayoutInflater.from(context);

        this.displayMode = displayMode;

        Resources resources = context.getResources();

        this.modeOneCheckedDrawable = resources.getDrawable(2131231228);
        this.modeTwoCheckedDrawable = resources.getDrawable(2131231230);

        this.placeholderDrawable = resources.getDrawable(2131231178);
        this.placeholderDrawableCopy = resources.getDrawable(2131231178);

        this.colorDark = resources.getColor(R.color.background_material_dark);
        this.colorLight = resources.getColor(R.color.background_material_light);
    }

    /**
     * Forces resolveGroupIdColumn to look the id column up again on the next group bind.
     */
    private void resetChildIdColumn() {
        childIdColumn = -1;
    }

    /**
     * The idColumn check guards all five lookups, so they are resolved once, from the first child
     * cursor seen.
     */
    private void resolveChildColumns(Cursor cursor)
    {
        if (idColumn < 0)
        {
            idColumn = cursor.getColumnIndex(BaseColumns._ID);
            titleColumn = cursor.getColumnIndex("Title");
            phoneColumn = cursor.getColumnIndex("Phone");
            typeColumn = cursor.getColumnIndex("Type");
            actionColumn = cursor.getColumnIndex("Action");
        }
    }

    private void resolveGroupIdColumn(Cursor cursor) {
        if (childIdColumn < 0) {
            childIdColumn = cursor.getColumnIndex(idColumnName);
        }
    }

    /**
     * An id already in selectedIds is ignored, so each child raises its group's count only once;
     * for example, group 2 at count 3 plus a new id becomes 4, and a group's first tick starts it
     * at 1.
     */
    private void addSelection(int groupPosition, int Id) {
        if (selectedIds.indexOf(Id) <= -1) {
            selectedIds.add(Id);
            checkedCounts.put(groupPosition, checkedCounts.containsKey(groupPosition) ? (checkedCounts.get(groupPosition) + 1) : 1);
        }
    }

    /**
     * The count drops only if the id was actually selected, so removing an unticked id leaves
     * checkedCounts untouched.
     */
    private void removeSelection(int groupPosition, int Id) {
        if (selectedIds.indexOf(Id) > -1) {
            checkedCounts.put(groupPosition, checkedCounts.containsKey(groupPosition) ? (checkedCounts.get(groupPosition) - 1) : 0);
        }
        // The cast to Integer selects remove(Object), which removes the value; remove(int) would
        // instead treat Id as a list index.
        selectedIds.remove((Integer) Id);
    }

    /**
     * When the child's group is not known yet, the id is still selected but no group count
     * changes, so that group's header undercounts.
     */
    private void addSelectionForChild(int Id) {
        Integer groupPosition = childToGroup.get(Id);
        if (groupPosition != null) {
            addSelection(groupPosition, Id);
        } else if (selectedIds.indexOf(Id) <= -1) {
            selectedIds.add(Id);
        }
    }

    /**
     * The tick-state tag must be set before the click handlers run, because they read it from the
     * view rather than from selectedIds.
     */
    @Override
    protected void bindChildView(View view, Context context, Cursor cursor, boolean isLastChild) {

        final ItemViewHolder contactItem = (ItemViewHolder) view.getTag();

        final int childId = cursor.getInt(idColumn);

        String title = cursor.getString(titleColumn);
        String phone = cursor.getString(phoneColumn);
        int actionType = cursor.getInt(actionColumn);
        int type = cursor.getInt(typeColumn);

        // A blank title falls back to the phone number; otherwise type 1 appends the phone and
        // type 2 appends the group label, e.g. title "Home", type 1, phone "123" gives "Home
        // (123)".
        if (title.trim().equals("")) {
            contactItem.titleView.setText(phone);
        } else {
            contactItem.titleView.setText(title);
            switch (type) {
                case 1: {
                    contactItem.titleView.setText(contactItem.titleView.getText() + " (" + phone + ")");
                }
                break;
                case 2: {
                    contactItem.titleView.setText(contactItem.titleView.getText() + " (" + context.getString(R.string.txt_Group) + ")");
                }
                break;
            }
        }

        // Only action types 1 and 2 set subtitle text here.
        switch (actionType) {
            case 1: {
                contactItem.subtitleView.setText(context.getString(R.string.msg_ActionNoRecord));
            }
            break;
            case 2: {
                contactItem.subtitleView.setText(context.getString(R.string.msg_ActionRecord));
            }
            break;
        }

        Boolean isChecked = selectedIds.indexOf(childId) != -1;

        // A ticked row drops its border and shows the mode's tick drawable instead of a photo.
        if (isChecked) {
            contactItem.avatarView.setBorderWidth(0);
            switch (displayMode) {
                case 1: {
                    contactItem.avatarView.setImageDrawable(this.modeOneCheckedDrawable);
                    contactItem.avatarView.setBorderColor(this.colorLight);
                }
                break;
                case 2: {
                    contactItem.avatarView.setImageDrawable(this.modeTwoCheckedDrawable);
                    contactItem.avatarView.setBorderColor(this.colorDark);
                }
                break;
            }
        }

        // The click handlers and PhotoLoadTask both read this tag to know whether the row is
        // ticked.
        contactItem.avatarView.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID, isChecked);
        if (!isChecked) {
            // A recycled view that last showed a different number is reset to the placeholder, so
            // the previous contact's photo does not linger while the new one loads; the same
            // number keeps its current image.
            if (contactItem.avatarView.getTag(R.id.KEY_TAG_PHONE_NUMBER) != null && !contactItem.avatarView.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString().equals(phone)) {
                contactItem.avatarView.setImageDrawable(this.placeholderDrawable);
            }
        }

        // This phone tag is both the lookup key for PhotoLoadTask and the value it checks on
        // completion to detect a rebound view.
        contactItem.avatarView.setTag(R.id.KEY_TAG_PHONE_NUMBER, phone);

        // Unticked borders: mode 1 has none, and mode 2 gets a 1-pixel light border.
        if (!isChecked) {
            switch (displayMode) {
                case 1: {
                    contactItem.avatarView.setBorderWidth(0);
                    contactItem.avatarView.setBorderColor(this.colorLight);
                }
                break;
                case 2: {
                    contactItem.avatarView.setBorderWidth(1);
                    contactItem.avatarView.setBorderColor(this.colorLight);
                }
                break;
            }

        }

        if (isReadOnly) {
            if (!isChecked) {
                contactItem.avatarView.setImageDrawable(this.placeholderDrawable);
            }
            // read-only rows get no click handling
            return;
        } else {
            // Each bind of an unticked row starts one photo task, except during a fling.
            if (!isChecked && !flinging) {
                new PhotoLoadTask().execute(contactItem.avatarView);
            }
        }

        // Tapping the avatar area toggles the child using the tick tag of the avatar inside it.
        // notifyDataSetChanged(false) then rebinds rows without releasing cursors, so headers and
        // avatars reflect the new counts.
        contactItem.avatarLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ImageView imageView = (ImageView) v.findViewById(R.id.eil_civPhotoContact);

                        if (!(Boolean) imageView.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID))
                            addSelection(childToGroup.get(childId), childId);
                        else
                            removeSelection(childToGroup.get(childId), childId);

                        notifyDataSetChanged(false);

                        if (checkListener != null)
                            checkListener.onChecked(v);
                    }
                });

        // Tapping the avatar itself performs the same toggle as tapping its surrounding layout.
        contactItem.avatarView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ImageView imageView = (ImageView) v;
                        if (imageView == null)
                            return;

                        if (!(Boolean) imageView.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID))
                            addSelection(childToGroup.get(childId), childId);
                        else
                            removeSelection(childToGroup.get(childId), childId);

                        notifyDataSetChanged(false);

                        if (checkListener != null)
                            checkListener.onChecked(v);
                    }
                });

    }

    /**
     * Builds the header label and group checkbox from checkedCounts and the group's child count.
     */
    @Override
    protected void bindGroupView(View view, Context context, final Cursor cursor, boolean isExpanded) {

        final GroupViewHolder groupItem = (GroupViewHolder) view.getTag();

        resolveGroupIdColumn(cursor);

        String title = activity.getString(R.string.title_info_Contact);
        // CursorTreeAdapter has moved the group cursor to this group before binding, so its
        // position is the group position used as the checkedCounts key.
        final int groupPosition = cursor.getPosition();
        // Getting the count may build this group's child cursor, which also fills childToGroup for
        // its children.
        int childCount = getChildrenCount(groupPosition);

        // With any selection anywhere, a group with 2 of 5 ticked reads "Title (2/5)"; with no
        // selection it reads "Title (5)".
        if (getSelectedCount() > 0) {
            title = String.format(
                    "%s (%s/%s)",
                    title,
                    checkedCounts.containsKey(groupPosition) ? (checkedCounts.get(groupPosition)) : 0,
                    childCount);
        } else {
            title = String.format(
                    "%s (%s)",
                    title,
                    childCount);
        }
        groupItem.headerText.setText(title);

        // The checkbox is checked only when the group has children and every one is ticked, so an
        // empty group never shows checked.
        boolean isChecked = checkedCounts.containsKey(groupPosition) ? ((childCount > 0) & (checkedCounts.get(groupPosition) == childCount)) : false;
        groupItem.checkBox.setChecked(isChecked);

        // After the checkbox toggles, each child of the group is added or removed to match its new
        // state, using a fresh child cursor that is closed here because the adapter does not
        // manage it.
        groupItem.checkBox.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final CheckBox checkBox = (CheckBox) v;

                        if (checkBox == null)
                            return;

                        Cursor childrenCursor = null;
                        try {
                            // getGroup moves the group cursor to this position, and
                            // getChildrenCursor runs a new query that also refreshes childToGroup.
                            childrenCursor = getChildrenCursor(getGroup(groupPosition));
                            if (childrenCursor == null)
                                return;
                            // getChildrenCursor returns the cursor on its first row, so it is
                            // rewound here; without this, moveToNext would skip the first child.
                            childrenCursor.moveToPosition(-1);
                            while (childrenCursor.moveToNext()) {
                                if (checkBox.isChecked()) {
                                    addSelection(groupPosition, childrenCursor.getInt(idColumn));
                                } else {
                                    removeSelection(groupPosition, childrenCursor.getInt(idColumn));
                                }
                            }
                        } finally {
                            if (childrenCursor != null) {
                                childrenCursor.close();
                            }
                        }

                        notifyDataSetChanged(false);

                        if (checkListener != null)
                            checkListener.onChecked(v);

                    }
                });

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    /**
     * Builds the child selection, loads it synchronously through ExceptionCursorLoader, records
     * each child's group, and returns the cursor on its first row. On any exception it logs and
     * returns null, which CursorTreeAdapter treats as no children.
     */
    @Override
    protected Cursor getChildrenCursor(Cursor cursor) {

        Cursor childrenCursor = null;
        StringBuilder selection = new StringBuilder();

        if (!TextUtils.isEmpty(selectionFilter)) {
            selection.append(selectionFilter).append(" and ");
        }
        // The group value is wrapped in double quotes, with inner double quotes doubled;
        // selectionFilter, when non-empty, is ANDed in front, e.g. "A=1 and Name = \"Work\"".
        String groupValue = cursor.getString(cursor.getColumnIndex(groupColumn));
        selection.append(groupColumn).append(" = ").append("\"").append(groupValue == null ? null : groupValue.replace("\"", "\"\"")).append('\"');

        try {
            ExceptionCursorLoader loader = new ExceptionCursorLoader(
                    activity,
                    true,
                    selection.toString(),
                    sortOrder);

            childrenCursor = loader.loadCursor();
            resolveChildColumns(childrenCursor);
            while (childrenCursor.moveToNext()) {
                // Fills childToGroup for every child as its group's cursor is built; the click
                // handlers and selection reloads look up a child's group here, so a child whose
                // group cursor was never loaded has no entry.
                childToGroup.put(childrenCursor.getInt(idColumn), cursor.getPosition());
            }
            // The mapping loop left the cursor past its last row, so it is moved back to the first
            // row before being handed out.
            childrenCursor.moveToFirst();
        } catch (Exception ex) {
            Log.e(TAG, String.valueOf(ex.getMessage()), ex);
            if (childrenCursor != null) {
                childrenCursor.close();
                childrenCursor = null;
            }
        }

        return childrenCursor;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return super.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    /**
     * Appends ids without a duplicate check and without touching checkedCounts;
     * reloadSelectedCounts rebuilds the counts.
     */
    public void addSelectedIds(ArrayList<Integer> selectedIds) {
        this.selectedIds.addAll(selectedIds);
        notifyDataSetChanged(false);
    }

    /**
     * The query reads the current ids before clearSelection empties the same list. Each returned
     * id is then re-added through addSelectionForChild to rebuild checkedCounts, and ids the query
     * does not return drop out of the selection. No refresh is triggered here.
     */
    public void reloadSelectedCounts() {
        Cursor records = null;
        try {
            records = PhoneContactRepository.queryByIds(
                    activity,
                    getSelectedIds());
            clearSelection(false);
            while (records.moveToNext()) {
                addSelectionForChild(ContactActionValues.getId(records));
            }
        } finally {
            if (records != null) {
                records.close();
            }
        }
    }

    /**
     * Clears both ticked ids and group counts; passing true also rebinds the visible rows.
     */
    public void clearSelection(Boolean updateCursor) {
        selectedIds.clear();
        checkedCounts.clear();
        if (updateCursor) {
            notifyDataSetChanged(false);
        }
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    @Override
    protected View newChildView(Context context, Cursor cursor, boolean isLastChild, ViewGroup parent) {

        final View view = inflater.inflate(R.layout.layout_exception_item_list, parent, false);

        final ItemViewHolder itemViewHolder = new ItemViewHolder();

        itemViewHolder.titleView = (TextView) view.findViewById(R.id.eil_tvTitle);
        PelvoViaApp.applyBoldOrBodyTypeface(itemViewHolder.titleView);

        itemViewHolder.subtitleView = (TextView) view.findViewById(R.id.eil_tvSubTitle);
        PelvoViaApp.applyBoldOrBodyTypeface(itemViewHolder.subtitleView);

        itemViewHolder.avatarLayout = (LinearLayout) view.findViewById(R.id.eil_llAvatar);
        itemViewHolder.avatarView = (CircularImageView) view.findViewById(R.id.eil_civPhotoContact);

        view.setTag(itemViewHolder);

        return view;
    }

    @Override
    protected View newGroupView(Context context, Cursor cursor, boolean isExpanded, ViewGroup parent) {

        final View view = inflater.inflate(R.layout.layout_data_group_list, parent, false);

        final GroupViewHolder groupViewHolder = new GroupViewHolder();

        groupViewHolder.headerText = (TextView) view.findViewById(R.id.lgm_tvListHeader);
        PelvoViaApp.applyRegularTypeface(groupViewHolder.headerText);

        groupViewHolder.checkBox = (CheckBox) view.findViewById(R.id.lgm_cbCheckGroup);

        view.setTag(groupViewHolder);

        return view;
    }

    /**
     * Releasing cursors makes the group id column resolve again on the next bind; passing false
     * keeps the cursors and only rebinds.
     */
    @Override
    public void notifyDataSetChanged(boolean releaseCursors) {
        if (releaseCursors)
            resetChildIdColumn();
        super.notifyDataSetChanged(releaseCursors);
    }

    @Override
    public void notifyDataSetInvalidated() {
        resetChildIdColumn();
        super.notifyDataSetInvalidated();
    }

    /**
     * Returns the earliest-ticked id still selected, or 0 when nothing is selected.
     */
    public int getFirstSelectedId() {
        if (selectedIds.size() > 0)
            return selectedIds.get(0);
        return 0;
    }

    public ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    public String getSelectionFilter() {
        return selectionFilter;
    }

    /**
     * Replaces the selection with every record matching selectionFilter, grouping ids through
     * childToGroup. releaseCursors only decides whether rows are refreshed; the refresh itself
     * never releases cursors.
     */
    public void reloadSelectionFromFilter(Boolean releaseCursors) {
        Cursor contactCursor = null;
        try {
            contactCursor = PhoneContactRepository.query(
                    activity,
                    null,
                    selectionFilter,
                    null,
                    null);

            clearSelection(false);

            while (contactCursor.moveToNext()) {
                addSelectionForChild(ContactActionValues.getId(contactCursor));
            }

            if (releaseCursors)
                notifyDataSetChanged(false);
        } finally {
            if (contactCursor != null) {
                contactCursor.close();
            }
        }
    }

    /**
     * Sets the column looked up in the group cursor by resolveGroupIdColumn.
     */
    public void setIdColumn(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    /** While the list flings, rows keep their placeholder; the list redraws them when it settles. */
    public void setFlinging(boolean flinging) {
        this.flinging = flinging;
    }

    public void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    /**
     * Must name a column in the group cursor, and the child query matches the same column name
     * against it.
     */
    public void setGroupColumn(String groupColumn) {
        this.groupColumn = groupColumn;
    }

    /**
     * Passed unchanged to ExceptionCursorLoader for child queries.
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setCheckListener(CheckListener listener) {
        this.checkListener = listener;
    }

    public void setSelectionFilter(String selectionFilter) {
        this.selectionFilter = selectionFilter;
    }

    /**
     * Called after every tick change made from a child row or a group checkbox, with the view that
     * was clicked.
     */
    public interface CheckListener {
        void onChecked(View view);
    }

    /**
     * Loads one avatar: it resolves the tagged phone number to a contact id, decodes that
     * contact's photo stream, and shows the result only if the view still shows that number
     * unticked.
     */
    private class PhotoLoadTask extends AsyncTask<Object, Void, Bitmap> {

        private ImageView imageView;
        private String phoneNumber;

        @Override
        protected Bitmap doInBackground(Object[] objects) {
            imageView = (ImageView) objects[0];
            // Captured at task start so onPostExecute can tell whether the view was rebound to
            // another number in the meantime.
            phoneNumber = imageView.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString();
            long contactId = app.callrecorder.AppUtils.getContactId(activity, phoneNumber); // the contact lookup is AppUtils.getContactId
            Bitmap bitmap = null;
            // A contact id of 0 or less counts as no contact, and the task returns null, which
            // shows the placeholder.
            if (contactId > 0) {
                InputStream inputStream = CallRecordingUtils.getContactPhotoStream(
                        activity,
                        contactId);

                if (inputStream != null) {
                    try {
                        // decodeStream returns null for undecodable data, which also leads to the
                        // placeholder; the stream is closed either way.
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            return bitmap;
        }

        /**
         * Posts to the UI thread, where the guard discards results for views that were rebound or
         * ticked while the photo loaded.
         */
        @Override
        protected void onPostExecute(final Bitmap bitmap) {
            super.onPostExecute(bitmap);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (imageView == null) {
                        return;
                    }
                    // the view may have been rebound to another number or checked meanwhile
                    if (imageView.getTag(R.id.KEY_TAG_PHONE_NUMBER) == null
                            || !imageView.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString().equals(phoneNumber)
                            || Boolean.TRUE.equals(imageView.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID))) {
                        return;
                    }
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageDrawable(placeholderDrawable);
                    }
                }
            });
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Stored as the group row's tag by newGroupView and read back in bindGroupView; it reports
     * ItemType.GROUP.
     */
    public class GroupViewHolder implements ListItem {
        public TextView headerText;
        public CheckBox checkBox;

        private ItemType itemType = ItemType.GROUP;

        @Override
        public ItemType getItemType() {
            return itemType;
        }
    }

    /**
     * Stored as the child row's tag by newChildView and read back in bindChildView; it reports
     * ItemType.ITEM.
     */
    public class ItemViewHolder implements ListItem {
        public TextView titleView;
        public TextView subtitleView;
        public LinearLayout avatarLayout;
        public CircularImageView avatarView;

        private ItemType itemType = ItemType.ITEM;

        @Override
        public ItemType getItemType() {
            return itemType;
        }
    }

}

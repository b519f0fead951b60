/*
 * Backs an expandable list of records: each group row comes from the adapter's group cursor, and
 * each group's children are queried on demand with the current filter plus a match on the group
 * column. As child cursors are built, each child id is mapped to its group position. That map, the
 * list of selected ids and the per-group checked counts together drive the child and group
 * checkboxes and the "text (checked/total)" headers. Checkbox clicks and bulk selection calls
 * update that state, then call notifyDataSetChanged(false) so the rows rebind. The group column,
 * sort order and filter should be set before rows are bound, since getChildrenCursor and
 * bindGroupView read them.
 */
package app.marks.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorTreeAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.PelvoVia.General.Providers.NameFileRepository;

import io.ceilings.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.control.PelvoViaApp;
import app.data.DictaphoneMapper;
import activities.CallLogHost;
import app.list3.ListItem; // the list rows' kind interface
import app.preferences.CallRecordingUtils;
import app.loaders.RecordQuery; // one class, which VoiceRecordsFragment imports from app.loaders
import app.recorder.RecorderPaths;

public class RecordListAdapter extends CursorTreeAdapter {
	// [DES: filtering ]
	private String filter = "";

	// [DES: selection ]
	private ArrayList<Integer> selectedIds = new ArrayList<Integer>();
	/**
	 * Maps a group position to how many of its children are selected; bindGroupView compares this
	 * with the group's child count to check the group box.
	 */
	private HashMap<Integer, Integer> checkedCounts = new HashMap<Integer, Integer>();

	// [DES: mapping ]
	private HashMap<Integer, Integer> idToGroupPosition = new HashMap<Integer,Integer>();  

	// [DES: grouping ]
    private SimpleDateFormat dateFormat = new SimpleDateFormat(RecorderPaths.dateTimeFormat);
	/**
	 * Column that both groups the records and selects each group's children; the value "value_1"
	 * also switches group headers and child rows to date-based formatting.
	 */
	private String groupColumn = "";
	/**
	 * Passed unchanged to RecordQuery as the children's sort order.
	 */
	private String sortOrder = "";

	/**
	 * Set by casting the constructor's context, so that context must implement CallLogHost or
	 * construction throws ClassCastException.
	 */
	private CallLogHost host;
	/**
	 * Five unit labels, from bytes up to terabytes, handed to CallRecordingUtils.queryStringField
	 * to format file sizes.
	 */
	private String[] sizeUnits;
	private LayoutInflater inflater;

	/**
	 * While true, child rows show a processing label instead of size and date, and the row
	 * checkbox gets no click listener.
	 */
	private boolean processing = false;  

	private String markCountColumn = "CountMarks";

	// [DES: listener ]
	public interface OnSelectionChangedListener {
		void onSelectionChanged(View v);
	}

	/**
	 * Told after every checkbox-driven selection change, once the rows have been asked to rebind.
	 */
	private OnSelectionChangedListener listener;

	// [DES: view modes ]
	private int viewMode = 0;

	/**
	 * The four cloud icons are loaded only for view modes 1 and 2; in any other mode they stay
	 * null, so setImageDrawable clears the cloud image.
	 */
	private Drawable normalIcon;

	private Drawable syncingIcon;

	private Drawable recordedIcon;

	private Drawable pendingIcon;

	// [DES: constructor ]
	public RecordListAdapter(Cursor c, Context context, int mode) {
		super(c, context);

		host = (CallLogHost) context;
		inflater = LayoutInflater.from(context);
		sizeUnits = new String[]{
				context.getString(R.string.txt_size_b),
				context.getString(R.string.txt_size_Kb),
				context.getString(R.string.txt_size_Mb),
				context.getString(R.string.txt_size_Gb),
				context.getString(R.string.txt_size_Tb)
		};

		viewMode = mode;
		
		Resources r = host.getResources();
		// The mode picks one of two icon sets for the same four sync states.
		if(viewMode == 1) {
			normalIcon = r.getDrawable(2131231250, null);
			syncingIcon = r.getDrawable(2131231252, null);
			recordedIcon = r.getDrawable(2131231247, null);
			pendingIcon = r.getDrawable(2131231237, null);
		} else if(viewMode == 2) {
			normalIcon = r.getDrawable(2131231251, null);
			syncingIcon = r.getDrawable(2131231254, null);
			recordedIcon = r.getDrawable(2131231261, null);
			pendingIcon = r.getDrawable(2131231238, null);
		}
	}

	// [DES: columns ]
	private int idColumn = -1;
	/**
	 * These stay -1 until cacheColumnIndexes reads the first child cursor and are then reused for
	 * every later child cursor, which relies on each RecordQuery result having the same columns.
	 */
	private int nameColumn = -1;
	private int pathColumn = -1;
	private int labelColumn = -1;
	private int durationColumn = -1;
	private int dateTimeColumn = -1;
	private int favoriteColumn = -1;
	private int markCountIndex = -1;
	private int fileSizeColumn = -1;
	private int hideColumn = -1;
	private int commentColumn = -1;
	private int locationColumn = -1;
	private int forcedSyncColumn = -1;
	private int isChangeColumn = -1;
	private int actionSyncColumn = -1;
	private int syncStatusColumn = -1;

	/**
	 * Read from the cursor given to bindGroupView, and reset to -1 whenever the group data is
	 * released or invalidated so a new group cursor is read again.
	 */
	private int childIdColumn = -1;

	private int childDateColumn = -1;
	
	/**
	 * initialize column index by first child cursor data 
	 */
	private void cacheColumnIndexes(Cursor cursor) {
		// Only idColumn is tested, so all of these indexes are filled together once and never
		// reset, unlike the child indexes.
		if(idColumn < 0) {
			idColumn = cursor.getColumnIndex("_id");
			nameColumn = cursor.getColumnIndex("NameFile");
			pathColumn = cursor.getColumnIndex("PathFile");
			labelColumn = cursor.getColumnIndex("Label");
			durationColumn = cursor.getColumnIndex("DurationRec");
			dateTimeColumn = cursor.getColumnIndex("DateTimeRec");
			favoriteColumn = cursor.getColumnIndex("Favorite");
			markCountIndex = cursor.getColumnIndex(markCountColumn);
			fileSizeColumn = cursor.getColumnIndex("FileSize");
			hideColumn = cursor.getColumnIndex("Hide");
			commentColumn = cursor.getColumnIndex("Comment");

			locationColumn = cursor.getColumnIndex("FileLocationReal");
			forcedSyncColumn = cursor.getColumnIndex("ForcedSync");
			isChangeColumn = cursor.getColumnIndex("IsChange");
			actionSyncColumn = cursor.getColumnIndex("ActionSync");
			syncStatusColumn = cursor.getColumnIndex("SyncStatus");
		}
	}

	private void resetChildColumnIndexes() {
		childIdColumn = -1;
		childDateColumn = -1;
	}

	private void cacheChildColumnIndexes(Cursor cursor) {
		if (childIdColumn < 0) {
			childIdColumn = cursor.getColumnIndex("_id");
			childDateColumn = cursor.getColumnIndex("DateTimeRec");
		}
	}

    /**
     * Duplicate ids are ignored so a group's count rises once per record; selecting id 7 in group
     * 2 twice leaves the count at 1.
     */
    private void addSelected(int groupId, int id) {
        if (selectedIds.indexOf(id) > -1)
            return;

        selectedIds.add(id);
        checkedCounts.put(groupId, checkedCounts.containsKey(groupId) ? checkedCounts.get(groupId) + 1 : 1);
    }

    /**
     * The count is lowered only if the id was selected. remove(Integer.valueOf(id)) removes by
     * value; remove(int) would remove by list index instead.
     */
    private void removeSelected(int groupId, int id) {
        if (selectedIds.indexOf(id) > -1)
            checkedCounts.put(groupId, checkedCounts.containsKey(groupId) ? checkedCounts.get(groupId) - 1 : 0);

        selectedIds.remove(Integer.valueOf(id));
    }

    /**
     * An id whose group was never queried has no map entry, so it is selected without touching any
     * group count and does not show in header totals.
     */
    private void addSelectedById(int id) {
        Integer groupId = idToGroupPosition.get(id);
        if (groupId != null) {
            addSelected(groupId, id);
        } else if (selectedIds.indexOf(id) < 0) {
            selectedIds.add(id);
        }
    }
    
	// [DES:  override ]
	@Override
	protected void bindChildView(View v, Context context, Cursor cursor, boolean lastChild) {
        // Final because the checkbox listener below captures it.
        final int id;
        // These -1 defaults survive if reading the sync columns throws. Then syncStatus is not 3
        // and syncAction is not 0, so the normal cloud icon is shown.
        int syncAction = -1;
        int syncStatus = -1;
        int tipStatus = -1;
        int forcedSync = -1;
        int isChange = -1;

		ChildViewHolder viewHolder = (ChildViewHolder) v.getTag();

        id = cursor.getInt(idColumn);

		// title
		viewHolder.titleText.setText(cursor.getString(labelColumn));

		// [DES: state icons ]
		switch (cursor.getInt(favoriteColumn)) {
			// A favorite value other than 0 or 1 leaves the icon as it was on the reused view.
			case 0:
				viewHolder.favoriteIcon.setImageResource(0);
				viewHolder.favoriteIcon.setVisibility(View.GONE);
				break;
			case 1:
				viewHolder.favoriteIcon.setImageResource(2131231304);
				viewHolder.favoriteIcon.setVisibility(View.VISIBLE);
				break;
		}

		if(cursor.getInt(markCountIndex) > 0) {
			viewHolder.marksIcon.setImageResource(2131231384);
			viewHolder.marksIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.marksIcon.setImageResource(0);
			viewHolder.marksIcon.setVisibility(View.GONE);
		}

		// [DES: sync icon ]
		try {
			syncAction = cursor.getInt(actionSyncColumn);
			syncStatus = cursor.getInt(syncStatusColumn);
			tipStatus = cursor.getInt(locationColumn);
			forcedSync = cursor.getInt(forcedSyncColumn);
			isChange = cursor.getInt(isChangeColumn);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Status 3 shows the syncing icon whatever the other sync fields hold.
		if(syncStatus == 3) {
			viewHolder.cloudIcon.setImageDrawable(syncingIcon);
			viewHolder.cloudIcon.setVisibility(View.VISIBLE);
		} else {
			// A record counts as new only when its sync action is 0 and neither forced sync nor
			// change is positive. A record that is not new gets the normal icon. A new one is
			// styled by its location value: 1 shows the recorded icon, 2 the pending icon,
			// anything else hides the icon.
			boolean isNew = (syncAction == 0 && forcedSync <= 0 && isChange <= 0);
			if(!isNew) {
				viewHolder.cloudIcon.setImageDrawable(normalIcon);
				viewHolder.cloudIcon.setVisibility(View.VISIBLE);
			} else if(tipStatus == 0) {
				viewHolder.cloudIcon.setVisibility(View.GONE);
			} else if(tipStatus == 1) {
				viewHolder.cloudIcon.setImageDrawable(recordedIcon);
				viewHolder.cloudIcon.setVisibility(View.VISIBLE);
			} else if(tipStatus == 2) {
				viewHolder.cloudIcon.setImageDrawable(pendingIcon);
				viewHolder.cloudIcon.setVisibility(View.VISIBLE);
			} else {
				viewHolder.cloudIcon.setVisibility(View.GONE);
			}
		}

		// [DES: selection ]
		Boolean checked = selectedIds.indexOf(id) != -1;  
		// Checked state comes from the selection list on every bind, because views are reused
		// across records.
		viewHolder.checkBox.setChecked(checked);

		// [DES: comment ]
		String comment = cursor.getString(commentColumn);
		if (comment.equals("")) {
			viewHolder.commentText.setVisibility(View.GONE);
		} else {
			viewHolder.commentText.setVisibility(View.VISIBLE);
			viewHolder.commentText.setText(comment);
		}

		// [DES: background select ]
		if(host.getSelectedRecordId() == id) {
			// Highlights the record the host reports as selected; only the other branch clears the
			// play status icon.
			v.setBackgroundResource(R.drawable.cvrdefault_list_selector_select_holo_light);
		} else {
			viewHolder.playStatusIcon.setImageResource(0);
			viewHolder.playStatusIcon.setVisibility(View.GONE);
			v.setBackgroundResource(R.drawable.cvrdefault_list_selector_holo_light);
		}

		// [DES: size/duration ]
		viewHolder.durationText.setText(CallRecordingUtils.getEncodingLabel(cursor.getInt(durationColumn)));
		// Processing mode still sets the title, icons, checkbox state, comment, background and
		// duration above.
		if (processing) {
			viewHolder.dateTimeText.setText(context.getString(R.string.txt_Processing));
			viewHolder.fileSizeText.setText(context.getString(R.string.txt_Processing));
			// This return also skips the date and the checkbox listener, so a reused view has
			// its previous listener cleared first.
			viewHolder.checkBox.setOnClickListener(null);
			return;
		} else {
			viewHolder.fileSizeText.setText(CallRecordingUtils.queryStringField(host,
                    cursor.getInt(fileSizeColumn), sizeUnits, true));
		}

		// [DES: date ]
		try {
			// Parses DateTimeRec with the record date pattern. On failure the raw value of the
			// group column is shown instead.
			long date = dateFormat.parse(cursor.getString(dateTimeColumn)).getTime();
			// When grouping by "value_1", the header already names the day, so the row shows an
			// abbreviated date and time. Otherwise the row adds the weekday and a Today label, or
			// a Yesterday label when CallRecordingUtils.isExpired returns true.
			if(groupColumn.equals("value_1")) {
				final int flags= DateUtils.FORMAT_SHOW_TIME |
						DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL;
				viewHolder.dateTimeText.setText(DateUtils.formatDateTime(host, date, flags));
			} else {
				StringBuilder sb = new StringBuilder();
				if(DateUtils.isToday(date)) {
					sb.append(host.getString(R.string.txt_IsToday)).append(", ");
				} else {
					if(CallRecordingUtils.isExpired(date)) {
						sb.append(host.getString(R.string.txt_IsYesterday)).append(", ");
					}
				}

				int displayFormat = DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL;
				sb.append(DateUtils.formatDateTime(host, date, displayFormat));
				viewHolder.dateTimeText.setText(sb.toString());
			}
		} catch (ParseException e) {
			viewHolder.dateTimeText.setText(cursor.getString(cursor.getColumnIndex(groupColumn)));
			e.printStackTrace();
		}

		// [DES: listeners ]
		viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox check = (CheckBox) v;
				if (null == check)
					return;
				if (check.isChecked()) {
					// The group position comes from the map that getChildrenCursor fills as it
					// reads child ids.
					addSelected(idToGroupPosition.get(id), id);
				} else {
					removeSelected(idToGroupPosition.get(id), id);
				}
                // false keeps the cursors and only rebinds rows, so group headers and counts
                // refresh.
                notifyDataSetChanged(false);
				if(listener != null) {
					listener.onSelectionChanged(v);
				}
			}
		});
	}

	@Override
	protected void bindGroupView(View view, Context context, Cursor cursor, boolean isExpanded) {
		GroupViewHolder viewHolder = (GroupViewHolder) view.getTag();
		String text;

		// Child indexes are cached from the group cursor, and the click handler below reuses
		// childIdColumn on child cursors.
		cacheChildColumnIndexes(cursor);

		// [DES: convert date ]
		if(groupColumn.equals("value_1")) {
			try {
				StringBuilder sb = new StringBuilder();
				long date = dateFormat.parse(cursor.getString(childDateColumn)).getTime();
				if(DateUtils.isToday(date)) {
					sb.append(host.getString(R.string.txt_IsToday)).append(", ");
				} else {
					if(CallRecordingUtils.isExpired(date)) {
						sb.append(host.getString(R.string.txt_IsYesterday)).append(", ");
					}
				}

				int displayFormat = DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_SHOW_WEEKDAY;
				sb.append(DateUtils.formatDateTime(host, date, displayFormat));
				text = sb.toString();
			} catch (ParseException e) {
				text = cursor.getString(cursor.getColumnIndex(groupColumn));
				e.printStackTrace();
			}
		} else {
	        text = cursor.getString(cursor.getColumnIndex(groupColumn));
		}

		// [DES: header ]
		int gp = cursor.getPosition(), ca = getChildrenCount(gp);
		// Counts appear only while any record is selected; for example, a group of 5 with 2
		// selected shows "Work (2/5)", and with no selection anywhere it shows "Work (5)".
		String headerText = (getSelectedCount() > 0) ? String.format(
				"%s (%s/%s)", 
				text,
				checkedCounts.containsKey(gp) ? checkedCounts.get(gp) : 0,
				ca) : String.format("%s (%s)", text, ca);

		viewHolder.headerText.setText(headerText);

		// [DES: checked ]
		boolean itemsChecked = checkedCounts.containsKey(gp) ? 
				(ca > 0 & checkedCounts.get(gp) == ca) : false;

		// Checked only for a non-empty group whose selected count equals its child count, e.g. 5
		// of 5.
		viewHolder.groupCheckBox.setChecked(itemsChecked);

		// [DES: listener ]
		viewHolder.groupCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox check = (CheckBox) v;
				if (null == check)
					return;

				Cursor childCursor = null;
				try {
					// A fresh child cursor is queried, which also refreshes the id-to-group map.
					// It is rewound to -1 because getChildrenCursor leaves it on the first row,
					// and a plain moveToNext would skip that row. The finally block closes it.
					childCursor = getChildrenCursor(getGroup(gp));
					childCursor.moveToPosition(-1);
					while (childCursor.moveToNext()) {
						if (check.isChecked()) {
							addSelected(gp, childCursor.getInt(childIdColumn));
						} else {
							removeSelected(gp, childCursor.getInt(childIdColumn));
						}
					}
				} finally {
					if (null != childCursor)
						childCursor.close();
				}

				notifyDataSetChanged(false);

				if(listener != null) {
					listener.onSelectionChanged(v);
				}
			}
		});
	}

	/**
	 * Adds ids without a duplicate check and without updating group counts.
	 */
	public void addSelectedIds(ArrayList<Integer> ids) {
		selectedIds.addAll(ids);
		notifyDataSetChanged(false);
	}

	/**
	 * Re-queries the currently selected ids and keeps only those the repository still returns,
	 * rebuilding group counts through the id map. The query is built from the live selection list,
	 * so it must run before clearSelection empties that list.
	 */
	public void reloadSelection() {
		Cursor cursor = null;

		try {
			cursor = NameFileRepository.queryByIds(host, getSelectedIds());

			// Cleared without notifying; nothing here triggers a rebind.
			clearSelection(false);

			while (cursor.moveToNext()) {
				addSelectedById(DictaphoneMapper.getId(cursor));
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
	}
	
	@Override
	public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
		return super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
	}

	@Override
	protected Cursor getChildrenCursor(Cursor groupCursor) {
		// Builds "filter and column = value", doubling any quote inside the value. For example,
		// filter Favorite = 1 and value He said "hi" give: Favorite = 1 and Label = "He said
		// ""hi""". A null group value uses "is null", since "= null" matches no row in SQL.
		Cursor childCursor = null;
		StringBuilder selection = new StringBuilder();
		if(!TextUtils.isEmpty(filter)) {
			selection.append(filter).append(" and ");
		}
		String groupValue = groupCursor.getString(groupCursor.getColumnIndex(groupColumn));
		// double quotes inside the quoted value are escaped for SQL
		if (groupValue == null) {
			selection.append(groupColumn).append(" is null");
		} else {
			selection.append(groupColumn).append(" = \"")
					.append(groupValue.replace("\"", "\"\"")).append('"');
		}

		childCursor = new RecordQuery(host, true, 
				selection.toString(), sortOrder).getCursor();
		// Only the first child cursor actually fills the shared indexes.
		cacheColumnIndexes(childCursor);
		
		// Reading every child id to record its group leaves the cursor past the end, so it is
		// moved back to the first row before it is returned.
		int groupId = groupCursor.getPosition();
		while (childCursor.moveToNext()) {
			idToGroupPosition.put(childCursor.getInt(idColumn), groupId);
		}
		
		childCursor.moveToFirst();
		return childCursor;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View v = super.getGroupView(groupPosition, isExpanded, convertView,
				parent);
		return v;
	}

	/**
	 * Empties both the selected ids and the group counts so they stay consistent.
	 */
	public void clearSelection(Boolean notify) {
		selectedIds.clear();
		checkedCounts.clear();

		if (notify)
			notifyDataSetChanged(false);
	}

	public int getSelectedCount() {
		return selectedIds.size();
	}

	public int getFirstChildId() {
		// Returns -1 when there are no groups or the first group is empty.
		if(getGroupCount() > 0 && getChildrenCount(0) > 0) {
			return (int) getChildId(0, 0);
		}
		return -1;
	}

	/**
	 * Returns 0 when nothing is selected, unlike the -1 from getFirstChildId.
	 */
	public int getFirstSelectedId() {
		if (selectedIds.size() > 0) {
			return selectedIds.get(0);
		}
		return 0;
	}

	@Override
	protected View newChildView(Context context, Cursor cursor, boolean isLastChild,
			ViewGroup parent) {
		// Finds each subview once and stores the holder in the view's tag, which bindChildView
		// reads back.
		View v = inflater.inflate(R.layout.layout_vr_item_list_new, parent, false);
		ChildViewHolder viewHolder = new ChildViewHolder();
		// Title, date, duration, comment and size texts get the app's bold-or-body typeface.
		PelvoViaApp.applyBoldOrBodyTypeface(viewHolder.titleText = (TextView) v.findViewById(R.id.vrlim_tvTitle));
		PelvoViaApp.applyBoldOrBodyTypeface(viewHolder.dateTimeText = (TextView) v.findViewById(R.id.vrlim_tvDateTime));
		PelvoViaApp.applyBoldOrBodyTypeface(viewHolder.durationText = (TextView) v.findViewById(R.id.vrlim_tvDuration));

		viewHolder.favoriteIcon = (ImageView) v.findViewById(R.id.vrlim_ivFavorite);
		viewHolder.marksIcon = (ImageView) v.findViewById(R.id.vrlim_ivMarks);
		viewHolder.playStatusIcon = (ImageView) v.findViewById(R.id.vrlim_ivPlayStatus);
		viewHolder.checkBox = (CheckBox) v.findViewById(R.id.vrlim_cbChecked);
		PelvoViaApp.applyBoldOrBodyTypeface(viewHolder.commentText = (TextView) v.findViewById(R.id.vrlim_tvComment));
		PelvoViaApp.applyBoldOrBodyTypeface(viewHolder.fileSizeText = (TextView) v.findViewById(R.id.vrlim_tvFileSize));

		viewHolder.cloudIcon = (ImageView) v.findViewById(R.id.vrlim_ivCloud);

        v.setTag(viewHolder);
		return v;
	}

	@Override
	protected View newGroupView(Context context, Cursor cursor, boolean isExpanded,
			ViewGroup parent) {
		// Same tag pattern for group rows, read back by bindGroupView.
		View v = inflater.inflate(R.layout.layout_data_group_list, parent, false);
		GroupViewHolder viewHolder = new GroupViewHolder();
		PelvoViaApp.applyRegularTypeface(viewHolder.headerText = (TextView) v.findViewById(R.id.lgm_tvListHeader));
		viewHolder.groupCheckBox = (CheckBox) v.findViewById(R.id.lgm_cbCheckGroup);
		v.setTag(viewHolder);

		return v;
	}

	@Override
	public void notifyDataSetChanged(boolean releaseCursor) {
		// Only a release of the cursors clears the cached child indexes; a plain rebind keeps
		// them.
		if(releaseCursor) {
			resetChildColumnIndexes(); 
		}
		super.notifyDataSetChanged(releaseCursor);
	}

	@Override
	public void notifyDataSetInvalidated() {
		resetChildColumnIndexes();
		super.notifyDataSetInvalidated();
	}
	
	/**
	 * Holder for a child row's views; it reports its kind as ITEM.
	 */
	public class ChildViewHolder implements ListItem {
		private ItemType type = ItemType.ITEM;  

		@Override
		public ItemType getItemType() { // ListItem names it getItemType
			return type;  
		}


		public TextView titleText;

		public TextView dateTimeText;

		public TextView durationText;

		public ImageView favoriteIcon;

		public ImageView marksIcon;

		public ImageView playStatusIcon;

		public CheckBox checkBox;

		public TextView commentText;

		public TextView fileSizeText;

		public ImageView cloudIcon;
	}

	/**
	 * Holder for a group row's header and checkbox; it reports its kind as GROUP.
	 */
	public class GroupViewHolder implements ListItem {
		private ItemType type = ItemType.GROUP;  

		@Override
		public ItemType getItemType() { // ListItem names it getItemType
			return type;  
		}

		public TextView headerText;

		public CheckBox groupCheckBox;
	}

	/**
	 * Returns the adapter's own list, not a copy; changes made through it bypass the group counts.
	 */
	public ArrayList<Integer> getSelectedIds() {
		return selectedIds;
	}

	/**
	 * The filter is raw SQL selection text, used by getChildrenCursor and selectAllMatching.
	 */
	public String getSelection() { // getFilter is Filterable's (CursorTreeAdapter), the fragment calls it getSelection
		return filter;
	}

	public void selectAllMatching(Boolean notify) {
        Cursor cursor = null;
        try {
            // Selects every record matching the filter, not only groups already expanded; ids
            // whose group was never queried have no map entry and are selected without a group count.
            cursor = NameFileRepository.query(host, null, filter, null, null);
            clearSelection(false);
            while (cursor.moveToNext()) {
                addSelectedById(DictaphoneMapper.getId(cursor));
            }

            if (notify) {
                notifyDataSetChanged(false);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
	
	/**
	 * Takes effect on the next bind; no rebind is requested here.
	 */
	public void setProcessing(boolean p) {
		processing = p;
	}

	// [DES: setters ]
	public void setGroupColumn(String g) {
		// The column name is put straight into the child query's selection text.
		groupColumn = g;
	}

	public void setSortOrder(String o) {
		sortOrder = o;
	}

	public void setOnSelectionChangedListener(OnSelectionChangedListener l) {
		listener = l;
	}

	/**
	 * Replaces the filter used for child queries and selectAllMatching; nothing is requeried here.
	 */
	public void setSelection(String f) {
		filter = f;
	}

}

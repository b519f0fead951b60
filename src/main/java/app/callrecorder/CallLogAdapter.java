/*
 * Backs a list of call recordings: getView binds each Recording into a recycled row, and the row
 * checkboxes write their state into the item through setSaved, which the checked-item queries and
 * the bulk check and uncheck methods read back. The inner SearchFilter rebuilds the adapter's
 * contents from the repository's full recording list. It keeps those that fit the current
 * RecordFilter mode and contain the typed text, then replaces the adapter items, recounts today's
 * items and reports the new count to the FilterResultListener. Counting and checked queries see
 * only the items currently in the adapter, that is, the last filter result.
 */
package app.callrecorder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.google_material_typeface_library.GoogleMaterial;

import com.mikepenz.iconics.IconicsDrawable;

import io.ceilings.R;

import app.recording.Recording;
import app.recording.RecordingStore.PlaybackState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class CallLogAdapter extends ArrayAdapter<Recording> {
    /**
     * Told after each click on a row checkbox or its surrounding block; while null, clicks only
     * update the item.
     */
    private CheckListener checkListener;
    private FilterResultListener filterListener;
    /**
     * Decides which call types SearchFilter keeps; it is read again on each filtering pass.
     */
    private RecordFilter filterMode;
    private IconicsDrawable incomingIcon;
    private IconicsDrawable outgoingIcon;
    private IconicsDrawable playIcon;
    private IconicsDrawable pauseIcon;
    private IconicsDrawable favIcon;
    private SearchFilter searchFilter;
    /**
     * Cached result of updateTodayCount; clear resets it to 0, and it is recomputed after each
     * published filter result.
     */
    private int todayCount;
    private Activity activity;
    private Context appContext;
    private RecordingRepository repository;

    public CallLogAdapter(Activity activity, RecordingRepository repository, RecordFilter filterMode) {
        super(activity, R.layout.item_main);
        this.filterMode = RecordFilter.ALL;
        this.todayCount = 0;
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.repository = repository;
        // The argument replaces the ALL default set above. The icons need appContext, so initIcons
        // runs only after that field is assigned.
        this.filterMode = filterMode;
        initIcons();
    }

    // 0 = nothing yet, 1 = only favorites, 2 = no favorites, 3 = mixed
    private int nextStatus(int status, Boolean isFavorite) {
        // Traced for checked items favorite, then not favorite: 0 becomes 1 on the first. Status 1
        // with a non-favorite skips the inner return and reaches the final return 3. Status 3 also
        // falls through to return 3, so mixed stays mixed, and any value outside 0 to 3 yields 0.
        if (status != 0) {
            if (status == 1) {
                if (isFavorite) {
                    return 1;
                }
            } else if (status != 2) {
                if (status != 3) {
                    return 0;
                }
            } else {
                if (isFavorite) {
                    return 3;
                }
                return 2;
            }
            return 3;
        }
        if (isFavorite) {
            return 1;
        }
        return 2;
    }

    /**
     * Each icon is built once per adapter from the application context and shared by every row;
     * getView only assigns them.
     */
    private void initIcons() {
        this.playIcon = new IconicsDrawable(this.appContext).icon(GoogleMaterial.Icon.gmd_play_arrow).color(this.appContext.getResources().getColor(R.color.colorPlayButton)).sizeDp(14);
        this.pauseIcon = new IconicsDrawable(this.appContext).icon(GoogleMaterial.Icon.gmd_pause).color(this.appContext.getResources().getColor(R.color.colorPlayButton)).sizeDp(14);
        this.outgoingIcon = new IconicsDrawable(this.appContext).icon(GoogleMaterial.Icon.gmd_call_made).color(this.appContext.getResources().getColor(R.color.colorOut)).sizeDp(10);
        this.incomingIcon = new IconicsDrawable(this.appContext).icon(GoogleMaterial.Icon.gmd_call_received).color(this.appContext.getResources().getColor(R.color.colorInc)).sizeDp(10);
        this.favIcon = new IconicsDrawable(this.appContext).icon(GoogleMaterial.Icon.gmd_grade).color(this.appContext.getResources().getColor(R.color.colorFav)).sizeDp(16);
    }

    @Override
    public void clear() {
        super.clear();
        // The count described the items just removed, so it is zeroed along with them.
        this.todayCount = 0;
    }

    /**
     * Recounts from scratch over the adapter's current items and stores the result for
     * getTodayCount.
     */
    public void updateTodayCount() {
        int todayCount = 0;
        int total = getCount();
        Calendar today = Calendar.getInstance();
        Calendar removed = Calendar.getInstance();
        for (int index = 0; index < total; index++) {
            removed.setTime(getItem(index).getDate());
            // An item counts when its date agrees with the current time in Calendar fields 1, 2
            // and 5. The single & evaluates all three comparisons every time but gives the same
            // result as &&.
            if ((removed.get(1) == today.get(1) & (removed.get(2) == today.get(2))) & (removed.get(5) == today.get(5))) {
                todayCount++;
            }
        }
        this.todayCount = todayCount;
    }

    /**
     * Returns one of the four codes of nextStatus for the checked items; with nothing checked the
     * loop does not run and 0 comes back.
     */
    public int checkedStatus() {
        int status = 0;
        ArrayList<Recording> checkedItems = getCheckedItems();
        int total = checkedItems.size();
        for (int index = 0; index < total; index++) {
            status = nextStatus(status, checkedItems.get(index).isFavorite());
            // Once the status is mixed, no later item can change it, so the scan stops.
            if (status == 3) {
                break;
            }
        }
        return status;
    }

    /**
     * Checks only the items in the current filtered list and returns how many that was;
     * notifyDataSetChanged makes visible rows redraw their checkboxes from the new flags.
     */
    public int checkAll() {
        int total = getCount();
        for (int index = 0; index < total; index++) {
            getItem(index).setSaved(true);
        }
        notifyDataSetChanged();
        return total;
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every call gets the same filter object and the same
        // lock.
        if (this.searchFilter == null) {
            this.searchFilter = new SearchFilter();
        }
        return this.searchFilter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View listItem = convertView;
        // Only a freshly inflated row does the view lookups; a recycled row reuses the ViewHolder
        // stored in its tag.
        if (listItem == null) {
            listItem = this.activity.getLayoutInflater().inflate(R.layout.item_main, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.dateTime = listItem.findViewById(R.id.date_time);
            holder.name = listItem.findViewById(R.id.name_subscr);
            holder.phone = listItem.findViewById(R.id.phone_subscr);
            holder.duration = listItem.findViewById(R.id.duration);
            holder.playStatus = listItem.findViewById(R.id.play_status);
            holder.checkBox = listItem.findViewById(R.id.iv_cbChecked);
            holder.blockCheck = listItem.findViewById(R.id.block_check);
            holder.callType = listItem.findViewById(R.id.call_type);
            holder.comment = listItem.findViewById(R.id.comment);
            holder.favorite = listItem.findViewById(R.id.favorite);
            listItem.setTag(holder);
        }
        // From here on every view is set on every bind, because a recycled row still shows the
        // previous item's text, icons and visibility.
        ViewHolder holder = (ViewHolder) listItem.getTag();
        Recording item = getItem(position);
        holder.id = item.getId();
        holder.name.setText(item.getLabel());
        holder.phone.setText(item.getTitle());
        // A recording with size 0 or less shows 00:00 instead of its formatted duration.
        if (item.getSize() > 0) {
            holder.duration.setText(item.getDuration());
        } else {
            holder.duration.setText("00:00");
        }
        holder.dateTime.setText(item.getCategory());
        holder.checkBox.setChecked(item.isSaved().booleanValue());
        // Created on each bind so it captures this row's position; it copies the checkbox's new
        // state into the item and then tells the checkListener.
        View.OnClickListener checkBoxListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Recording clickedItem;
                CheckBox iv_cbChecked = (CheckBox) view;
                if (iv_cbChecked == null || (clickedItem = CallLogAdapter.this.getItem(position)) == null) {
                    return;
                }
                clickedItem.setSaved(iv_cbChecked.isChecked());
                if (CallLogAdapter.this.checkListener != null) {
                    CallLogAdapter.this.checkListener.onCheck(view);
                }
            }
        };
        // A click on the surrounding block flips the checkbox found inside it by hand, then stores
        // the flipped state in the item and notifies the checkListener the same way.
        holder.blockCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Recording clickedItem;
                CheckBox iv_cbChecked = (CheckBox) view.findViewById(R.id.iv_cbChecked);
                if (iv_cbChecked != null) {
                    iv_cbChecked.setChecked(!iv_cbChecked.isChecked());
                }
                if ((clickedItem = CallLogAdapter.this.getItem(position)) == null) {
                    return;
                }
                clickedItem.setSaved(iv_cbChecked.isChecked());
                if (CallLogAdapter.this.checkListener != null) {
                    CallLogAdapter.this.checkListener.onCheck(view);
                }
            }
        });
        holder.checkBox.setOnClickListener(checkBoxListener);
        // Type 1 is incoming, 2 outgoing; type 3 and any other type clear the icon.
        switch (item.getPosition()) {
            case 1:
                holder.callType.setImageDrawable(this.incomingIcon);
                break;
            case 2:
                holder.callType.setImageDrawable(this.outgoingIcon);
                break;
            case 3:
                holder.callType.setImageResource(0);
                break;
            default:
                holder.callType.setImageResource(0);
                break;
        }
        PlaybackState playbackState = item.getPlaybackState();
        // Starts hidden and becomes visible only for favorites; the value is applied once after
        // the branch.
        int favoriteVisibility = View.GONE;
        // Only PLAY and PAUSE show an icon; STOP and any other state clear and hide it, so a
        // recycled row does not keep an old icon.
        switch (playbackState) {
            case STOP:
                holder.playStatus.setImageResource(0);
                holder.playStatus.setVisibility(View.GONE);
                break;
            case PLAY:
                holder.playStatus.setVisibility(View.VISIBLE);
                holder.playStatus.setImageDrawable(this.playIcon);
                break;
            case PAUSE:
                holder.playStatus.setVisibility(View.VISIBLE);
                holder.playStatus.setImageDrawable(this.pauseIcon);
                break;
            default:
                holder.playStatus.setImageResource(0);
                holder.playStatus.setVisibility(View.GONE);
                break;
        }
        // A comment made only of whitespace counts as empty and hides the comment view.
        if (!item.getComment().trim().equals("")) {
            holder.comment.setText(item.getComment());
            holder.comment.setVisibility(View.VISIBLE);
        } else {
            holder.comment.setText("");
            holder.comment.setVisibility(View.GONE);
        }
        if (item.isFavorite()) {
            holder.favorite.setImageDrawable(this.favIcon);
            favoriteVisibility = View.VISIBLE;
        } else {
            holder.favorite.setImageResource(0);
        }
        holder.favorite.setVisibility(favoriteVisibility);
        return listItem;
    }

    public int getTodayCount() {
        return this.todayCount;
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, and only publishResults changes the adapter.
     */
    private class SearchFilter extends android.widget.Filter {
        private SearchFilter() {
        }

        /**
         * Both tests must pass. First, the recording fits filterMode: INC needs type 1, OUT type
         * 2, FAV a favorite, and ALL takes anything. Second, its lowercased toString contains the
         * lowercased query. Example: in INC mode with query 555, a type 1 recording whose number
         * contains 555 is added, while a type 2 one is not.
         */
        private void addIfMatches(Recording recording, List<Recording> items, CharSequence filter) {
            Boolean matches = false;
            switch (CallLogAdapter.this.filterMode) {
                case ALL:
                    matches = true;
                    break;
                case INC:
                    matches = recording.getPosition() == 1;
                    break;
                case OUT:
                    matches = recording.getPosition() == 2;
                    break;
                case FAV:
                    matches = recording.isFavorite();
                    break;
            }
            // An empty query is contained in every string, so in that case only the mode test
            // decides.
            if (matches && recording.toString().toLowerCase().contains(filter)) {
                items.add(recording);
            }
        }

        @Override
        protected android.widget.Filter.FilterResults performFiltering(CharSequence charSequence) {
            // Lowercased once here; addIfMatches lowercases each recording's text so the
            // comparison ignores case.
            CharSequence filter = charSequence.toString().toLowerCase();
            android.widget.Filter.FilterResults filterResults = new android.widget.Filter.FilterResults();
            List<Recording> filteredItems = new ArrayList<>();
            // Locks this SearchFilter instance while the repository's list is iterated.
            synchronized (this) {
                // Both branches scan the repository's full list, not the adapter's current items,
                // so each pass starts from every recording rather than narrowing the previous
                // result.
                if (filter == null || filter.toString().length() <= 0) {
                    Iterator<Recording> it = CallLogAdapter.this.repository.getRecordings().getAll().iterator();
                    while (it.hasNext()) {
                        Recording recording = it.next();
                        addIfMatches(recording, filteredItems, filter);
                    }
                } else {
                    Iterator<Recording> it2 = CallLogAdapter.this.repository.getRecordings().getAll().iterator();
                    while (it2.hasNext()) {
                        Recording recording2 = it2.next();
                        addIfMatches(recording2, filteredItems, filter);
                    }
                }
            }
            // count and values describe the same list.
            filterResults.count = filteredItems.size();
            filterResults.values = filteredItems;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, android.widget.Filter.FilterResults filterResults) {
            CallLogAdapter.this.notifyDataSetChanged();
            // clear also zeroes todayCount; the items are then re-added in repository order, and
            // the count is recomputed before the listener hears of it.
            CallLogAdapter.this.clear();
            List<Recording> items = (List) filterResults.values;
            int total = items.size();
            for (int index = 0; index < total; index++) {
                CallLogAdapter.this.add(items.get(index));
            }
            CallLogAdapter.this.updateTodayCount();
            CallLogAdapter.this.notifyDataSetChanged();
            // Reports the new item count together with the mode that produced it.
            if (CallLogAdapter.this.filterListener != null) {
                CallLogAdapter.this.filterListener.onFilterResult(CallLogAdapter.this.getCount(), CallLogAdapter.this.filterMode);
            }
        }
    }

    /**
     * Counts the items whose saved flag is set, among the adapter's current items only.
     */
    public int getCheckedCount() {
        int count = 0;
        int total = getCount();
        for (int index = 0; index < total; index++) {
            Recording item = getItem(index);
            if (item.isSaved().booleanValue()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the first checked item in list order, or null when none is checked.
     */
    public Recording getFirstChecked() {
        int total = getCount();
        for (int index = 0; index < total; index++) {
            Recording item = getItem(index);
            if (item.isSaved().booleanValue()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call, but it holds the same Recording objects, so changing them
     * changes the adapter's items.
     */
    public ArrayList<Recording> getCheckedItems() {
        int total = getCount();
        ArrayList<Recording> checkedItems = new ArrayList<>();
        for (int index = 0; index < total; index++) {
            Recording item = getItem(index);
            if (item.isSaved().booleanValue()) {
                checkedItems.add(item);
            }
        }
        return checkedItems;
    }

    /**
     * Linear scan of the current items only; a recording hidden by the filter gives null.
     */
    public Recording findById(int id) {
        int total = getCount();
        for (int index = 0; index < total; index++) {
            Recording item = getItem(index);
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Mirror of checkAll: clears the flag on each current item and returns how many items were
     * touched, not how many had been checked.
     */
    public int uncheckAll() {
        int total = getCount();
        for (int index = 0; index < total; index++) {
            getItem(index).setSaved(false);
        }
        notifyDataSetChanged();
        return total;
    }

    /**
     * Cached child views of one row, kept in the row's tag so the lookups happen once per inflated
     * row.
     */
    public static class ViewHolder {
        public TextView dateTime;
        public TextView name;
        public TextView phone;
        public TextView duration;
        public TextView comment;
        public ImageView callType;
        public CheckBox checkBox;
        public ImageView favorite;
        public LinearLayout blockCheck;
        public ImageView playStatus;
        /**
         * Id of the recording last bound to the row, set on each getView.
         */
        public int id;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setFilterListener(FilterResultListener listener) {
        this.filterListener = listener;
    }

    /**
     * Receives the clicked view, which is either the checkbox itself or the surrounding block.
     */
    public interface CheckListener {
        void onCheck(View view);
    }

    /**
     * Called after each published filter result with the adapter's new item count.
     */
    public interface FilterResultListener {
        void onFilterResult(int count, RecordFilter filterMode);
    }
}

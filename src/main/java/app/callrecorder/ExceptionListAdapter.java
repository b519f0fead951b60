/*
 * Shows Track entries as exception rows: the track's path is the name, its title is the number,
 * and its selected flag drives the check box. Checking a row writes the flag back to the Track
 * itself, so the checked set lives in the items. The check helpers find it by scanning the
 * adapter's current items. The filter searches the repository's whole exception list by toString,
 * which is path then title. It then replaces the adapter's contents with the matches, dropping
 * entries marked DELETED.
 */
package app.callrecorder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

import app.recording.Track;
import io.ceilings.R;

/**
 * Rows of the exception list with a check box each; filtering searches the repository's list by
 * name and number.
 */
public class ExceptionListAdapter extends ArrayAdapter<Track> {

    public interface OnCheckListener {
        void onCheck(View view);
    }

    /**
     * Views are looked up once per inflated row and kept in its tag; exceptionId records which
     * track the row shows now.
     */
    public static class ViewHolder {
        public int exceptionId;
        public CheckBox checkBox;
        public TextView name;
        public TextView phone;
    }

    private final Activity activity;
    private final RecordingRepository repository;
    private OnCheckListener checkListener;
    private Filter filter;

    public ExceptionListAdapter(Activity activity, RecordingRepository repository) {
        super(activity, R.layout.item_exception);
        this.activity = activity;
        this.repository = repository;
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.checkListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Only new rows are inflated; a recycled row keeps its holder and is rebound below.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.item_exception, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.checkBox = row.findViewById(R.id.ie_cbChecked);
            holder.name = row.findViewById(R.id.ie_tvName);
            holder.phone = row.findViewById(R.id.ie_tvPhone);
            row.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) row.getTag();
        final Track item = getItem(position);
        holder.exceptionId = item.getId();
        holder.name.setText(item.getPath());
        holder.phone.setText(item.getTitle());
        holder.checkBox.setChecked(item.isSelected());
        // A new listener is set on every bind, so a recycled check box updates the track it shows
        // now, not an earlier one.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading the box after the click gives its new checked value.
                item.setSelected(((CheckBox) view).isChecked());
                if (checkListener != null)
                    checkListener.onCheck(view);
            }
        });
        return row;
    }

    public void replaceItems(ArrayList<Track> items) {
        // Notifications are paused so that clear and each add don't redraw the list one by one.
        // ArrayAdapter's notifyDataSetChanged at the end turns them back on.
        setNotifyOnChange(false);
        clear();
        // Entries marked DELETED are hidden here, even though the repository still holds them.
        for (Track track : items)
            if (track.getState() != RecordingRepository.ChangeState.DELETED)
                add(track);
        notifyDataSetChanged();
    }

    public int countChecked() {
        return getCheckedItems().size();
    }

    public Track getFirstChecked() {
        ArrayList<Track> checked = getCheckedItems();
        // Returns the first checked row in list order, or null when none is checked.
        return checked.isEmpty() ? null : checked.get(0);
    }

    /** Takes the checked rows out of the list and returns them. */
    public ArrayList<Track> removeChecked() {
        ArrayList<Track> checked = getCheckedItems();
        // With notifications off, none of the removals redraws the list by itself.
        setNotifyOnChange(false);
        for (Track track : checked)
            remove(track);
        return checked;
    }

    public void checkAll() {
        setChecked(true);
    }

    public void uncheckAll() {
        setChecked(false);
    }

    private void setChecked(Boolean checked) {
        for (int index = 0; index < getCount(); index++)
            getItem(index).setSelected(checked);
        notifyDataSetChanged();
    }

    private ArrayList<Track> getCheckedItems() {
        ArrayList<Track> checked = new ArrayList<>();
        for (int index = 0; index < getCount(); index++)
            if (getItem(index).isSelected())
                checked.add(getItem(index));
        return checked;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // A null constraint becomes the empty string, which every entry's text
                    // contains, so it brings back the full list. Matching lowercases both sides;
                    // for example, "ann" finds an entry whose name is "Anna".
                    String query = constraint == null ? "" : constraint.toString().toLowerCase();
                    ArrayList<Track> found = new ArrayList<>();
                    // The search reads the repository's whole list, not just the rows shown, so
                    // clearing a narrow search widens the list again.
                    for (Track track : repository.getRecordingGateway().getAll())
                        if (track.toString().toLowerCase().contains(query))
                            found.add(track);
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Filter delivers results on the UI thread, so the adapter can be changed
                    // here.
                    replaceItems((ArrayList<Track>) results.values);
                }
            };
        }
        return filter;
    }
}

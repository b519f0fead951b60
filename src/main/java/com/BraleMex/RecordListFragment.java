/*
 * List tab that shows the records passing one RecordFilter. newInstance stores the filter's name
 * in the arguments, and onCreate turns it back into the enum and registers the tag. onViewCreated
 * builds a CallLogAdapter over the activity's repository and routes its check and filter
 * callbacks, item clicks and context menu to MainActivity. The first filtering pass starts only
 * when recordings are not syncing.
 */
package com.BraleMex;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.ListFragment;

import app.callrecorder.CallLogAdapter;
import app.callrecorder.RecordFilter;

/**
 * One tab of the record list: shows the cached records that pass its filter and reports checks and
 * list changes to the hosting MainActivity.
 */
public class RecordListFragment extends ListFragment {

    public interface RecordListCallback {
        void onItemCheck(View view);

        void onRecordsChanged(int count, RecordFilter filter);
    }

    /**
     * Stays ALL only until onCreate replaces it with the argument.
     */
    public RecordFilter filter = RecordFilter.ALL;
    private CallLogAdapter adapter;
    private Boolean selectionActive = false;

    public static RecordListFragment newInstance(int position, RecordFilter filter) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("filter", filter.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // valueOf throws if the argument is missing or is not an enum name; newInstance always
        // stores it with name().
        filter = RecordFilter.valueOf(requireArguments().getString("filter"));
        // MainActivity finds each tab's fragment by the tag kept under its filter name.
        ((MainActivity) requireActivity()).fragmentTags.put(filter.toString(), getTag());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainActivity activity = (MainActivity) requireActivity();
        adapter = new CallLogAdapter(activity, activity.recordRepository, filter);
        adapter.setCheckListener(activity::onItemCheck);
        adapter.setFilterListener(activity::onRecordsChanged);
        setListAdapter(adapter);
        getListView().setOnItemClickListener(activity);
        activity.registerForContextMenu(getListView());
        if (!activity.recordRepository.getRecordings().isSyncing())
            adapter.getFilter().filter("");
    }

    public CallLogAdapter getAdapter() {
        return adapter;
    }

    public Boolean isSelectionActive() {
        return selectionActive;
    }

    public void setSelectionActive(Boolean active) {
        selectionActive = active;
        // uncheckAll is skipped when the view was never created, because the adapter is built only
        // in onViewCreated.
        if (!active && adapter != null)
            adapter.uncheckAll();
    }
}

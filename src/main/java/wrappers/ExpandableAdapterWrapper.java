/*
 * Passes the group, child, id, view and expand/collapse calls through to the wrapped tree adapter
 * and returns its answers unchanged. The list therefore sees the wrapped adapter's data, ids and
 * row views, and hears the change notices the wrapped adapter sends.
 */
package wrappers;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;

/**
 * The adapter the exceptions list hands its ExpandableListView: it shows the wrapped tree adapter's groups and
 * children as they are and passes its change notices on (ExceptionListFragment wraps its
 * ContactsTreeAdapter in it).
 */
public class ExpandableAdapterWrapper extends BaseExpandableListAdapter {
    /**
     * Set once in the constructor; each forwarded call goes through it, so it must not be null.
     */
    private final ExpandableListAdapter wrapped;

    public ExpandableAdapterWrapper(ExpandableListAdapter wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Observers are registered on the wrapped adapter, so its notices reach the list directly; the
     * wrapper's own notifyDataSetChanged reaches no observer.
     */
    @Override public void registerDataSetObserver(DataSetObserver observer) { wrapped.registerDataSetObserver(observer); }
    @Override public void unregisterDataSetObserver(DataSetObserver observer) { wrapped.unregisterDataSetObserver(observer); }
    @Override public int getGroupCount() { return wrapped.getGroupCount(); }
    @Override public int getChildrenCount(int groupPosition) { return wrapped.getChildrenCount(groupPosition); }
    @Override public Object getGroup(int groupPosition) { return wrapped.getGroup(groupPosition); }
    @Override public Object getChild(int groupPosition, int childPosition) { return wrapped.getChild(groupPosition, childPosition); }
    @Override public long getGroupId(int groupPosition) { return wrapped.getGroupId(groupPosition); }
    @Override public long getChildId(int groupPosition, int childPosition) { return wrapped.getChildId(groupPosition, childPosition); }
    /**
     * The wrapped adapter decides whether the list may keep ids across changes, and it also
     * supplies those ids.
     */
    @Override public boolean hasStableIds() { return wrapped.hasStableIds(); }
    @Override public boolean isChildSelectable(int groupPosition, int childPosition) { return wrapped.isChildSelectable(groupPosition, childPosition); }
    /**
     * Expand and collapse are passed on so that the wrapped adapter can react to them.
     */
    @Override public void onGroupExpanded(int groupPosition) { wrapped.onGroupExpanded(groupPosition); }
    @Override public void onGroupCollapsed(int groupPosition) { wrapped.onGroupCollapsed(groupPosition); }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is handed on untouched, so the wrapped adapter decides whether to reuse it.
        return wrapped.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return wrapped.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }
}

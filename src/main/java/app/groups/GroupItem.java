package app.groups;

import kotlin.jvm.internal.Intrinsics;

import app.items.ListItem;

/**
 * List row for a group; the item type is always the first type constant from ListItem.
 */
// A group row of the analytics list too (AnalyticsViewModel and ReportViewModel publish GroupItems as AnalyticsItems).
public final class GroupItem implements ListItem, app.analytics.item.AnalyticsItem {
    private String gId;
    private String name;
    private int id;
    private boolean enabled;

    public GroupItem(final int id, final String gId, final String name, final boolean enabled) {
        // Both strings must be non-null; a null fails here before any field is set.
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.gId = gId;
        this.name = name;
        this.enabled = enabled;
    }

    // ListItem asks for compare, which the class never wrote: same content, as its neighbours compare
    // (id, gId, then its own fields).
    @Override
    public boolean compare(Object value) {
        if (!(value instanceof GroupItem)) {
            return false;
        }
        GroupItem other = (GroupItem) value;
        return this.id == other.id && Intrinsics.areEqual(this.gId, other.gId) && Intrinsics.areEqual(this.name, other.name) && this.enabled == other.enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getGId() {
        return gId;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return ListItem.Companion.getTypeOne();
    }

    // The class's own accessor: ListItem declares no getName.
    public String getName() {
        return name;
    }
}

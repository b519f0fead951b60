package app.groups;

import kotlin.jvm.internal.Intrinsics;

import app.items.ListItem;

/**
 * List row for a group; the item type is always the first type constant from ListItem.
 */
public final class GroupItem implements ListItem {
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

    @Override
    public String getName() {
        return name;
    }
}

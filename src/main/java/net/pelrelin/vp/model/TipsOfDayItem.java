/*
 * Stores one tip as an id, a name and a gId. Checks in the constructor and setters keep name and
 * gId non-null.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TipsOfDayItem implements TipsOfDay {
    public static final int $stable = 8;
    private int id;
    private String name;
    private String gId;

    public TipsOfDayItem(int id, String name, String gId) {
        // Both strings are checked before any field is assigned, so a null argument throws before
        // the constructor sets anything.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gId, "gId");
        this.id = id;
        this.name = name;
        this.gId = gId;
    }

    // Bit 1 of defaultsMask defaults id to 0, bit 2 defaults name to ""
    public TipsOfDayItem(int id, String name, String gId, int defaultsMask, DefaultConstructorMarker marker) {
        // gId is never defaulted and still goes through the null check. For example, mask 3 with
        // any id and a null name yields id 0 and name "", while mask 0 passes all three arguments
        // through unchanged. The marker argument is not read.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "" : name, gId);
    }

    @Override
    public String getGId() {
        return this.gId;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setGId(String gId) {
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
        this.gId = gId;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}

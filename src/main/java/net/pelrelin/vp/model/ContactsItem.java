/*
 * Mutable record of an int id, a name and a gId string, exposed through the TipsOfDay interface.
 * Name and gId are non-null: the main constructor and their setters throw on null. Unlike
 * AddressModel, the id here can be changed with setId.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsItem implements TipsOfDay {
    public static final int $stable = 8;

    private String gId;
    private int id;

    private String name;

    public ContactsItem(int id, String name, String gId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gId, "gId");
        this.id = id;
        this.name = name;
        this.gId = gId;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public String getGId() {
        return this.gId;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public int getId() {
        return this.id;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public String getName() {
        return this.name;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public void setGId(String gId) {
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
        this.gId = gId;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public void setId(int id) {
        this.id = id;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    // Applies defaults for the parameters flagged in the mask
    public ContactsItem(int id, String name, String gId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 swaps id for 0 and bit 2 swaps name for an empty string; gId has no default, so it
        // must always be passed non-null. With mask 3, ContactsItem(7, null, "g", 3, null) gives
        // id 0, an empty name and gId "g", and the null name never reaches the check.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, gId);
    }
}

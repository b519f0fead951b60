/*
 * List item holding a name, id and group id, reporting type code four. compare counts two items as
 * equal when all three match; setName rejects null, so the name stays non-null.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class InfoItem extends Item {
    private String name = "";
    private long itemId;
    private String groupId = "";

    @Override
    public boolean compare(Item value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // value must be an InfoItem; any other Item subtype makes this cast throw
        // ClassCastException.
        InfoItem it = (InfoItem) value;
        return getId().longValue() == value.getId().longValue() && Intrinsics.areEqual(getGId(), value.getGId()) && Intrinsics.areEqual(this.name, ((InfoItem) value).name);
    }

    @Override
    public Long getId() {
        return Long.valueOf(this.itemId);
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    @Override
    public String getGId() {
        return this.groupId;
    }

    @Override
    public int getItemType() {
        return types.getTypeFour();
    }
}

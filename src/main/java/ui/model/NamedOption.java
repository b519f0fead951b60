/*
 * NamedItem with an int id, a name and a selected flag; getItemType returns
 * NamedItem.types.getFirst() for every instance. The no-argument constructor goes through the
 * masked one, which fills defaults and then calls the three-argument constructor that rejects a
 * null name.
 */
package ui.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import items.NamedItem;

public final class NamedOption implements NamedItem {

    private int optionId;

    @Override
    public int getId() {
        return optionId;
    }

    @Override
    public int getItemType() {
        return NamedItem.types.getFirst();
    }

    private String optionName;

    @Override
    public String getName() {
        return optionName;
    }

    private boolean selected;

    public NamedOption(int optionId, String optionName, boolean selected) {
        // A null name is rejected, and the failure reports "name" as the parameter.
        Intrinsics.checkNotNullParameter(optionName,"name");
        this.optionId = optionId;
        this.optionName = optionName;
        this.selected = selected;
    }

    public NamedOption() {
        // Mask 7 sets all three default bits: id 0, name "" and selected false.
        this(0, null, false, 7, null);
    }

    public NamedOption(int optionId, String optionName, boolean selected
                        , int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets the id to 0, bit 2 the name to "" and bit 4 selected to false; unset bits
        // keep the passed values.
        this(((mask & 1) != 0) ? 0 : optionId,
                ((mask & 2) != 0) ? "" : optionName,
                ((mask & 4) != 0) ? false : selected);
    }
}

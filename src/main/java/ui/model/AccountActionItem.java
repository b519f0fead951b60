/*
 * Parcelable value object for one account action: an id, a title, an icon resource id and an
 * optional color. equals and hashCode compare all four fields. writeToParcel writes them in a
 * fixed order that AccountActionItemCreator reads back in the same order. The masked constructor
 * fills in Kotlin-style defaults chosen by bit mask and then delegates to the four-argument
 * constructor.
 */
package ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActionItem implements Parcelable {

    private int actionId;
    private String title;
    private int iconSrcId;
    /**
     * May be null; in the parcel a leading flag int marks whether a value follows.
     */
    private Integer color;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountActionItem)) return false;

        if (this.actionId != ((AccountActionItem) other).actionId)
            return false;
        if (!Intrinsics.areEqual(this.title, ((AccountActionItem) other).title))
            return false;
        if (this.iconSrcId != ((AccountActionItem) other).iconSrcId) return false;
        if (!Intrinsics.areEqual(this.color, ((AccountActionItem) other).color)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + actionId;
        // Every constructor ends in the four-argument one, which rejects a null title, so
        // title.hashCode() cannot fail here.
        result = 31 * result + title.hashCode();
        result = 31 * result + iconSrcId;
        result = 31 * result + (color == null ? 0 : color.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AccountActionItem(" +
                "id=" + actionId +
                ", title=" + title +
                ", iconSrcId=" + iconSrcId +
                ", color=" + color +
                ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(actionId);
        out.writeString(title);
        out.writeInt(iconSrcId);
        // Writes 0 for a missing color, or 1 followed by the value; createFromParcel reads the
        // flag first, so both sides must keep this order.
        if (color == null)
            out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeInt(color);
        }
    }

    public AccountActionItem(int actionId, String title, int iconSrcId, Integer color) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.actionId = actionId;
        this.title = title;
        this.iconSrcId = iconSrcId;
        this.color = color;
    }

    public final int getActionId() {
        return actionId;
    }

    public final String getTitle() {
        return title;
    }

    public final int getIconSrcId() {
        return iconSrcId;
    }

    // AccountsFragment dials the phone of an action it does not know; account actions carry none.
    public final String getPhone() {
        return null;
    }

    public final Integer getColor() {
        return color;
    }

    public AccountActionItem() {
        // Mask 15 sets all four default bits, giving id -1, title "", icon 0 and color null; the
        // values passed alongside are ignored.
        this(0, null, 0, null, 15, null);
    }

    // 👇 Este constructor secundario reproduce el comportamiento de los default arguments de Kotlin
    public AccountActionItem(int id, String title, int iconSrcId, Integer color,
                             int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces id with -1, bit 2 title with "", bit 4 iconSrcId with 0 and bit 8 color
        // with null; e.g. mask 2 keeps the given id, icon and color but uses an empty title.
        this(((mask & 1) != 0) ? -1 : id,
                ((mask & 2) != 0) ? "" : title,
                ((mask & 4) != 0) ? 0 : iconSrcId,
                ((mask & 8) != 0) ? null : color);
    }


    public static final class AccountActionItemCreator implements Parcelable.Creator<AccountActionItem> {
        @Override
        public AccountActionItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel order and relies on Java evaluating arguments left to right.
            // The last argument reads the null flag and reads the color only when the flag is
            // non-zero. A null title from the parcel makes the constructor throw.
            return new AccountActionItem(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() == 0 ? null : parcel.readInt()
            );
        }

        @Override
        public AccountActionItem[] newArray(int size) {
            return new AccountActionItem[size];
        }
    }
        /**
         * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
         */
        public static final Creator<AccountActionItem> CREATOR = new AccountActionItemCreator();

}

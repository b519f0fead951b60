/*
 * Models one call log entry as ten fields set at construction, with value equality, hashing and a
 * case-insensitive text search. The masked constructor picks defaults for chosen parameters and
 * passes them to the full constructor. The no-argument constructor uses it to build an item made
 * entirely of defaults. equals, isSameAs and hashCode all cover the same ten fields, so items
 * built from equal values compare equal and hash alike. matchesSearch reads only four of those
 * fields.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CallLogItem {
    public static final int FIELD_COUNT = 8;
    private long logId;
    private String name;
    private String phoneNumber;
    private String email;
    private String comment;
    private String ownerId;
    private final ImageVector icon;
    private Date date;
    private String guid;
    private Integer direction;
    public CallLogItem () {
        // Mask 1023 has all ten low bits set, so every parameter takes its default: logId becomes
        // -1 and every other field becomes null.
        this(0L, null, null, null, null, null, null, null, null, null, 1023, null);
    }
    public CallLogItem (long logId, String name, String phoneNumber, String email, String comment, String ownerId, ImageVector icon, Date date, String guid, Integer direction) {
        this.logId = logId;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.comment = comment;
        this.ownerId = ownerId;
        this.icon = icon;
        this.date = date;
        this.guid = guid;
        this.direction = direction;
    }
    /**
     * Bit n of mask replaces parameter n (counting from 0) with its default; a clear bit keeps the
     * passed value. For example, mask 5 (1 | 4) gives logId -1 and a null phoneNumber, and keeps
     * every other argument. Only -1 and null appear as defaults.
     */
    public CallLogItem (long logId, String name, String phoneNumber, String email, String comment, String ownerId, ImageVector icon, Date date, String guid, Integer direction, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? -1L : logId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : phoneNumber, (mask & 8) != 0 ? null : email, (mask & 16) != 0 ? null : comment, (mask & 32) != 0 ? null : ownerId, (mask & 64) != 0 ? null : icon, (mask & 128) != 0 ? null : date, (mask & 256) != 0 ? null : guid, (mask & 512) != 0 ? null : direction);
    }
    /**
     * Compares the same ten fields as equals but takes a non-null CallLogItem directly, so it
     * needs no type check; a null argument throws from checkNotNullParameter. Icon and date are
     * compared with their own equals.
     */
    public final boolean isSameAs (CallLogItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return this.logId == value.logId && Intrinsics.areEqual(this.name, value.name) && Intrinsics.areEqual(this.phoneNumber, value.phoneNumber) && Intrinsics.areEqual(this.email, value.email) && Intrinsics.areEqual(this.comment, value.comment) && Intrinsics.areEqual(this.ownerId, value.ownerId) && Intrinsics.areEqual(this.icon, value.icon) && Intrinsics.areEqual(this.date, value.date) && Intrinsics.areEqual(this.guid, value.guid) && Intrinsics.areEqual(this.direction, value.direction);
    }
    /**
     * Lowercases the request with Locale.ROOT, then tests name, comment, phoneNumber and email in
     * that order, returning true at the first field that contains it. Null fields are skipped, and
     * ownerId, guid, date and direction are never searched. An empty request matches any item with
     * at least one of the four fields non-null, because every string contains the empty string. It
     * returns false if all four are null.
     */
    public final boolean matchesSearch (String searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        String lowerRequest = searchRequest.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerRequest, "toLowerCase(...)");
        String name = this.name;
        // The null check lowercases once only to test for null; the string is lowercased again for
        // the actual comparison. Both use Locale.ROOT, so results do not depend on the device
        // locale.
        if ((name != null ? name.toLowerCase(Locale.ROOT) : null) != null) {
            String lowerName = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
            if (StringsKt.contains(lowerName, lowerRequest, false)) {
                return true;
            }
        }
        String comment = this.comment;
        if ((comment != null ? comment.toLowerCase(Locale.ROOT) : null) != null) {
            String lowerComment = comment.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerComment, "toLowerCase(...)");
            if (StringsKt.contains(lowerComment, lowerRequest, false)) {
                return true;
            }
        }
        String phoneNumber = this.phoneNumber;
        if ((phoneNumber != null ? phoneNumber.toLowerCase(Locale.ROOT) : null) != null) {
            String lowerPhoneNumber = phoneNumber.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerPhoneNumber, "toLowerCase(...)");
            if (StringsKt.contains(lowerPhoneNumber, lowerRequest, false)) {
                return true;
            }
        }
        String email = this.email;
        if ((email != null ? email.toLowerCase(Locale.ROOT) : null) != null) {
            String lowerEmail = email.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerEmail, "toLowerCase(...)");
            if (StringsKt.contains(lowerEmail, lowerRequest, false)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Checks identity first, then rejects other types, then compares fields in declaration order
     * and stops at the first mismatch. It must cover exactly the fields that hashCode mixes in, or
     * equal items could hash differently.
     */
    @Override
    public boolean equals (Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallLogItem)) {
            return false;
        }
        if (this.logId != ((CallLogItem) other).logId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((CallLogItem) other).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, ((CallLogItem) other).phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((CallLogItem) other).email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, ((CallLogItem) other).comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, ((CallLogItem) other).ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, ((CallLogItem) other).icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, ((CallLogItem) other).date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guid, ((CallLogItem) other).guid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.direction, ((CallLogItem) other).direction)) {
            return false;
        }
        return true;
    }
    /** The contact the call belongs to (its owner), which the conversations list opens. */
    public final String getContactId () {
        return this.ownerId;
    }
    public final String getComment () {
        return this.comment;
    }
    public final Date getDate () {
        return this.date;
    }
    public final Integer getDirection () {
        return this.direction;
    }
    public final String getEmail () {
        return this.email;
    }
    public final String getGuid () {
        return this.guid;
    }
    public final ImageVector getIcon () {
        return this.icon;
    }
    public final long getLogId () {
        return this.logId;
    }
    public final String getName () {
        return this.name;
    }
    public final String getPhoneNumber () {
        return this.phoneNumber;
    }
    @Override
    public int hashCode () {
        // Starts from the hash of logId and folds in each later field in the order equals compares
        // them, as hash = fieldHash + 31 * hash. A null field contributes 0. For example, with
        // logId 0 and only name set, the second step gives name.hashCode() + 0. The two
        // accumulators take turns holding the running value.
        int result = Long.hashCode(this.logId);
        int i = 0;
        int i2 = this.name == null ? 0 : this.name.hashCode();
        int result2 = i2 + (result * 31);
        i2 = this.phoneNumber == null ? 0 : this.phoneNumber.hashCode();
        result = i2 + (result2 * 31);
        i2 = this.email == null ? 0 : this.email.hashCode();
        result2 = i2 + (result * 31);
        i2 = this.comment == null ? 0 : this.comment.hashCode();
        result = i2 + (result2 * 31);
        i2 = this.ownerId == null ? 0 : this.ownerId.hashCode();
        result2 = i2 + (result * 31);
        i2 = this.icon == null ? 0 : this.icon.hashCode();
        result = i2 + (result2 * 31);
        i2 = this.date == null ? 0 : this.date.hashCode();
        result2 = i2 + (result * 31);
        i2 = this.guid == null ? 0 : this.guid.hashCode();
        result = i2 + (result2 * 31);
        // direction is folded in last, using i, which stays 0 when direction is null.
        if (this.direction != null) {
            i = this.direction.hashCode();
        }
        return i + (result * 31);
    }
    @Override
    public String toString () {
        // The label for logId is printed as "id", not as the field name.
        return "CallLogItem(id=" + this.logId + ", name=" + this.name + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", comment=" + this.comment + ", ownerId=" + this.ownerId + ", icon=" + this.icon + ", date=" + this.date + ", guid=" + this.guid + ", direction=" + this.direction + ")";
    }
}

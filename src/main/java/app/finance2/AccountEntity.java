/*
 * Holds one account as stored data: most of AccountDetails2's fields plus a type code, an icon id
 * and colour, and a single balance. The primary constructor null-checks its strings and dates, and
 * the mask constructor and the no-argument one route through it with defaults. equals and hashCode
 * use all fourteen fields. The BaseEntity overrides expose the two dates, and globalId serves as
 * the label.
 */
package app.finance2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class AccountEntity extends BaseEntity {

    private long entityId;
    private String globalId;
    private String name;
    /**
     * Stores an AccountType ordinal (0 for Default) rather than the enum itself.
     */
    private int type;
    private long currencyId;
    private String description;

    private boolean includeInTotalBalance;
    private boolean archived;

    private boolean favorited;

    /**
     * Returned through the BaseEntity overrides getCreatedDate and getUpdatedDate.
     */
    private Date createdDate2;
    private Date updatedDate2;

    /**
     * Both are -1 when defaulted; AccountMapperKt's mask always selects that default for them.
     */
    private long iconId;
    private long iconColor;

    private double balance;

    public AccountEntity(long entityId, String globalId, String name, int type, long currencyId,
                         String description, boolean includeInTotalBalance, boolean archived,
                         boolean favorited, Date createdDate,
                         Date updatedDate, long iconId, long iconColor, double balance) {
        // A null checked argument throws before any field is assigned; globalId is reported under
        // the name gId.
        Intrinsics.checkNotNullParameter(globalId, "gId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(updatedDate, "updatedDate");

        this.entityId = entityId;
        this.globalId = globalId;
        this.name = name;
        this.type = type;
        this.currencyId = currencyId;
        this.description = description;
        this.includeInTotalBalance = includeInTotalBalance;
        this.archived = archived;

        this.favorited = favorited;

        this.createdDate2 = createdDate;
        this.updatedDate2 = updatedDate;

        this.iconId = iconId;
        this.iconColor = iconColor;

        this.balance = balance;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AccountEntity(long entityId, String globalId, String name, int type, long currencyId,
                         String description, boolean includeInTotalBalance, boolean archived,
                         boolean favorited, Date createdDate,
                         Date updatedDate, long iconId, long iconColor, double balance,
                         int mask, DefaultConstructorMarker constructorMarker) {
        // Bit n chooses the default for the (n+1)th parameter, from 1 for entityId up to 0x2000
        // for balance. For example mask 0x1808 (6152) sets 0x8, 0x800 and 0x1000, so type becomes
        // AccountType.Default.ordinal() (0) and iconId and iconColor become -1. The description
        // and favorited tests are written inverted (== 0) but choose the same way.
        this((mask & 1) != 0 ? 0L : entityId,
                (mask & 2) != 0 ? "" : globalId,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? AccountType.Default.ordinal() : type,
                (mask & 0x10) != 0 ? -1L : currencyId,
                (mask & 0x20) == 0 ? description : "",
                (mask & 0x40) != 0 ? true : includeInTotalBalance,
                (mask & 0x80) != 0 ? false : archived,
                (mask & 0x100) == 0 ? favorited : false,
                (mask & 0x200) != 0 ? new Date() : createdDate,
                (mask & 0x400) != 0 ? new Date() : updatedDate,
                (mask & 0x800) != 0 ? -1L : iconId,
                (mask & 0x1000) != 0 ? -1L : iconColor,
                (mask & 0x2000) != 0 ? 0.0 : balance);
    }

    public AccountEntity() {
        // Same values as the mask constructor with all fourteen bits set.
        this(0,
                "",
                "",
                AccountType.Default.ordinal(),
                -1,
                "",
                true,
                false,
                false,
                new Date(),
                new Date(),
                -1,
                -1,
                0.0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AccountEntity)) return false;

        var that = (AccountEntity) obj;
        // Fields are checked in declaration order; the double uses Double.compare, so NaN equals
        // NaN and 0.0 differs from -0.0.
        if (this.entityId != that.entityId) return false;
        if (!Intrinsics.areEqual(this.globalId, that.globalId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.type != that.type) return false;
        if (this.currencyId != that.currencyId) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (this.includeInTotalBalance != that.includeInTotalBalance) return false;
        if (this.archived != that.archived) return false;
        if (this.favorited != that.favorited) return false;
        // Date equality compares millisecond values.
        if (!Intrinsics.areEqual(this.createdDate2, that.createdDate2)) return false;
        if (!Intrinsics.areEqual(this.updatedDate2, that.updatedDate2)) return false;
        if (this.iconId != that.iconId) return false;
        if (this.iconColor != that.iconColor) return false;
        if (Double.compare(this.balance, that.balance) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over every field that equals checks, so equal entities hash alike.
        int result = Long.hashCode(entityId);
        result = 31 * result + globalId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + type;
        result = 31 * result + Long.hashCode(currencyId);
        result = 31 * result + description.hashCode();
        result = 31 * result + Boolean.hashCode(includeInTotalBalance);
        result = 31 * result + Boolean.hashCode(archived);
        result = 31 * result + Boolean.hashCode(favorited);
        result = 31 * result + createdDate2.hashCode();
        result = 31 * result + updatedDate2.hashCode();
        result = 31 * result + Long.hashCode(iconId);
        result = 31 * result + Long.hashCode(iconColor);
        result = 31 * result + Double.hashCode(balance);
        return result;
    }

    /**
     * getId and getEntityId both return entityId.
     */
    public final long getId() {
        return entityId;
    }

    public final String getGId() {
        return globalId;
    }

    public final boolean getArchived() {
        return archived;
    }

    public final boolean getFavorited() {
        return favorited;
    }

    public final boolean getIncludeInTotalBalance() {
        return includeInTotalBalance;
    }

    /**
     * isArchived and getArchived return the same field, as do the favorited and
     * includeInTotalBalance pairs.
     */
    public final boolean isArchived() {
        return this.archived;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final long getCurrencyId() {
        return this.currencyId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isFavorited() {
        return this.favorited;
    }

    public final long getIconColor() {
        return this.iconColor;
    }

    public final long getIconId() {
        return this.iconId;
    }

    public long getEntityId() {
        return this.entityId;
    }

    public final boolean isIncludeInTotalBalance() {
        return this.includeInTotalBalance;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Only archived, balance, currencyId, description, includeInTotalBalance and name have
     * setters; id, globalId, type, favorited, the dates and the icon fields keep their constructed
     * values.
     */
    public final void setArchived(boolean archived) {
        this.archived = archived;
    }

    public final void setBalance(double balance) {
        this.balance = balance;
    }

    public final void setCurrencyId(long currencyId) {
        this.currencyId = currencyId;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setIncludeInTotalBalance(boolean includeInTotalBalance) {
        this.includeInTotalBalance = includeInTotalBalance;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints createdDate2 and updatedDate2 under the names createdDate and updatedDate.
        return "AccountEntity(id=" + entityId + ", gId=" + globalId + ", name=" + name + ", type=" + type + ", currencyId=" + currencyId + ", description=" + description + ", includeInTotalBalance=" + includeInTotalBalance + ", archived=" + archived + ", favorited=" + favorited + ", createdDate=" + createdDate2 + ", updatedDate=" + updatedDate2 + ", iconId=" + iconId + ", iconColor=" + iconColor + ", balance=" + balance + ")";
    }

    @Override
    public Date getCreatedDate() {
        return this.createdDate2;
    }

    @Override
    public String getLabel() {
        return this.globalId;
    }

    @Override
    public Date getUpdatedDate() {
        return this.updatedDate2;
    }
}

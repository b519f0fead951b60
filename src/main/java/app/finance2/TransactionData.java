/*
 * Carries one transaction joined with its account, category and optional transfer-account details,
 * plus the transaction value. Values enter only through the constructors (full, no-argument, or
 * per-bit defaults through mask) and leave through getters, as there are no setters. The full
 * constructor rejects null for gId, title, comment, the three dates, accountCurrencyCode and
 * accountTitle, while categoryId, iconName, categoryTitle and both transfer fields may be null;
 * hashCode relies on this split to decide which fields need a null guard. equals, hashCode and
 * toString cover all nineteen fields.
 */
package app.finance2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Unlike the entity classes it does not extend BaseEntity, and it keeps its own createdDate and
 * updatedDate.
 */
public final class TransactionData {

    private long id;
    private String gId;
    private String title;
    private String comment;
    /**
     * The three Date fields keep the references passed in; Date is mutable, so changing one of
     * those objects afterwards changes this instance's equals and hashCode results.
     */
    private Date transactionDate;
    private Date createdDate;
    private Date updatedDate;
    /**
     * transactionType is a plain int with no range check; any value passed in is stored.
     */
    private int transactionType;
    private long accountId;
    private String accountCurrencyCode;
    private String accountTitle;
    /**
     * categoryId is a nullable Long, but both default paths set it to 1, not null.
     */
    private Long categoryId;
    private long iconId;
    private String iconName;
    private long iconColor;
    private String categoryTitle;
    /**
     * accountIdTransfer and accountNameTransfer are nullable, but the defaults fill them with 0
     * and an empty string instead of null.
     */
    private Long accountIdTransfer;
    private String accountNameTransfer;
    private double value;

    public TransactionData(long id,
                           String gId,
                           String title,
                           String comment,
                           Date transactionDate,
                           Date createdDate,
                           Date updatedDate,
                           int transactionType,
                           long accountId,
                           String accountCurrencyCode,
                           String accountTitle,
                           Long categoryId,
                           long iconId,
                           String iconName,
                           long iconColor,
                           String categoryTitle,
                           Long accountIdTransfer,
                           String accountNameTransfer,
                           double value) {
        // Eight checks throw on a null argument; the nullable fields pass unchecked.
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(updatedDate, "updatedDate");
        Intrinsics.checkNotNullParameter(accountCurrencyCode, "accountCurrencyCode");
        Intrinsics.checkNotNullParameter(accountTitle, "accountTitle");
        this.id = id;
        this.gId = gId;
        this.title = title;
        this.comment = comment;
        this.transactionDate = transactionDate;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.transactionType = transactionType;
        this.accountId = accountId;
        this.accountCurrencyCode = accountCurrencyCode;
        this.accountTitle = accountTitle;
        this.categoryId = categoryId;
        this.iconId = iconId;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.categoryTitle = categoryTitle;
        this.accountIdTransfer = accountIdTransfer;
        this.accountNameTransfer = accountNameTransfer;
        this.value = value;
    }

    // Overloaded per valori di default
    public TransactionData() {
        // The transaction type default is an ordinal, so reordering TransactionType constants
        // shifts it.
        this(0,
                "",
                "",
                "",
                new Date(),
                new Date(),
                new Date(),
                TransactionType.Income.ordinal(),
                1,
                "",
                "",
                Long.valueOf(1),
                -1,
                null,
                -1,
                "",
                Long.valueOf(0),
                "",
                0.0d);
    }

    public final long getId() {
        return this.id;
    }

    public final String getGId() {
        return this.gId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getComment() {
        return this.comment;
    }

    /**
     * Returns the stored Date itself, so mutating the result changes this instance.
     */
    public final Date getTransactionDate() {
        return this.transactionDate;
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public final Date getUpdatedDate() {
        return this.updatedDate;
    }

    public final int getTransactionType() {
        return this.transactionType;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    /**
     * Never null, because the constructor checks it.
     */
    public final String getAccountCurrencyCode() {
        return this.accountCurrencyCode;
    }

    public final String getAccountTitle() {
        return this.accountTitle;
    }

    /**
     * Can return null, and unboxing a null Long to long throws NullPointerException.
     */
    public final Long getCategoryId() {
        return this.categoryId;
    }

    public final long getIconId() {
        return this.iconId;
    }

    /**
     * iconName may be null; iconId and iconColor default to -1 on both default paths.
     */
    public final String getIconName() {
        return this.iconName;
    }

    public final long getIconColor() {
        return this.iconColor;
    }

    /**
     * categoryTitle may be null when built through the full constructor; the defaults give an
     * empty string.
     */
    public final String getCategoryTitle() {
        return this.categoryTitle;
    }

    /**
     * Can return null when built through the full constructor, even though both default paths give
     * 0.
     */
    public final Long getAccountIdTransfer() {
        return this.accountIdTransfer;
    }

    public final String getAccountNameTransfer() {
        return this.accountNameTransfer;
    }

    public final double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Each field is checked in declaration order and the first mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof TransactionData)) return false;

        TransactionData that = (TransactionData)other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.gId, that.gId)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.comment, that.comment)) return false;
        // Date.equals compares millisecond times, so two no-argument instances created in
        // different milliseconds are unequal, and even the three dates of one instance may differ
        // from each other.
        if (!Intrinsics.areEqual(this.transactionDate, that.transactionDate)) return false;
        if (!Intrinsics.areEqual(this.createdDate, that.createdDate)) return false;
        if (!Intrinsics.areEqual(this.updatedDate, that.updatedDate)) return false;
        if (this.transactionType != that.transactionType) return false;
        if (this.accountId != that.accountId) return false;
        if (!Intrinsics.areEqual(this.accountCurrencyCode, that.accountCurrencyCode)) return false;
        if (!Intrinsics.areEqual(this.accountTitle, that.accountTitle)) return false;
        if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) return false;
        if (this.iconId != that.iconId) return false;
        if (!Intrinsics.areEqual(this.iconName, that.iconName)) return false;
        if (this.iconColor != that.iconColor) return false;
        if (!Intrinsics.areEqual(this.categoryTitle, that.categoryTitle)) return false;
        if (!Intrinsics.areEqual(this.accountIdTransfer, that.accountIdTransfer)) return false;
        if (!Intrinsics.areEqual(this.accountNameTransfer, that.accountNameTransfer)) return false;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, matching
        // Double.hashCode below.
        if (Double.compare(this.value, that.value) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {

        // Non-null fields are hashed directly; only the five nullable ones get a null guard below,
        // each adding 0 when null.
        int part = ((Long.hashCode(this.id) * 31 + this.gId.hashCode()) * 31 + this.title.hashCode()) * 31 + this.comment.hashCode();
        int result = (part * 31 + this.transactionDate.hashCode()) * 31 + this.createdDate.hashCode();
        result = result * 31 + this.updatedDate.hashCode();
        part = ((((result * 31 + this.transactionType) * 31 + Long.hashCode(this.accountId)) * 31 + this.accountCurrencyCode.hashCode()) * 31 + this.accountTitle.hashCode()) * 31;
        Long category = this.categoryId;
        // Example: a null categoryId adds 0, while Long.valueOf(1) adds Long.hashCode(1) = 1.
        result = part + (category == null ? 0 : category.hashCode());
        result = (result * 31 + Long.hashCode(this.iconId)) * 31;
        String icon = this.iconName;
        result = result + (icon == null ? 0 : icon.hashCode());
        result = (result * 31 + Long.hashCode(this.iconColor)) * 31;
        String categoryName = this.categoryTitle;
        result = result + (categoryName == null ? 0 : categoryName.hashCode());
        result *= 31;
        Long transferId = this.accountIdTransfer;
        result += transferId == null ? 0 : transferId.hashCode();
        int shifted = result * 31;
        String transferName = this.accountNameTransfer;
        result = shifted + (transferName == null ? 0 : transferName.hashCode());
        // A field folded in here must also be compared in equals, or two equal objects could get
        // different hashes.
        return result * 31 + Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Prints all nineteen fields in declaration order, with the dates in Date.toString form.
        return "TransactionData(id=" + this.id + ", gId=" + this.gId + ", title=" + this.title + ", comment=" + this.comment + ", transactionDate=" + this.transactionDate + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", transactionType=" + this.transactionType + ", accountId=" + this.accountId + ", accountCurrencyCode=" + this.accountCurrencyCode + ", accountTitle=" + this.accountTitle + ", categoryId=" + this.categoryId + ", iconId=" + this.iconId + ", iconName=" + this.iconName + ", iconColor=" + this.iconColor + ", categoryTitle=" + this.categoryTitle + ", accountIdTransfer=" + this.accountIdTransfer + ", accountNameTransfer=" + this.accountNameTransfer + ", value=" + this.value + ')';
    }

    // Applica i valori di default per i parametri il cui bit è impostato in mask
    public TransactionData(long id, String gId, String title, String comment, Date transactionDate, Date createdDate, Date updatedDate, int transactionType, long accountId, String accountCurrencyCode, String accountTitle, Long categoryId, long iconId, String iconName, long iconColor, String categoryTitle, Long accountIdTransfer, String accountNameTransfer, double value, int mask, DefaultConstructorMarker marker) {
        // Bit k (1 << k, with k counted from 0 in parameter order, up to 262144 for value) swaps
        // argument k for its default. For example, mask 2176 = 128 + 2048 sets transactionType to
        // the Income ordinal and categoryId to 1, and mask 112 = 16 + 32 + 64 creates three
        // separate new Date objects.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : gId, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : comment, (mask & 16) != 0 ? new Date() : transactionDate, (mask & 32) != 0 ? new Date() : createdDate, (mask & 64) != 0 ? new Date() : updatedDate, (mask & 128) != 0 ? TransactionType.Income.ordinal() : transactionType, (mask & 256) != 0 ? 1L : accountId, (mask & 512) != 0 ? "" : accountCurrencyCode, (mask & 1024) != 0 ? "" : accountTitle, (mask & 2048) != 0 ? Long.valueOf(1L) : categoryId, (mask & 4096) != 0 ? -1L : iconId, (mask & 8192) != 0 ? null : iconName, (mask & 16384) != 0 ? -1L : iconColor, (mask & 32768) != 0 ? "" : categoryTitle, (mask & 65536) != 0 ? Long.valueOf(0L) : accountIdTransfer, (mask & 131072) != 0 ? "" : accountNameTransfer, (mask & 262144) != 0 ? (double)0.0F : value);
    }
}

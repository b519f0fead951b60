/*
 * Holds one money transaction as fifteen private fields that only the constructors set:
 * identifiers, title and comment text, an optional category id and transfer account id, integer
 * type and status codes, three dates and three double amounts. The main constructor rejects null
 * strings and dates, so hashCode can dereference them without checks. A second constructor takes a
 * bit mask that replaces chosen arguments with defaults, and the no-argument constructor calls it
 * with every bit set. equals, hashCode and toString cover the same fifteen fields in the same
 * order, which keeps equal entities hashing alike.
 */
package app.finance2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TransactionEntity {
    /**
     * Stateless holder, created once with a null marker, with no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);
    public static final int FIELD_COUNT = 8;

    private long id;
    private String gId;
    private String title;
    private String comment;
    private long accountId;
    /**
     * May be null; equals compares it null-safely and hashCode counts null as 0.
     */
    private Long categoryId;
    /**
     * Also nullable and handled like categoryId; the defaulting constructor fills it with 0L
     * rather than null.
     */
    private Long accountIdTransfer;
    /**
     * Stored as an int; the defaulting constructor fills it with TransactionType.Income.ordinal(),
     * so the default is an ordinal rather than the enum's own code.
     */
    private int type;
    /**
     * The mask constructor defaults this to ConfirmationStatus.Confirmed.ordinal().
     */
    private int status;
    private Date transactionDate;
    private Date createdDate;
    private Date updatedDate;
    private double value;
    private double valueSrc;
    private double valueDsn;

    public TransactionEntity(long id, String gId, String title, String comment, long accountId,
                             Long categoryId, Long accountIdTransfer, int type, int status,
                             Date transactionDate, Date createdDate, Date updatedDate,
                             double value, double valueSrc, double valueDsn) {
        // Each check throws before any field is assigned, so a null string or date never yields a
        // half-built entity; categoryId and accountIdTransfer are not checked and may stay null.
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(updatedDate, "updatedDate");
        this.id = id;
        this.gId = gId;
        this.title = title;
        this.comment = comment;
        this.accountId = accountId;
        this.categoryId = categoryId;
        this.accountIdTransfer = accountIdTransfer;
        this.type = type;
        this.status = status;
        this.transactionDate = transactionDate;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.value = value;
        this.valueSrc = valueSrc;
        this.valueDsn = valueDsn;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final Long getAccountIdTransfer() {
        return this.accountIdTransfer;
    }

    public final Long getCategoryId() {
        return this.categoryId;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same object returns true at once; otherwise fields are compared in
        // declaration order and the first difference returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof TransactionEntity)) {
            return false;
        } else {
            TransactionEntity entity = (TransactionEntity) other;
            if (this.id != entity.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.gId, entity.gId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, entity.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.comment, entity.comment)) {
                return false;
            } else if (this.accountId != entity.accountId) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryId, entity.categoryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountIdTransfer, entity.accountIdTransfer)) {
                return false;
            } else if (this.type != entity.type) {
                return false;
            } else if (this.status != entity.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.transactionDate, entity.transactionDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdDate, entity.createdDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedDate, entity.updatedDate)) {
                return false;
            } else if (Double.compare(this.value, entity.value) != 0) {
                return false;
            } else if (Double.compare(this.valueSrc, entity.valueSrc) != 0) {
                return false;
            } else {
                return Double.compare(this.valueDsn, entity.valueDsn) == 0;
            }
        }
    }

    public final String getGId() {
        return this.gId;
    }

    public final long getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fields equals uses, in the same order, so equal
        // entities give equal hashes; int overflow simply wraps.
        var result = ((((Long.hashCode(this.id) * 31 + this.gId.hashCode()) * 31 + this.title.hashCode()) * 31 + this.comment.hashCode()) * 31 + Long.hashCode(this.accountId)) * 31;
        var transferHash = 0;
        int categoryHash;
        // A null id contributes 0, so a null categoryId and a categoryId of 0L hash alike but
        // still differ under equals.
        if (this.categoryId == null) {
            categoryHash = 0;
        } else {
            categoryHash = this.categoryId.hashCode();
        }

        if (this.accountIdTransfer != null) {
            transferHash = this.accountIdTransfer.hashCode();
        }

        return (((((((((result + categoryHash) * 31 + transferHash) * 31 + this.type) * 31 + this.status) * 31 + this.transactionDate.hashCode()) * 31 + this.createdDate.hashCode()) * 31 + this.updatedDate.hashCode()) * 31 + Double.hashCode(this.value)) * 31 + Double.hashCode(this.valueSrc)) * 31 + Double.hashCode(this.valueDsn);
    }

    public final String getTitle() {
        return this.title;
    }

    public final Date getTransactionDate() {
        return this.transactionDate;
    }

    public final int getType() {
        return this.type;
    }

    public final Date getUpdatedDate() {
        return this.updatedDate;
    }

    public final double getValue() {
        return this.value;
    }

    public final double getValueDsn() {
        return this.valueDsn;
    }

    public final double getValueSrc() {
        return this.valueSrc;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, and null ids print as "null".
        return "TransactionEntity(id=" + this.id + ", gId=" + this.gId + ", title=" + this.title + ", comment=" + this.comment + ", accountId=" + this.accountId + ", categoryId=" + this.categoryId + ", accountIdTransfer=" + this.accountIdTransfer + ", type=" + this.type + ", status=" + this.status + ", transactionDate=" + this.transactionDate + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", value=" + this.value + ", valueSrc=" + this.valueSrc + ", valueDsn=" + this.valueDsn + ")";
    }

    // Each set bit of mask replaces the matching argument with its default value
    public TransactionEntity(long id, String gId, String title, String comment, long accountId, Long categoryId,
                             Long accountIdTransfer, int type, int status, Date transactionDate, Date createdDate,
                             Date updatedDate, double value, double valueSrc, double valueDsn, int mask,
                             DefaultConstructorMarker marker) {
        // Bit n selects the n-th parameter, counting from id as bit 0 through valueDsn as bit 14.
        // Example: mask 6 sets bits 1 and 2, so gId and title become empty strings while every
        // other argument passes through. Each defaulted date is its own new Date(), so defaulted
        // timestamps can differ by a few milliseconds.
        this((mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? "" : gId,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? "" : comment,
                (mask & 16) != 0 ? 0L : accountId,
                (mask & 32) != 0 ? Long.valueOf(0L) : categoryId,
                (mask & 64) != 0 ? Long.valueOf(0L) : accountIdTransfer,
                (mask & 128) != 0 ? TransactionType.Income.ordinal() : type,
                (mask & 256) != 0 ? ConfirmationStatus.Confirmed.ordinal() : status,
                (mask & 512) != 0 ? new Date() : transactionDate,
                (mask & 1024) != 0 ? new Date() : createdDate,
                (mask & 2048) != 0 ? new Date() : updatedDate,
                (mask & 4096) != 0 ? 0.0 : value,
                (mask & 8192) != 0 ? 0.0 : valueSrc,
                (mask & 16384) != 0 ? 0.0 : valueDsn);
    }

    /**
     * 32767 is 0x7FFF, bits 0 through 14, so all fifteen arguments are replaced and the nulls
     * passed here never reach the null checks. The result has id 0, empty strings, both optional
     * ids 0L, type Income.ordinal(), status Confirmed.ordinal(), current-time dates and zero
     * amounts.
     */
    public TransactionEntity() {
        this(0L, (String) null, (String) null, (String) null, 0L, (Long) null, (Long) null, 0, 0, (Date) null, (Date) null, (Date) null, 0.0, 0.0, 0.0, 32767, (DefaultConstructorMarker) null);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

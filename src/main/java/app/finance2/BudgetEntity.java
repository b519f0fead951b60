/*
 * Holds one budget: a title and comment, a value in one currency, an archived flag, and a start
 * and end date. The primary constructor null-checks the strings and dates. The mask constructor
 * fills in defaults first, and the no-argument constructor calls it with every bit set. equals and
 * hashCode cover all eight fields, and there are no setters, so the fields keep their constructed
 * values.
 */
package app.finance2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class BudgetEntity extends BaseEntity {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;


    private long entityId;
    private String title;
    private String comment;

    private double value;
    private long currencyId;
    private boolean archived;

    /**
     * Nothing here relates startPeriod to endPeriod; either order is stored.
     */
    private Date startPeriod;
    private Date endPeriod;

    static {
        $stable = 8;
    }

    public BudgetEntity(long entityId, String title, String comment, double value, long currencyId, boolean archived, Date startPeriod, Date endPeriod) {
        // A null argument throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
        Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");

        this.entityId = entityId;
        this.title = title;
        this.comment = comment;
        this.value = value;
        this.currencyId = currencyId;
        this.archived = archived;
        this.startPeriod = startPeriod;
        this.endPeriod = endPeriod;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BudgetEntity(long entityId, String title, String comment, double value, long currencyId, boolean archived, Date startPeriod, Date endPeriod, int mask, DefaultConstructorMarker constructorMarker) {
        // Bits 1 through 0x80 map to the eight parameters in order. currencyId defaults to -1, and
        // each defaulted date is a new Date created at call time. The comment test is written
        // inverted (== 0) but selects the same way.
        this((mask & 1) != 0 ? 0L : entityId,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) == 0 ? comment : "",
                (mask & 8) != 0 ? 0.0 : value,
                (mask & 0x10) != 0 ? -1L : currencyId,
                (mask & 0x20) != 0 ? false : archived,
                (mask & 0x40) != 0 ? new Date() : startPeriod,
                (mask & 0x80) != 0 ? new Date() : endPeriod);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BudgetEntity)) return false;

        var that = (BudgetEntity) obj;
        if (this.entityId != that.entityId) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.comment, that.comment)) return false;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
        if (Double.compare(this.value, that.value) != 0) return false;
        if (this.currencyId != that.currencyId) return false;
        if (this.archived != that.archived) return false;
        // Dates are equal when their millisecond values match.
        if (!Intrinsics.areEqual(this.startPeriod, that.startPeriod)) return false;
        if (!Intrinsics.areEqual(this.endPeriod, that.endPeriod)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the eight fields that equals checks; int overflow wraps.
        var result = Long.hashCode(entityId);
        result = 31 * result + title.hashCode();
        result = 31 * result + comment.hashCode();
        result = 31 * result + Double.hashCode(value);
        result = 31 * result + Long.hashCode(currencyId);
        result = 31 * result + Boolean.hashCode(archived);
        result = 31 * result + startPeriod.hashCode();
        result = 31 * result + endPeriod.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BudgetEntity(id=" + entityId + ", title=" + title + ", comment=" + comment + ", value=" + value + ", currencyId=" + currencyId + ", archived=" + archived + ", startPeriod=" + startPeriod + ", endPeriod=" + endPeriod + ")";
    }

    public final boolean isArchived() {
        return this.archived;
    }

    public final String getComment() {
        return this.comment;
    }


    public final long getCurrencyId() {
        return this.currencyId;
    }

    public final Date getEndPeriod() {
        return this.endPeriod;
    }

    public long getEntityId() {
        return this.entityId;
    }

    public final Date getStartPeriod() {
        return this.startPeriod;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getValue() {
        return this.value;
    }

    /**
     * Holds no state; the static Companion field is the only instance created here.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public BudgetEntity() {
        // Mask 255 (0xFF) sets all eight bits. The nulls therefore become "" and new Dates before
        // the null checks run, and currencyId becomes -1 even though 0L is passed. The two dates
        // are created one after the other, so endPeriod may be a few milliseconds later than
        // startPeriod.
        this(0L, null, null, 0.0, 0L, false, null, null, 255, null);
    }
}

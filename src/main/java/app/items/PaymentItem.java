/*
 * Holds one transaction entry for a list: names, codes, dates, amount, type, status, account and
 * parent links, and offset fields. The no-argument constructor fills every date with the current
 * time and sets non-null defaults, and setters for non-nullable fields reject null. compare checks
 * id, gId and most of the data fields, and getItemType reports list type one.
 */
package app.items;

import dates.DateFormatter;
import app.finance2.ConfirmationStatus;
import app.finance2.TransactionType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Represents a transaction item with details such as name, code, type, and timestamps.
 *
 * It implements the [ListItem] interface to provide a standardized way for comparison
 * and identification.
 */
public final class PaymentItem extends BaseListItem {
    private long itemId;

    private String gId = "";

    private String name = "";

    private String code = "";

    /**
     * All three dates start as the construction time and their setters refuse null, so these
     * setters cannot make them null.
     */
    private Date createdDate;
    private Date dueDate;

    private Date endDate;

    /**
     * The type of transaction.
     */
    private TransactionType kind;

    /**
     * The current confirmation status of the transaction.
     */
    private ConfirmationStatus status;

    /**
     * Defaults to 1 in the constructor and is part of compare.
     */
    private long sortOrder;

    private String label;

    private String notes;

    /**
     * Starts at 1 but is a boxed Long whose setter accepts null; compare treats two nulls as
     * equal.
     */
    private Long accountId;

    /**
     * Stays null until setParentId is called; compare matches it null-safely.
     */
    private Long parentId;

    private double total;

    private String category;

    /**
     * Both offsets default to -1 in the constructor and are compared by plain ==.
     */
    private long startOffset;
    private long endOffset;

    /**
     * Starts null; setExternalId accepts null.
     */
    private String externalId;

    private String memo;

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public final long getEndOffset() {
        return this.endOffset;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    /**
     * Autoboxes the primitive itemId into a Long; compare unboxes it again with longValue.
     */
    public Long getId() {
        return this.itemId;
    }

    public final ConfirmationStatus getStatus() {
        return this.status;
    }

    public final String getName() {
        return this.name;
    }

    public final Date getDueDate() {
        return this.dueDate;
    }

    public final TransactionType getKind() {
        return this.kind;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final double getTotal() {
        return this.total;
    }

    /**
     * Determines if the due date falls on the same day as the given date.
     *
     * @param currentDate The date to compare against.
     * @return **true** if it is due on the same day, **false** otherwise.
     */
    public final boolean isDueOn(Date currentDate) {
        // currentDate must be non-null; the day comparison itself is delegated to
        // DateFormatter.isSameDay with dueDate passed first.
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        return DateFormatter.isSameDay(this.dueDate, currentDate);
    }

    public void setGId(String gId) {
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
        this.gId = gId;
    }

    /**
     * Writes the same field that getId boxes, so both views of the id stay in step.
     */
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getItemId() {
        return this.itemId;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Unlike most setters here, this one accepts null.
     */
    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setDueDate(Date dueDate) {
        Intrinsics.checkNotNullParameter(dueDate, "<set-?>");
        this.dueDate = dueDate;
    }

    public final void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setCreatedDate(Date createdDate) {
        Intrinsics.checkNotNullParameter(createdDate, "<set-?>");
        this.createdDate = createdDate;
    }

    public final void setKind(TransactionType kind) {
        Intrinsics.checkNotNullParameter(kind, "<set-?>");
        this.kind = kind;
    }

    public final void setEndDate(Date endDate) {
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        this.endDate = endDate;
    }

    public final void setTotal(double total) {
        this.total = total;
    }

    public final void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public final void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    @Override
    public boolean compare(BaseListItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The cast throws ClassCastException when value is another BaseListItem subclass, so only
        // a PaymentItem should be passed.
        PaymentItem other = (PaymentItem) value;
        // Object fields use Intrinsics.areEqual, a null-safe equals, so Dates must match to the
        // millisecond; total uses exact double ==, kind uses reference equality on the enum, and
        // status is not among the compared fields, so two items differing only in status compare
        // as equal.
        return (this.getId().longValue() == value.getId().longValue() && Intrinsics.areEqual(this.getGId(), value.getGId()) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.memo, other.memo) && Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.dueDate, other.dueDate) && Intrinsics.areEqual(this.createdDate, other.createdDate) && Intrinsics.areEqual(this.endDate, other.endDate) && this.total == other.total && this.kind == other.kind && this.sortOrder == other.sortOrder && Intrinsics.areEqual(this.accountId, other.accountId) && Intrinsics.areEqual(this.parentId, other.parentId) && Intrinsics.areEqual(this.notes, other.notes) && Intrinsics.areEqual(this.code, other.code) && this.startOffset == other.startOffset && Intrinsics.areEqual(this.externalId, other.externalId) && this.endOffset == other.endOffset);
    }

    public final String getNotes() {
        return this.notes;
    }

    public final long getSortOrder() {
        return this.sortOrder;
    }

    public final Long getParentId() {
        return this.parentId;
    }

    public final String getMemo() {
        return this.memo;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Long getAccountId() {
        return this.accountId;
    }

    public String getGId() {
        return this.gId;
    }

    public int getItemType() {
        // Returns 1, the type-one constant from the shared ItemTypes instance.
        return ListItem.Companion.getTypeOne();
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setNotes(String notes) {
        Intrinsics.checkNotNullParameter(notes, "<set-?>");
        this.notes = notes;
    }

    public final void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public final void setMemo(String memo) {
        Intrinsics.checkNotNullParameter(memo, "<set-?>");
        this.memo = memo;
    }

    public final void setLabel(String label) {
        // Rejects null like the memo and notes setters, keeping these text fields comparable
        // without null checks.
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public PaymentItem() {
        // Each Date is created separately, so the three can differ by a millisecond or more.
        this.createdDate = new Date();
        this.dueDate = new Date();
        this.endDate = new Date();
        this.kind = TransactionType.Income;
        this.status = ConfirmationStatus.Confirmed;
        this.sortOrder = 1L;
        this.label = "";
        this.notes = "";
        // accountId and sortOrder both default to 1; parentId and externalId are left null.
        this.accountId = 1L;
        this.category = "";
        this.startOffset = -1L;
        this.endOffset = -1L;
        this.memo = "";
    }
}

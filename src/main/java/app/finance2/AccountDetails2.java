/*
 * Carries one account's display data as a list item: identity, currency, dates, flags and money
 * totals, set through the constructors and changed later through setters. The primary constructor
 * rejects null strings and dates. The mask constructor and the no-argument one both feed into it,
 * and the reference setters repeat the same checks, so these fields stay non-null. equals and
 * hashCode cover all nineteen fields. compare, the BaseListItem override, checks a subset using
 * plain == on doubles. AccountMapperKt reads an instance through its getters to build an
 * AccountEntity.
 */
package app.finance2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import ui.model.BaseListItem;
import ui.model.ListItemType;

public final class AccountDetails2 extends BaseListItem {

    /**
     * Row id: 0 by default, overwritten through setId or setAccountId, and returned boxed by
     * getId.
     */
    private long accountId;
    private String globalId;
    private String name;
    private String description;
    /**
     * Defaults to -1 rather than the 0 used for the other numeric fields.
     */
    private long currencyId;
    private String currencyCode;
    /**
     * Numeric currency code, 0 by default; it has a setter but no getter in this class.
     */
    private int currencyNumCode;

    /**
     * These hold the caller's Date objects themselves, and the getters return the same references,
     * so a change to one of them alters this item's equality and hash.
     */
    private Date createdDate;
    private Date updatedDate;

    /**
     * Opening balance; AccountMapperKt copies it into AccountEntity's balance.
     */
    private double startBalance;
    private boolean includeInTotalBalance;
    private boolean favorite;
    private boolean premium;
    private boolean archived;
    private double income;
    private double expenses;
    private double transferToThis;
    private double transferFromThis;
    /**
     * Stored as given; nothing in this class derives it from startBalance, income, expenses or the
     * transfers.
     */
    private double totalBalance;

    public AccountDetails2(long accountId, String globalId, String name,
                           String description, long currencyId, String currencyCode,
                           int currencyNumCode, Date createdDate, Date updatedDate,
                           double startBalance, boolean includeInTotalBalance, boolean favorite,
                           boolean premium, boolean archived,
                           double income, double expenses, double transferToThis,
                           double transferFromThis, double totalBalance) {
        // A null argument throws here, before any field is assigned; the label is the name
        // reported, so a null globalId is reported as gId.
        Intrinsics.checkNotNullParameter(globalId, "gId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(updatedDate, "updatedDate");

        this.accountId = accountId;
        this.globalId = globalId;
        this.name = name;

        this.description = description;
        this.currencyId = currencyId;
        this.currencyCode = currencyCode;
        this.currencyNumCode = currencyNumCode;

        this.createdDate = createdDate;
        this.updatedDate = updatedDate;

        this.startBalance = startBalance;
        this.includeInTotalBalance = includeInTotalBalance;
        this.favorite = favorite;
        this.premium = premium;
        this.archived = archived;

        this.income = income;
        this.expenses = expenses;
        this.transferToThis = transferToThis;
        this.transferFromThis = transferFromThis;
        this.totalBalance = totalBalance;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AccountDetails2(long accountId, String globalId, String name,
                           String description, long currencyId, String currencyCode,
                           int currencyNumCode, Date createdDate, Date updatedDate,
                           double startBalance, boolean includeInTotalBalance, boolean favorite,
                           boolean premium, boolean archived,
                           double income, double expenses, double transferToThis,
                           double transferFromThis, double totalBalance,
                           int mask, DefaultConstructorMarker constructorMarker) {
        // Bit n stands for the (n+1)th parameter in order, from 1 for accountId up to 0x40000 for
        // totalBalance. For example mask 0x90 (0x10 | 0x80) yields currencyId -1 and a fresh
        // createdDate and keeps every other argument. Defaults are chosen before the primary
        // constructor's null checks run, so a null passed for a masked String or Date is accepted.
        // The currencyCode test is written inverted (== 0) but selects the same way as the others.
        this((mask & 1) != 0 ? 0L : accountId,
                (mask & 2) != 0 ? "" : globalId,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : description,
                (mask & 0x10) != 0 ? -1L : currencyId,
                (mask & 0x20) == 0 ? currencyCode : "",
                (mask & 0x40) != 0 ? 0 : currencyNumCode,
                (mask & 0x80) != 0 ? new Date() : createdDate,
                (mask & 0x100) != 0 ? new Date() : updatedDate,
                (mask & 0x200) != 0 ? 0.0 : startBalance,
                (mask & 0x400) != 0 ? true : includeInTotalBalance,
                (mask & 0x800) != 0 ? false : favorite,
                (mask & 0x1000) != 0 ? false : premium,
                (mask & 0x2000) != 0 ? false : archived,
                (mask & 0x4000) != 0 ? 0.0 : income,
                (0x8000 & mask) != 0 ? 0.0 : expenses,
                (0x10000 & mask) != 0 ? 0.0 : transferToThis,
                (0x20000 & mask) != 0 ? 0.0 : transferFromThis,
                (mask & 0x40000) != 0 ? 0.0 : totalBalance);
    }

    public AccountDetails2() {
        // Same values as the mask constructor with every bit set: empty strings, currencyId -1,
        // includeInTotalBalance true, two separately created Dates for now, and every amount 0.0.
        this(0,
                "",
                "",
                "",
                -1,
                "",
                0,
                new Date(),
                new Date(),
                0.0,
                true,
                false,
                false,
                false,
                0.0,0.0,0.0,0.0,0.0);
    }

    @Override
    public boolean equals(Object obj) {
        // After this identity shortcut, fields are checked in declaration order and the first
        // mismatch returns false.
        if (this == obj) return true;
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof AccountDetails2)) return false;

        var that = (AccountDetails2) obj;
        if (this.accountId != that.accountId) return false;
        // Intrinsics.areEqual is a null-tolerant equals; the constructor and setter checks keep
        // these strings non-null anyway.
        if (!Intrinsics.areEqual(this.globalId, that.globalId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (this.currencyId != that.currencyId) return false;
        if (!Intrinsics.areEqual(this.currencyCode, that.currencyCode)) return false;
        if (this.currencyNumCode != that.currencyNumCode) return false;
        // Date equality compares millisecond values, so two dates 1 ms apart make the items
        // unequal.
        if (!Intrinsics.areEqual(this.createdDate, that.createdDate)) return false;
        if (!Intrinsics.areEqual(this.updatedDate, that.updatedDate)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (Double.compare(this.startBalance, that.startBalance) != 0) return false;
        if (this.includeInTotalBalance != that.includeInTotalBalance) return false;
        if (this.favorite != that.favorite) return false;
        if (this.premium != that.premium) return false;
        if (this.archived != that.archived) return false;
        if (Double.compare(this.income, that.income) != 0) return false;
        if (Double.compare(this.expenses, that.expenses) != 0) return false;
        if (Double.compare(this.transferToThis, that.transferToThis) != 0) return false;
        if (Double.compare(this.transferFromThis, that.transferFromThis) != 0) return false;
        if (Double.compare(this.totalBalance, that.totalBalance) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same nineteen fields that equals checks, so equal items
        // hash alike; int overflow simply wraps.
        int result = Long.hashCode(accountId);
        // Calls hashCode directly and relies on the non-null checks in the constructor and
        // setters.
        result = 31 * result + globalId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + Long.hashCode(currencyId);
        result = 31 * result + currencyCode.hashCode();
        result = 31 * result + currencyNumCode;
        result = 31 * result + createdDate.hashCode();
        result = 31 * result + updatedDate.hashCode();
        result = 31 * result + Double.hashCode(startBalance);
        result = 31 * result + Boolean.hashCode(includeInTotalBalance);
        result = 31 * result + Boolean.hashCode(favorite);
        result = 31 * result + Boolean.hashCode(premium);
        result = 31 * result + Boolean.hashCode(archived);
        result = 31 * result + Double.hashCode(income);
        result = 31 * result + Double.hashCode(expenses);
        result = 31 * result + Double.hashCode(transferToThis);
        result = 31 * result + Double.hashCode(transferFromThis);
        result = 31 * result + Double.hashCode(totalBalance);
        return result;
    }

    @Override
    public boolean compare(BaseListItem item) {
        // The cast is unchecked, so passing any other BaseListItem subtype throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(item, "item");
        var other = (AccountDetails2) item;
        // Unlike equals, doubles are compared with ==, so NaN never matches and 0.0 matches -0.0;
        // transferToThis and transferFromThis are not compared at all. The other item's id is read
        // through Number.longValue, and this side's boxed id is unboxed.
        return
                (this.getId() == ((Number) item.getId()).longValue()) &&
                Intrinsics.areEqual(this.getGId(), item.getGId()) &&
                Intrinsics.areEqual(this.name, other.name) &&
                Intrinsics.areEqual(this.createdDate, other.createdDate) &&
                Intrinsics.areEqual(this.updatedDate, other.updatedDate) &&
                (this.startBalance == other.startBalance) &&
                (this.archived == other.archived) &&
                (this.favorite == other.favorite) &&
                (this.totalBalance == other.totalBalance) &&
                (this.expenses == other.expenses) &&
                Intrinsics.areEqual(this.currencyCode, other.currencyCode) &&
                (this.currencyId == other.currencyId) &&
                (this.currencyNumCode == other.currencyNumCode) &&
                (this.includeInTotalBalance == other.includeInTotalBalance) &&
                Intrinsics.areEqual(this.description, other.description) &&
                (this.premium == other.premium) &&
                (this.income == other.income);
    }

    // AccountViewModel.insert writes the new row's id back as account.id.
    public void setId(Long id) {
        // Unboxing means a null id throws NullPointerException here.
        this.accountId = id;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setGlobalId(String globalId) {
        // Setters for reference fields repeat the constructor's null check, which keeps hashCode's
        // direct calls valid.
        Intrinsics.checkNotNullParameter(globalId, "<set-?>");
        this.globalId = globalId;
    }

    public final void setArchived(boolean archived) {
        this.archived = archived;
    }

    public final void setCreatedDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.createdDate = date;
    }

    public final void setCurrencyCode(String currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "<set-?>");
        this.currencyCode = currencyCode;
    }

    public final void setCurrencyId(long currencyId) {
        this.currencyId = currencyId;
    }

    public final void setCurrencyNumCode(int currencyNumCode) {
        this.currencyNumCode = currencyNumCode;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setExpenses(double expenses) {
        this.expenses = expenses;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final void setIncludeInTotalBalance(boolean includeInTotalBalance) {
        this.includeInTotalBalance = includeInTotalBalance;
    }

    public final void setIncome(double income) {
        this.income = income;
    }


    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPremium(boolean premium) {
        this.premium = premium;
    }

    public final void setStartBalance(double startBalance) {
        this.startBalance = startBalance;
    }

    public final void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public final void setTransferFromThis(double transferFromThis) {
        this.transferFromThis = transferFromThis;
    }

    public final void setTransferToThis(double transferToThis) {
        this.transferToThis = transferToThis;
    }

    public final void setUpdatedDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.updatedDate = date;
    }

    @Override
    public String toString() {
        // Labels the output AccountDetails and the premium flag isPremium, so the text differs
        // from the class and field names.
        return "AccountDetails(id=" + accountId +
                ", gId=" + globalId +
                ", name=" + name +
                ", description=" + description +
                ", currencyId=" + currencyId +
                ", currencyCode=" + currencyCode +
                ", currencyNumCode=" + currencyNumCode +
                ", createdDate=" + createdDate +
                ", updatedDate=" + updatedDate +
                ", startBalance=" + startBalance +
                ", includeInTotalBalance=" + includeInTotalBalance +
                ", favorite=" + favorite +
                ", isPremium=" + premium +
                ", archived=" + archived +
                ", income=" + income +
                ", expenses=" + expenses +
                ", transferToThis=" + transferToThis +
                ", transferFromThis=" + transferFromThis +
                ", totalBalance=" + totalBalance +
                ")";
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    @Override
    public String getGId() {
        return globalId;
    }

    public final Date getUpdatedDate() {
        return this.updatedDate;
    }

    public final double getStartBalance() {
        return this.startBalance;
    }

    public final boolean getIncludeInTotalBalance() {
        return this.includeInTotalBalance;
    }

    /**
     * Same value as getFavorite; both read the favorite field.
     */
    public final boolean isFavorite() {
        return getFavorite();
    }

    public final boolean getFavorite() {
        return this.favorite;
    }

    public final boolean getArchived() {
        return this.archived;
    }

    public final double getIncome() {
        return this.income;
    }

    public final double getExpenses() {
        return this.expenses;
    }

    public final double getTransferToThis() {
        return this.transferToThis;
    }

    public final double getTransferFromThis() {
        return this.transferFromThis;
    }

    public final double getTotalBalance() {
        return this.totalBalance;
    }

    @Override
    public Long getId() {
        // Boxes accountId into a Long on each call.
        return accountId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isPremium() {
        return this.premium;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final long getCurrencyId() {
        return this.currencyId;
    }

    @Override
    public int getItemType() {
        // The item kind comes from ListItemType.ACCOUNT_DETAILS; its number is defined in that
        // enum.
        return ListItemType.ACCOUNT_DETAILS.getValue();
    }
}

/*
 * Identifiable holder for an accounts screen: an id, a global id, a list of account list items and
 * a list of widgets. equals and hashCode compare all four fields, and the lists compare element by
 * element through their own equals. The masked constructor fills Kotlin-style defaults by bit mask
 * and then delegates to the four-argument one, which rejects null for gId and both lists.
 */
package ui.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import qr.Identifiable;
import kotlin.collections.CollectionsKt;

/**
 * Accounts List.
 */
public final class AccountsView implements Identifiable<Long> {

    private long id;
    private String gId;
    /**
     * The setters replace the list reference and the getter hands out the same list, so changes a
     * caller makes to it show up in this view's equals and hashCode.
     */
    private List<BaseListItem> accounts;
    private List<WidgetView> widgets;

    public final List<BaseListItem> getAccounts() {
        return accounts;
    }

    @Override
    public String getGId() {
        return gId;
    }

    @Override
    public Long getId() {
        return id;
    }

    public final List<WidgetView> getWidgets() {
        return widgets;
    }

    public final void setAccounts(List<BaseListItem> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "<set-?>");
        this.accounts = accounts;
    }

    public final void setWidgets(List<WidgetView> widgets) {
        Intrinsics.checkNotNullParameter(widgets, "<set-?>");
        this.widgets = widgets;
    }
    @Override
    public boolean equals( Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountsView)) return false;

        if(this.id != ((AccountsView) other).id) return false;
        if(!Intrinsics.areEqual(this.gId,((AccountsView) other).gId)) return false;
        if(!Intrinsics.areEqual(this.accounts,((AccountsView) other).accounts)) return false;
        if(!Intrinsics.areEqual(this.widgets,((AccountsView) other).widgets)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
            result = 31 * result + Long.hashCode(this.id);
        // gId, accounts and widgets are non-null here because every constructor ends in the
        // checking one and the setters reject null.
        result = 31 * result + this.gId.hashCode();
        result = 31 * result + this.accounts.hashCode();
        result = 31 * result + this.widgets.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AccountsView(" +
                "id=" + id +
                ", gId=" + gId +
                ", accounts=" + accounts +
                ", widgets=" + widgets +
                ")";
    }

    public AccountsView(long id, String gId, List<BaseListItem> accounts, List<WidgetView> widgets) {
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(widgets, "widgets");
        this.id = id;
        this.gId = gId;
        this.accounts = accounts;
        this.widgets = widgets;
    }

    public AccountsView() {
        // Mask 15 replaces every argument: id 0, gId "", accounts a new ArrayList and widgets
        // CollectionsKt.emptyList().
        this(0L, null, null, null, 15,null);
    }

    public static final int STABILITY = 8;

    // 👇 Este constructor secundario reproduce el comportamiento de los default arguments de Kotlin
    public AccountsView(long id, String gId, List<BaseListItem> accounts, List<WidgetView> widgets,
                        int mask, DefaultConstructorMarker marker) {
        // Bit 1 covers id, bit 2 gId, bit 4 accounts and bit 8 widgets; e.g. mask 8 keeps the
        // given id, gId and accounts but uses an empty widget list. Each call creates a fresh
        // ArrayList for the accounts default.
        this(((mask & 1) != 0) ? 0L : id,
                ((mask & 2) != 0) ? "" : gId,
                ((mask & 4) != 0) ? new ArrayList<>() : accounts,
                ((mask & 8) != 0) ? CollectionsKt.emptyList() : widgets);
    }
}

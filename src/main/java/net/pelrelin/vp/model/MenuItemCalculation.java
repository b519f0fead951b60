/*
 * Menu entry of the calculation kind, holding a mutable id, name, subtitle, an optional Integer
 * icon and a simple flag, with getItemType always reporting TYPE_CALCULATION from MenuItemBase's
 * companion. Name and subtitle are non-null, enforced by the main constructor and their setters,
 * while icon may be null. The no-argument constructor goes through the mask constructor to fill in
 * every default.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.MenuItemBase;

public final class MenuItemCalculation implements MenuItemBase {
    public static final int $stable = 8;
    private int id;

    private Integer icon;

    private String name;
    private boolean simple;

    private String subTitle;

    public MenuItemCalculation() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16, so every argument is replaced: id 0, empty name and
        // subtitle, simple false, icon null. The null strings passed here are discarded before the
        // main constructor's null checks run.
        this(0, null, null, false, null, 31, null);
    }

    @Override // net.pelrelin.vp.model.base.MenuItemBase
    public Integer getIcon() {
        return this.icon;
    }

    @Override // net.pelrelin.vp.model.base.MenuItemBase
    public int getId() {
        return this.id;
    }

    @Override // net.pelrelin.vp.model.base.MenuItemBase
    public int getItemType() {
        return MenuItemBase.Companion.getTYPE_CALCULATION();
    }

    @Override // net.pelrelin.vp.model.base.MenuItemBase
    public String getName() {
        return this.name;
    }

    public final boolean getSimple() {
        return this.simple;
    }

    @Override // net.pelrelin.vp.model.base.MenuItemBase
    public String getSubTitle() {
        return this.subTitle;
    }

    @Override // net.pelrelin.vp.model.base.MenuItemBase
    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    @Override // net.pelrelin.vp.model.base.MenuItemBase
    public void setId(int id) {
        this.id = id;
    }

    @Override // net.pelrelin.vp.model.base.MenuItemBase
    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSimple(boolean simple) {
        this.simple = simple;
    }

    @Override // net.pelrelin.vp.model.base.MenuItemBase
    public void setSubTitle(String subTitle) {
        Intrinsics.checkNotNullParameter(subTitle, "<set-?>");
        this.subTitle = subTitle;
    }

    public MenuItemCalculation(int id, String name, String subTitle, boolean simple, Integer icon) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.id = id;
        this.name = name;
        this.subTitle = subTitle;
        this.simple = simple;
        this.icon = icon;
    }

    // Applies defaults for the parameters flagged in the mask
    public MenuItemCalculation(int id, String name, String subTitle, boolean simple, Integer icon, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit picks one parameter in order, id through icon; with mask 6, name and subtitle
        // become empty strings while id, simple and icon keep the values passed.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : subTitle, (mask & 8) != 0 ? false : simple, (mask & 16) != 0 ? null : icon);
    }
}

/*
 * Menu entry model for MenuItemBase, holding an id, name, subtitle, enabled flag, optional badge
 * and optional icon. Name and subtitle are kept non-null by parameter checks in the six-argument
 * constructor and in their setters. The no-argument constructor and the mask constructor both end
 * in the six-argument constructor, which assigns every field.
 */
package app.menu4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.MenuItemBase;

public final class MenuItem2 implements MenuItemBase {
    private Integer badge;
    private boolean enabled;
    private Integer icon;
    private int itemId;
    private String name;
    private String subtitle;

    public MenuItem2() {
        // Mask 63 has all six low bits set, so every argument is replaced by its default: id 0,
        // empty name and subtitle, enabled false, null badge and null icon.
        this(0, null, null, false, null, null, 63, null);
    }

    public final Integer getBadge() {
        return this.badge;
    }

    @Override
    public Integer getIcon() {
        return this.icon;
    }

    @Override
    public int getId() {
        return this.itemId;
    }

    @Override
    public int getItemType() {
        // MenuAdapter shows a MenuItem2 in its details row (TYPE_DETAILS, held by MenuItemBase.Companion)
        return MenuItemBase.Companion.getTYPE_DETAILS();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getSubTitle() {
        return this.subtitle;
    }

    @Override
    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    @Override
    public void setId(int id) {
        this.itemId = id;
    }

    @Override
    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Override
    public void setSubTitle(String subTitle) {
        Intrinsics.checkNotNullParameter(subTitle, "<set-?>");
        this.subtitle = subTitle;
    }

    /**
     * A null name or subTitle makes the parameter check throw before any field is assigned.
     */
    public MenuItem2(int id, String name, String subTitle, boolean enabled, Integer badge, Integer icon) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.itemId = id;
        this.name = name;
        this.subtitle = subTitle;
        this.enabled = enabled;
        this.badge = badge;
        this.icon = icon;
    }

    public /* synthetic */ MenuItem2(int id, String name, String subTitle, boolean enabled, Integer badge, Integer icon, int mask, DefaultConstructorMarker marker) {
        // Each mask bit selects the default for one parameter in declaration order: 1 id, 2 name,
        // 4 subTitle, 8 enabled, 16 badge, 32 icon. For example, mask 48 keeps the given id, name,
        // subtitle and flag but sets badge and icon to null.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : subTitle, (mask & 8) != 0 ? false : enabled, (mask & 16) != 0 ? null : badge, (mask & 32) != 0 ? null : icon);
    }
}

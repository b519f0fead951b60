/*
 * Holds a footer entry for a menu list: an id, a non-null title and subtitle and an optional icon,
 * with the footer type tag reported through MenuItemBase. The no-argument constructor goes through
 * the mask constructor, which swaps in defaults before the null-checking constructor runs.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.MenuItemBase;

public final class MenuItemFooter implements MenuItemBase {
   public static final int $stable = 8;
   private int id;
   private String name;
   private String subTitle;
   private Integer icon;

   public MenuItemFooter() {
      // Mask 15 sets all four bits (1+2+4+8), so the nulls passed here are replaced by 0, "", ""
      // and null before the checks run, and nothing throws.
      this(0, (String)null, (String)null, (Integer)null, 15, (DefaultConstructorMarker)null);
   }

   public MenuItemFooter(int id, String name, String subTitle, Integer icon) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(subTitle, "subTitle");
      this.id = id;
      this.name = name;
      this.subTitle = subTitle;
      this.icon = icon;
   }

   // Default-argument constructor: each set bit in mask selects the default value for that parameter.
   public MenuItemFooter(int id, String name, String subTitle, Integer icon, int mask, DefaultConstructorMarker marker) {
      // Bit 1 stands for id, 2 for name, 4 for subTitle and 8 for icon; an unset bit keeps the
      // argument, which must then pass the null checks.
      this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : subTitle, (mask & 8) != 0 ? null : icon);
   }

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   public String getSubTitle() {
      return this.subTitle;
   }

   public int getItemType() {
      // The footer tag is a fixed MenuItemBase constant, not stored per instance.
      return MenuItemBase.Companion.getTYPE_FOOTER();
   }

   public Integer getIcon() {
      return this.icon;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public void setSubTitle(String subTitle) {
      Intrinsics.checkNotNullParameter(subTitle, "<set-?>");
      this.subTitle = subTitle;
   }

   public void setIcon(Integer icon) {
      this.icon = icon;
   }
}

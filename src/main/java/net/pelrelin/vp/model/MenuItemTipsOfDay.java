/*
 * Holds a tips-of-day entry for a menu list: an id, a non-null title and subtitle and an optional
 * icon, with its type tag reported through MenuItemBase. The no-argument constructor hands mask 15
 * to the mask constructor, which substitutes defaults so the checking constructor never sees its
 * nulls.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.MenuItemBase;

public final class MenuItemTipsOfDay implements MenuItemBase {
   public static final int $stable = 8;
   private int id;
   private String name;
   private String subTitle;
   private Integer icon;

   public MenuItemTipsOfDay() {
      // All four bits are set (1+2+4+8), so this builds id 0, name "", subTitle "" and a null
      // icon.
      this(0, (String)null, (String)null, (Integer)null, 15, (DefaultConstructorMarker)null);
   }

   public MenuItemTipsOfDay(int id, String name, String subTitle, Integer icon) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(subTitle, "subTitle");
      this.id = id;
      this.name = name;
      this.subTitle = subTitle;
      this.icon = icon;
   }

   // Default-argument constructor: each set bit in mask selects the default value for that parameter.
   public MenuItemTipsOfDay(int id, String name, String subTitle, Integer icon, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4 and 8 select the defaults for id, name, subTitle and icon; unset bits keep
      // the arguments, which must then be non-null Strings.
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
      // Returns MenuItemBase's shared tips-of-day constant; no instance state affects it.
      return MenuItemBase.Companion.getTYPE_TIPS_OF_DAY();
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

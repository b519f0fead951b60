/*
 * Holds a basic menu entry: an id, a non-null title and subtitle, an optional icon and tint
 * colour, and two flags, simple and borderEnable. It reports the simple type tag through
 * MenuItemBase. Its no-argument constructor routes through the mask constructor with every default
 * selected. The flags and the colour are stored without checks.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.MenuItemBase;

public final class MenuItemSimple implements MenuItemBase {
   public static final int $stable = 8;
   private int id;
   private String name;
   private String subTitle;
   private boolean simple;
   private Integer icon;
   private Integer tintColor;
   private boolean borderEnable;

   public MenuItemSimple() {
      // Mask 127 sets all seven bits (1 through 64), so every argument here is replaced: id 0,
      // empty name and subTitle, both flags false, and null icon and tintColor.
      this(0, (String)null, (String)null, false, (Integer)null, (Integer)null, false, 127, (DefaultConstructorMarker)null);
   }

   public MenuItemSimple(int id, String name, String subTitle, boolean simple, Integer icon, Integer tintColor, boolean borderEnable) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(subTitle, "subTitle");
      this.id = id;
      this.name = name;
      this.subTitle = subTitle;
      this.simple = simple;
      this.icon = icon;
      this.tintColor = tintColor;
      this.borderEnable = borderEnable;
   }

   // Default-argument constructor: each set bit in mask selects the default value for that parameter.
   public MenuItemSimple(int id, String name, String subTitle, boolean simple, Integer icon, Integer tintColor, boolean borderEnable, int mask, DefaultConstructorMarker marker) {
      // The subTitle test is written the other way round, since (mask & 4) == 0 keeps the
      // argument, but it means the same as the other bits: a set bit 4 yields "". Bit 8 is simple,
      // 16 icon, 32 tintColor and 64 borderEnable.
      this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) == 0 ? subTitle : "", (mask & 8) != 0 ? false : simple,
            (mask & 16) != 0 ? null : icon, (mask & 32) != 0 ? null : tintColor, (mask & 64) != 0 ? false : borderEnable);
   }

   /**
    * Nullable like icon; neither this field's setter nor setIcon checks for null.
    */
   public final Integer getTintColor() {
      return this.tintColor;
   }

   public final void setTintColor(Integer tintColor) {
      this.tintColor = tintColor;
   }

   public final boolean getBorderEnable() {
      return this.borderEnable;
   }

   public final void setBorderEnable(boolean borderEnable) {
      this.borderEnable = borderEnable;
   }

   public final boolean getSimple() {
      return this.simple;
   }

   public final void setSimple(boolean simple) {
      this.simple = simple;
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
      // The tag is a fixed MenuItemBase constant, so it does not depend on the simple flag.
      return MenuItemBase.Companion.getTYPE_SIMPLE();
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

/*
 * Holds a menu entry with three integer counters (measurements, think, installations) alongside an
 * id, a non-null title and subtitle and an optional icon. It reports the logs type tag through
 * MenuItemBase. The counters are plain ints with no range check, so zero and negatives are stored
 * alike. Unlike the other item classes here, it has no no-argument constructor, so callers must
 * always supply the counters.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.MenuItemBase;

public final class MenuItemLogs implements MenuItemBase {
   public static final int $stable = 8;
   private int id;
   private String name;
   private String subTitle;
   private int measurements;
   private int think;
   private int installations;
   private Integer icon;

   public MenuItemLogs(int id, String name, String subTitle, int measurements, int think, int installations, Integer icon) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(subTitle, "subTitle");
      this.id = id;
      this.name = name;
      this.subTitle = subTitle;
      this.measurements = measurements;
      this.think = think;
      this.installations = installations;
      this.icon = icon;
   }

   // Default-argument constructor: each set bit in mask selects the default value for that parameter.
   public MenuItemLogs(int id, String name, String subTitle, int measurements, int think, int installations, Integer icon, int mask, DefaultConstructorMarker marker) {
      // The tested bits are 1, 2, 4 and 64 (the seventh parameter, icon); the three counters
      // always pass through as given. Example: mask 71 (1+2+4+64) yields id 0, empty name and
      // subTitle and a null icon, keeping the counters.
      this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : subTitle, measurements, think, installations,
            (mask & 64) != 0 ? null : icon);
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
      // The tag comes from MenuItemBase's constant and is the same for every instance.
      return MenuItemBase.Companion.getTYPE_LOGS();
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

   public final int getMeasurements() {
      return this.measurements;
   }

   /**
    * No bounds check, so any int, including a negative one, is stored; the same holds for setThink
    * and setInstallations.
    */
   public final void setMeasurements(int measurements) {
      this.measurements = measurements;
   }

   public final int getThink() {
      return this.think;
   }

   public final void setThink(int think) {
      this.think = think;
   }

   public final int getInstallations() {
      return this.installations;
   }

   public final void setInstallations(int installations) {
      this.installations = installations;
   }

   public void setIcon(Integer icon) {
      this.icon = icon;
   }
}

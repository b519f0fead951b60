/*
 * Holds the common fields of list items: title, description, an id pair, an icon with its name,
 * and a level. containsText decides whether an item matches a search string by testing the title
 * and then the description case-insensitively. The string setters reject null, so the search can
 * lowercase those fields directly.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models.base;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import jp.BaseRecord;

import kotlin.text.StringsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

public class BaseItem extends BaseRecord {
   public static final int $stable = 8;
   private String description = "";
   private String gId = "";
   /**
    * icon is the only field with no initial value and its setter accepts null, so it may be null;
    * iconName is a separate string and is not derived from it.
    */
   private ImageVector icon;
   private String iconName = "";
   /**
    * id starts at -1 and the string fields start empty until the setters replace them.
    */
   private long id = -1L;
   private int level;
   private String title = "";

   public boolean containsText(String searchRequest) {
      boolean result = false;
      Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
      String query = searchRequest.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(query, "toLowerCase(...)");
      searchRequest = this.title.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(searchRequest, "toLowerCase(...)");
      if (!StringsKt.contains(searchRequest, query, false)) {
         searchRequest = this.description.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(searchRequest, "toLowerCase(...)");
         if (!StringsKt.contains(searchRequest, query, false)) {
            return result;
         }
      }

      result = true;
      return result;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getGId() {
      return this.gId;
   }

   public final ImageVector getIcon() {
      return this.icon;
   }

   public final String getIconName() {
      return this.iconName;
   }

   public final long getId() {
      return this.id;
   }

   public final int getLevel() {
      return this.level;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setDescription(String description) {
      Intrinsics.checkNotNullParameter(description, "<set-?>");
      this.description = description;
   }

   public final void setGId(String gId) {
      Intrinsics.checkNotNullParameter(gId, "<set-?>");
      this.gId = gId;
   }

   public final void setIcon(ImageVector icon) {
      this.icon = icon;
   }

   public final void setIconName(String iconName) {
      Intrinsics.checkNotNullParameter(iconName, "<set-?>");
      this.iconName = iconName;
   }

   public final void setId(long id) {
      this.id = id;
   }

   public final void setLevel(int level) {
      this.level = level;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }
}

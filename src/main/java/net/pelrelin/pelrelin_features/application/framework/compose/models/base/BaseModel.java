/*
 * Pairs a title with a list of items of one BaseItem subtype, typed by the generic parameter. Both
 * start empty and the setters reject null.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models.base;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BaseModel<TItem extends BaseItem> {
   public static final int $stable = 8;
   /**
    * getItems returns this same list and setItems stores the caller's list as given, so both sides
    * see later edits.
    */
   private List<TItem> items = (List)(new ArrayList());
   private String title = "";

   public final List<TItem> getItems() {
      return this.items;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setItems(List<TItem> items) {
      Intrinsics.checkNotNullParameter(items, "<set-?>");
      this.items = items;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }
}

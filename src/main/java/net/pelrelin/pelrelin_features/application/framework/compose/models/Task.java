/*
 * Holds one task card with a name, a free-text comment, a parent id, priority, urgency and a list
 * of subtasks, on top of the shared card fields in BaseCard. containsText answers a
 * case-insensitive search against the task's name, its own comment string and every CommentApi
 * entry in the inherited comments list. The setters for strings and the subtask list reject null,
 * so the search can lowercase these fields without null checks.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard;
import net.pelrelin.pelrelin_features.client.CommentApi;

import kotlin.text.StringsKt;

public final class Task extends BaseCard {
   public static final int $stable = 8;
   private String comment = "";
   private String name = "";
   private long parentId = -1L;
   private int priority;
   /**
    * Starts as an empty mutable list. getSubTasks hands out this same list and setSubTasks stores
    * the caller's list as given, so edits through either reference change the task.
    */
   private List<Task> subTasks = (List)(new ArrayList());
   private int urgency;

   /**
    * Lowercases the query once, then matches it against the name, then the comment field, then the
    * comment objects. An empty query matches every task, because every string contains the empty
    * string. Example: "Milk" becomes "milk" and matches the name "Buy MILK" after that is
    * lowercased to "buy milk".
    */
   public final boolean containsText(String searchRequest) {
      Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
      boolean noMatch = false;
      // Locale.ROOT keeps the lowercasing the same on every device locale, so a locale with
      // special case rules cannot change which tasks match.
      String query = searchRequest.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(query, "toLowerCase(...)");
      // getComments is not null here: BaseCard fills it with an empty list and setComments rejects
      // null. Each CommentApi gets the already-lowercased query.
      Iterator commentIterator = this.getComments().iterator();

      // every comment is asked, even after one has matched
      boolean commentMatches;
      for(commentMatches = false; commentIterator.hasNext(); commentMatches = ((CommentApi)commentIterator.next()).containsText(query) || commentMatches) {
      }

      searchRequest = this.name.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(searchRequest, "toLowerCase(...)");
      boolean result;
      // The ignoreCase flag is false, but both sides are already lowercased, so the match is
      // case-insensitive in effect.
      if (!StringsKt.contains(searchRequest, query, false)) {
         searchRequest = this.comment.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(searchRequest, "toLowerCase(...)");
         // Returns false only when the name, the comment field and all the comment objects miss.
         // Any single hit reaches the true result below.
         if (!StringsKt.contains(searchRequest, query, false) && !commentMatches) {
            result = noMatch;
            return result;
         }
      }

      result = true;
      return result;
   }

   public final String getComment() {
      return this.comment;
   }

   public final String getName() {
      return this.name;
   }

   public final long getParentId() {
      return this.parentId;
   }

   public final int getPriority() {
      return this.priority;
   }

   public final List<Task> getSubTasks() {
      return this.subTasks;
   }

   public final int getUrgency() {
      return this.urgency;
   }

   public final void setComment(String comment) {
      Intrinsics.checkNotNullParameter(comment, "<set-?>");
      this.comment = comment;
   }

   public final void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setParentId(long parentId) {
      this.parentId = parentId;
   }

   public final void setPriority(int priority) {
      this.priority = priority;
   }

   public final void setSubTasks(List<Task> subTasks) {
      Intrinsics.checkNotNullParameter(subTasks, "<set-?>");
      this.subTasks = subTasks;
   }

   public final void setUrgency(int urgency) {
      this.urgency = urgency;
   }
}

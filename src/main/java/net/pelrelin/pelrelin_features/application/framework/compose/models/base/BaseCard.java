/*
 * Holds the fields shared by cards: flags, a budget and planned time, dates, folder and section
 * references, and several lists. The lists hold linked contacts, cards, tasks, comments,
 * operations, labels and attributes, plus id lists for contacts, cards and tasks. The constructor
 * starts every list empty. All list setters except setLabels reject null, so labels is the one
 * list that can become null, and addOrDeleteLabel guards against that. addOrDeleteLabel toggles a
 * label by id, and getters return the stored lists themselves.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models.base;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.BaseRecord;

import net.pelrelin.pelrelin_features.client.CommentApi;
import net.pelrelin.pelrelin_features.client.LabelDto;
import net.pelrelin.pelrelin_features.client.NoteApi;
import net.pelrelin.pelrelin_features.client.OperationApi;
import net.pelrelin.pelrelin_features.client.PeopleApi;
import net.pelrelin.pelrelin_features.client.TaskApi;
import net.pelrelin.pelrelin_features.client.extensions.LabelExtensionsKt;
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi;
import net.pelrelin.pelrelin_features.client.models.labels.Label;

public class BaseCard extends BaseRecord {
   public static final int $stable = 8;
   private boolean archived;
   private List<AttributeApi> attributes;
   private double budget;
   private List<String> cardIds;
   private List<NoteApi> cards;
   private List<CommentApi> comments;
   private boolean completed;
   private List<String> contactIds;
   private List<PeopleApi> contacts;
   /**
    * The start and deadline dates, folder and section fields have no initial value and setters
    * that accept null, so readers must allow null.
    */
   private Date deadlineDate;
   private boolean favorite;
   private String folderId;
   private String folderName;
   /**
    * guid starts empty and id starts at -1 until a setter replaces them.
    */
   private String guid = "";
   private long id = -1L;
   private List<LabelDto> labels;
   private List<OperationApi> operations;
   private String sectionId;
   private String sectionName;
   private boolean softDeleted;
   private Date startDate;
   private List<String> taskIds;
   private List<TaskApi> tasks;
   private int timePlanned;

   /**
    * Gives every list field its own new ArrayList, so instances never share a list and the getters
    * return non-null lists until setLabels(null) is called.
    */
   public BaseCard() {
      this.contactIds = (List)(new ArrayList());
      this.cardIds = (List)(new ArrayList());
      this.taskIds = (List)(new ArrayList());
      this.comments = (List)(new ArrayList());
      this.operations = (List)(new ArrayList());
      this.contacts = (List)(new ArrayList());
      this.tasks = (List)(new ArrayList());
      this.cards = (List)(new ArrayList());
      this.labels = (List)(new ArrayList());
      this.attributes = (List)(new ArrayList());
   }

   /**
    * Toggles a label: if an entry with the same id exists it is removed, otherwise the label is
    * converted with toDto and appended. Example: with labels holding ids [a, b], a label with id b
    * leaves [a], and calling again with b gives [a, b].
    */
   public final void addOrDeleteLabel(Label label) {
      Intrinsics.checkNotNullParameter(label, "label");
      // setLabels can store null, so the list is recreated here before the search and the add
      // below use it.
      if (this.labels == null) {
         this.labels = (List)(new ArrayList());
      }

      Iterable labelItems = (Iterable)this.labels;
      LabelDto existing;
      if (labelItems != null) {
         Iterator iterator = labelItems.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Object candidate = iterator.next();
               // Intrinsics.areEqual compares ids with null-safe equals, so two null ids count as
               // a match. Only the first match is kept, so when duplicates share an id one call
               // removes only one entry.
               if (!Intrinsics.areEqual(((LabelDto)candidate).getId(), label.getId())) {
                  continue;
               }

               existing = (LabelDto)candidate;
               break;
            }

            existing = null;
            break;
         }
      } else {
         existing = null;
      }

      if (existing == null) {
         List addTarget = this.labels;
         Intrinsics.checkNotNull(addTarget);
         addTarget.add(LabelExtensionsKt.toDto(label));
         Log.d("Data", "Label added to list");
      } else {
         List removeTarget = this.labels;
         Intrinsics.checkNotNull(removeTarget);
         // remove(Object) removes the first element equal to the found entry, using LabelDto's
         // equals.
         removeTarget.remove(existing);
         Log.d("Data", "Label removed from list");
      }

      // The log message reports the list size after the toggle, e.g. "Labels count: 1" after
      // removing one of two labels.
      StringBuilder builder = (new StringBuilder()).append("Labels count: ");
      List currentLabels = this.labels;
      builder.append(currentLabels != null ? Integer.valueOf(currentLabels.size()) : null);

      Log.d("Data", builder.toString());
   }

   public final boolean getArchived() {
      return this.archived;
   }

   /**
    * The list getters return the stored list, not a copy, so callers that mutate it change the
    * card.
    */
   public final List<AttributeApi> getAttributes() {
      return this.attributes;
   }

   /**
    * budget and timePlanned are the values that the summing helpers in BaseCardKt add up across
    * cards.
    */
   public final double getBudget() {
      return this.budget;
   }

   public final List<String> getCardIds() {
      return this.cardIds;
   }

   public final List<NoteApi> getCards() {
      return this.cards;
   }

   public final List<CommentApi> getComments() {
      return this.comments;
   }

   public final boolean getCompleted() {
      return this.completed;
   }

   public final List<String> getContactIds() {
      return this.contactIds;
   }

   public final List<PeopleApi> getContacts() {
      return this.contacts;
   }

   public final Date getDeadlineDate() {
      return this.deadlineDate;
   }

   public final boolean getFavorite() {
      return this.favorite;
   }

   public final String getFolderId() {
      return this.folderId;
   }

   public final String getFolderName() {
      return this.folderName;
   }

   public final String getGuid() {
      return this.guid;
   }

   public final long getId() {
      return this.id;
   }

   public final List<LabelDto> getLabels() {
      return this.labels;
   }

   public final List<OperationApi> getOperations() {
      return this.operations;
   }

   public final String getSectionId() {
      return this.sectionId;
   }

   public final String getSectionName() {
      return this.sectionName;
   }

   public final boolean getSoftDeleted() {
      return this.softDeleted;
   }

   public final Date getStartDate() {
      return this.startDate;
   }

   public final List<String> getTaskIds() {
      return this.taskIds;
   }

   public final List<TaskApi> getTasks() {
      return this.tasks;
   }

   public final int getTimePlanned() {
      return this.timePlanned;
   }

   public final void setArchived(boolean archived) {
      this.archived = archived;
   }

   public final void setAttributes(List<AttributeApi> attributes) {
      Intrinsics.checkNotNullParameter(attributes, "<set-?>");
      this.attributes = attributes;
   }

   public final void setBudget(double budget) {
      this.budget = budget;
   }

   public final void setCardIds(List<String> cardIds) {
      Intrinsics.checkNotNullParameter(cardIds, "<set-?>");
      this.cardIds = cardIds;
   }

   public final void setCards(List<NoteApi> cards) {
      Intrinsics.checkNotNullParameter(cards, "<set-?>");
      this.cards = cards;
   }

   public final void setComments(List<CommentApi> comments) {
      Intrinsics.checkNotNullParameter(comments, "<set-?>");
      this.comments = comments;
   }

   public final void setCompleted(boolean completed) {
      this.completed = completed;
   }

   public final void setContactIds(List<String> contactIds) {
      Intrinsics.checkNotNullParameter(contactIds, "<set-?>");
      this.contactIds = contactIds;
   }

   public final void setContacts(List<PeopleApi> contacts) {
      Intrinsics.checkNotNullParameter(contacts, "<set-?>");
      this.contacts = contacts;
   }

   public final void setDeadlineDate(Date deadlineDate) {
      this.deadlineDate = deadlineDate;
   }

   public final void setFavorite(boolean favorite) {
      this.favorite = favorite;
   }

   public final void setFolderId(String folderId) {
      this.folderId = folderId;
   }

   public final void setFolderName(String folderName) {
      this.folderName = folderName;
   }

   public final void setGuid(String guid) {
      Intrinsics.checkNotNullParameter(guid, "<set-?>");
      this.guid = guid;
   }

   public final void setId(long id) {
      this.id = id;
   }

   /**
    * Unlike the other list setters there is no null check here, so getLabels may return null after
    * this call.
    */
   public final void setLabels(List<LabelDto> labels) {
      this.labels = labels;
   }

   public final void setOperations(List<OperationApi> operations) {
      Intrinsics.checkNotNullParameter(operations, "<set-?>");
      this.operations = operations;
   }

   public final void setSectionId(String sectionId) {
      this.sectionId = sectionId;
   }

   public final void setSectionName(String sectionName) {
      this.sectionName = sectionName;
   }

   public final void setSoftDeleted(boolean softDeleted) {
      this.softDeleted = softDeleted;
   }

   public final void setStartDate(Date startDate) {
      this.startDate = startDate;
   }

   public final void setTaskIds(List<String> taskIds) {
      Intrinsics.checkNotNullParameter(taskIds, "<set-?>");
      this.taskIds = taskIds;
   }

   public final void setTasks(List<TaskApi> tasks) {
      Intrinsics.checkNotNullParameter(tasks, "<set-?>");
      this.tasks = tasks;
   }

   public final void setTimePlanned(int timePlanned) {
      this.timePlanned = timePlanned;
   }
}

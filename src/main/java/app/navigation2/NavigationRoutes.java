/*
 * Turns requests to open screens and menus into route strings and passes each one to the
 * NavHostController. Most methods append an id as a path segment to a fixed route prefix. The
 * new-item methods use -1 as the id and build an optional query in which the first present
 * parameter opens with '?' and each later one with '&'. List arguments are written with
 * ArrayList.toString, and for a non-empty list the first element is also sent as a separate
 * single-value parameter. The $default variants replace masked parameters with default values and
 * then call the full method. The new-item methods and navigateToOrderEditScreen vibrate through
 * SensorsHelper after navigating.
 */
package app.navigation2;

import android.content.Context;

import androidx.navigation.NavHostController;

import annotations.NavRoute;
import app.compose.base.PickerMode;
import app.sensors.SensorsHelper;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NavigationRoutes {

    public static final void navigateToEntityInstanceListScreen(NavHostController navController, String itemId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        // This route string comes from Navigator.Routes instead of a literal prefix, so its format
        // is defined there.
        navController.navigate(Navigator.Routes.INSTANCE.entityInstancesRoute(itemId), null, null);
    }

    public static final void navigateToNoteEditScreenNewNote(NavHostController navController, Date dateTime, String folder, String section, ArrayList<String> contactIds, Context context, PickerMode viewMode) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewMode, "viewMode");
        // The query starts empty so each separator check can tell whether a parameter has already
        // been written. For example, dateTime null, folder "f" and section null build
        // "?folderGuid=f" before the remaining parameters are added.
        String query = "";
        if (dateTime != null) {
            // dateTime is the first candidate, so it can open with '?' unconditionally. The value
            // is epoch milliseconds from Date.getTime.
            query = "?dateTimeMs=" + dateTime.getTime();
        }
        if (folder != null) {
            query = query + (query.length() == 0 ? '?' : '&') + "folderGuid=" + folder;
        }
        if (section != null) {
            query = query + (query.length() == 0 ? '?' : '&') + "sectionId=" + section;
        }
        if (contactIds != null) {
            // The list goes in through toString, so ["a","b"] gives "contactIds=[a, b]" and an
            // empty list gives "contactIds=[]". Values are inserted as they are, with no encoding.
            query = query + (query.length() == 0 ? '?' : '&') + "contactIds=" + contactIds;
        }
        // The size check guards CollectionsKt.first, which throws on an empty list. An empty list
        // therefore produces contactIds but no contactId.
        if (contactIds != null && contactIds.size() > 0) {
            query = query + (query.length() == 0 ? '?' : '&') + "contactId=" + CollectionsKt.first(contactIds);
        }
        // viewMode is appended unconditionally as its enum name, so the final route always carries
        // a query, for example "...&viewMode=View".
        query = query + (query.length() == 0 ? '?' : '&') + "viewMode=" + viewMode.name();
        // The path uses the fixed id -1 rather than a caller id. Vibration runs only after
        // navigate returns without throwing.
        navController.navigate("note_edit_screen/-1" + query, null, null);
        SensorsHelper.vibrateOnCreate(context);
    }

    // Bits set in mask mark the parameters that take their default values.
    public static void navigateToNoteEditScreenNewNote$default(NavHostController navController, Date dateTime, String folder, String section, ArrayList contactIds, Context context, PickerMode viewMode, int mask, Object marker) {
        if ((mask & 0x2) != 0) {
            dateTime = null;
        }
        if ((mask & 0x4) != 0) {
            folder = null;
        }
        if ((mask & 0x8) != 0) {
            section = null;
        }
        if ((mask & 0x10) != 0) {
            contactIds = null;
        }
        if ((mask & 0x40) != 0) {
            viewMode = PickerMode.View;
        }
        NavigationRoutes.navigateToNoteEditScreenNewNote(navController, dateTime, folder, section, contactIds, context, viewMode);
    }

    /**
     * This uses the same query scheme as the new-note route and adds card ids. The query is
     * written in the order folder, section, contacts, cards, which differs from the parameter
     * order.
     */
    public static final void navigateToTaskEasyEditScreenNewTask(NavHostController navController, Date dateTime, String folder, ArrayList<String> contactIds, ArrayList<String> entityCardIds, String section, Context context, PickerMode viewMode) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewMode, "viewMode");
        String query = "";
        if (dateTime != null) {
            query = "?dateTimeMs=" + dateTime.getTime();
        }
        if (folder != null) {
            query = query + (query.length() == 0 ? '?' : '&') + "folderGuid=" + folder;
        }
        if (section != null) {
            query = query + (query.length() == 0 ? '?' : '&') + "sectionId=" + section;
        }
        if (contactIds != null) {
            query = query + (query.length() == 0 ? '?' : '&') + "contactIds=" + contactIds;
        }
        if (contactIds != null && contactIds.size() > 0) {
            query = query + (query.length() == 0 ? '?' : '&') + "contactId=" + CollectionsKt.first(contactIds);
        }
        if (entityCardIds != null) {
            // Card ids follow the same list rule as contact ids: the full list goes in via
            // toString, and the first element is added only when the list is non-empty.
            query = query + (query.length() == 0 ? '?' : '&') + "cardIds=" + entityCardIds;
        }
        if (entityCardIds != null && entityCardIds.size() > 0) {
            query = query + (query.length() == 0 ? '?' : '&') + "cardId=" + CollectionsKt.first(entityCardIds);
        }
        query = query + (query.length() == 0 ? '?' : '&') + "viewMode=" + viewMode.name();
        navController.navigate("task_easy_edit_screen/-1" + query, null, null);
        SensorsHelper.vibrateOnCreate(context);
    }

    // Bits set in mask mark the parameters that take their default values.
    public static void navigateToTaskEasyEditScreenNewTask$default(NavHostController navController, Date dateTime, String folder, ArrayList contactIds, ArrayList entityCardIds, String section, Context context, PickerMode viewMode, int mask, Object marker) {
        if ((mask & 0x2) != 0) {
            dateTime = null;
        }
        if ((mask & 0x4) != 0) {
            folder = null;
        }
        if ((mask & 0x8) != 0) {
            contactIds = null;
        }
        if ((mask & 0x10) != 0) {
            entityCardIds = null;
        }
        if ((mask & 0x20) != 0) {
            section = null;
        }
        if ((mask & 0x80) != 0) {
            viewMode = PickerMode.View;
        }
        NavigationRoutes.navigateToTaskEasyEditScreenNewTask(navController, dateTime, folder, contactIds, entityCardIds, section, context, viewMode);
    }

    /**
     * There is no viewMode here, so when all three optional values are null the route is just
     * "order_edit_screen/-1" with no '?'.
     */
    public static final void navigateToOrderEditScreenNewOrder(NavHostController navController, Date dateTimeExpires, String customerEmail, String resourceId, Context context) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        String query = "";
        if (dateTimeExpires != null) {
            // The expiry time is sent as epoch milliseconds under dateTimeExpiresMs and, being
            // first, always opens with '?'.
            query = "?dateTimeExpiresMs=" + dateTimeExpires.getTime();
        }
        if (customerEmail != null) {
            query = query + (query.length() == 0 ? '?' : '&') + "customerEmail=" + customerEmail;
        }
        if (resourceId != null) {
            query = query + (query.length() == 0 ? '?' : '&') + "resourceId=" + resourceId;
        }
        navController.navigate("order_edit_screen/-1" + query, null, null);
        SensorsHelper.vibrateOnCreate(context);
    }

    // Bits set in mask mark the parameters that take their default values.
    public static void navigateToOrderEditScreenNewOrder$default(NavHostController navController, Date dateTimeExpires, String customerEmail, String resourceId, Context context, int mask, Object marker) {
        if ((mask & 0x2) != 0) {
            dateTimeExpires = null;
        }
        if ((mask & 0x4) != 0) {
            customerEmail = null;
        }
        if ((mask & 0x8) != 0) {
            resourceId = null;
        }
        NavigationRoutes.navigateToOrderEditScreenNewOrder(navController, dateTimeExpires, customerEmail, resourceId, context);
    }

    @NavRoute
    public static final void navigateToTaskEditScreen(NavHostController navController, long taskId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // This uses the same prefix as the new-task route but puts taskId in place of -1, adds no
        // query and does not vibrate.
        navController.navigate("task_easy_edit_screen/" + taskId, null, null);
    }

    public static final void navigateToTaskActionsMenu(NavHostController navController, long taskId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.navigate("task_actions_menu/" + taskId, null, null);
    }

    public static final void navigateToOrderEditScreen(NavHostController navController, String orderId, Context context) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike most edit-by-id helpers, this one vibrates after navigating, so it needs a
        // Context.
        navController.navigate("order_edit_screen/" + orderId, null, null);
        SensorsHelper.vibrateOnCreate(context);
    }

    public static final void navigateToEntityInstanceActionsMenu(NavHostController navController, String instanceId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        navController.navigate("instance_actions_menu/" + instanceId, null, null);
    }

    public static final void navigateToEntityInstanceEditScreen(NavHostController navController, String instanceId, String entityId, String parentId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        // All three ids are required to be non-null here. The $default variant supplies empty
        // strings instead of null.
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        navController.navigate(Navigator.Routes.INSTANCE.instanceEditRoute(instanceId, entityId, parentId), null, null);
    }

    // Bits set in mask mark the parameters that take their default values.
    public static void navigateToEntityInstanceEditScreen$default(NavHostController navController, String instanceId, String entityId, String parentId, int mask, Object marker) {
        if ((mask & 0x4) != 0) {
            entityId = "";
        }
        if ((mask & 0x8) != 0) {
            parentId = "";
        }
        NavigationRoutes.navigateToEntityInstanceEditScreen(navController, instanceId, entityId, parentId);
    }

    public static final void navigateToEntityEditScreen(NavHostController navController, String itemId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        navController.navigate("entity_edit_screen/" + itemId, null, null);
    }

    public static final void navigateToEntityDetailsScreen(NavHostController navController, String itemId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        navController.navigate("entity_details_screen/" + itemId, null, null);
    }

    public static final void navigateToCalendarDayDetailsScreen(NavHostController navController, int day) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // day is written in decimal, so a negative value produces a leading '-' in the path
        // segment.
        navController.navigate("calendar_day_details_screen/" + day, null, null);
    }

    public static final void navigateToCustomEntityActionsMenu(NavHostController navController, String customEntityId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(customEntityId, "customEntityId");
        navController.navigate("custom_entity_actions_menu/" + customEntityId, null, null);
    }

    public static final void navigateToCallRecordEditScreen(NavHostController navController, long callRecordId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.navigate("call_record_edit_screen/" + callRecordId, null, null);
    }

    public static final void navigateToCallRecordActionsMenu(NavHostController navController, long callRecordId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.navigate("callrecord_actions_menu/" + callRecordId, null, null);
    }

    public static final void navigateToAttributeEditScreen(NavHostController navController, String itemId, String entityId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        // entityId is always written as the query, even when empty, giving
        // "attribute_edit_screen/x?entityId=".
        navController.navigate("attribute_edit_screen/" + itemId + "?entityId=" + entityId, null, null);
    }

    public static final void navigateToAttributeActionsMenu(NavHostController navController, String attributeId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(attributeId, "attributeId");
        navController.navigate("attribute_actions_menu/" + attributeId, null, null);
    }

    public static final void navigateToTemplateEditScreen(NavHostController navController, String templateId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        navController.navigate("template_edit_screen/" + templateId, null, null);
    }

    public static final void navigateToSectionEditScreen(NavHostController navController, String sectionId, String entityId, String folderId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        // entityId is the first candidate and opens with '?' directly, while folderId checks the
        // separator. For example, sectionId "s", entityId null and folderId "f" give
        // "section_edit_screen/s?folderId=f".
        String query = "";
        if (entityId != null) {
            query = "?entityId=" + entityId;
        }
        if (folderId != null) {
            query = query + (query.length() == 0 ? '?' : '&') + "folderId=" + folderId;
        }
        navController.navigate("section_edit_screen/" + sectionId + query, null, null);
    }

    // Bits set in mask mark the parameters that take their default values.
    public static void navigateToSectionEditScreen$default(NavHostController navController, String sectionId, String entityId, String folderId, int mask, Object marker) {
        if ((mask & 0x4) != 0) {
            entityId = null;
        }
        if ((mask & 0x8) != 0) {
            folderId = null;
        }
        NavigationRoutes.navigateToSectionEditScreen(navController, sectionId, entityId, folderId);
    }

    public static final void navigateToFolderMenu(NavHostController navController, String folderId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        navController.navigate("folder_edit_screen/" + folderId, null, null);
    }

    public static final void navigateToFolderListScreen(NavHostController navController, String typeEntity) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(typeEntity, "typeEntity");
        // Leading and trailing whitespace is trimmed, so " notes " is sent as "typeEntity=notes".
        navController.navigate("folders_menu?typeEntity=" + StringsKt.trim((CharSequence) typeEntity).toString(), null, null);
    }

    public static final void navigateToPersonEditScreen(NavHostController navController, long personId, String phoneNumber, String section, ArrayList<String> cardIds, ArrayList<String> taskIds) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        String route = "person_edit_screen/" + personId;
        // phoneNumber always opens the query, so every later separator check chooses '&'. For
        // example, personId 5, phone "" and cardIds ["a","b"] give
        // "person_edit_screen/5?phoneNumber=&cardIds=[a, b]&cardId=a".
        String query = "?phoneNumber=" + phoneNumber;
        if (section != null) {
            query = query + (query.length() == 0 ? '?' : '&') + "sectionId=" + section;
        }
        if (cardIds != null) {
            query = query + (query.length() == 0 ? '?' : '&') + "cardIds=" + cardIds;
        }
        if (cardIds != null && cardIds.size() > 0) {
            query = query + (query.length() == 0 ? '?' : '&') + "cardId=" + CollectionsKt.first(cardIds);
        }
        if (taskIds != null) {
            // Task ids follow the same list rule as card ids: the full list goes in via toString,
            // and the first element is added only when the list is non-empty.
            query = query + (query.length() == 0 ? '?' : '&') + "taskIds=" + taskIds;
        }
        if (taskIds != null && taskIds.size() > 0) {
            query = query + (query.length() == 0 ? '?' : '&') + "taskId=" + CollectionsKt.first(taskIds);
        }
        // Unlike the new-item helpers, this navigation does not vibrate.
        navController.navigate(route + query, null, null);
    }

    // Bits set in mask mark the parameters that take their default values.
    public static void navigateToPersonEditScreen$default(NavHostController navController, long personId, String phoneNumber, String section, ArrayList cardIds, ArrayList taskIds, int mask, Object marker) {
        if ((mask & 0x4) != 0) {
            phoneNumber = "";
        }
        if ((mask & 0x8) != 0) {
            section = null;
        }
        if ((mask & 0x10) != 0) {
            cardIds = null;
        }
        if ((mask & 0x20) != 0) {
            taskIds = null;
        }
        NavigationRoutes.navigateToPersonEditScreen(navController, personId, phoneNumber, section, cardIds, taskIds);
    }

    public static final void navigateToHistoryActionsMenu(NavHostController navController, String historyId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(historyId, "historyId");
        // Like the other actions-menu helpers, this passes the id as the only path segment, with
        // no query.
        navController.navigate("history_actions_menu/" + historyId, null, null);
    }
}

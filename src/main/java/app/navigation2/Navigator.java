/*
 * Turns screen requests into string routes for a Jetpack Navigation NavHostController, and adds
 * two actions outside the graph: showing a transaction dialog through a FragmentManager and
 * starting the preferences activity. Most methods check their arguments with Intrinsics, build a
 * route from a fixed prefix, path ids and an optional query, and call navigate with null options
 * and extras. Routes holds the builders that need more logic, such as optional query parameters
 * joined with '?' and then '&', and getRouteSegment reads one part back out of a route. Each
 * companion ending in $default fills the arguments picked by a bit mask and then delegates.
 * Neither singleton keeps state, so calls can come in any order.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.compose.base.PickerMode;
import app.finance2.TransactionType;
import app.util.CommonExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.pelrelin_features.application.framework.compose.preferences.PreferencesComposeActivity;
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment;

import kotlin.text.StringsKt;

import androidx.navigation.NavHostController;

/**
 * Singleton reached through INSTANCE, which the private constructor keeps as the only instance;
 * every route it sends is a plain string, and navigate fails for a route that no destination on
 * the host matches.
 */
public final class Navigator {
    public static final Navigator INSTANCE = new Navigator();

    /** Back from a screen (the labels screen's close). */
    public static void navigateBack(NavHostController navController) {
        navController.popBackStack();
    }

    private Navigator() {
    }

    /**
     * Each no-argument method from here on follows one pattern: checkNotNullParameter throws on a
     * null controller before anything happens, then navigate pushes a fixed route with null
     * NavOptions and null navigator extras, so default animations and back-stack behaviour apply.
     */
    public final void navigateToMainActionsMenu(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("main_actions_menu", null, null);
    }

    public final void navigateToProfile(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("profile_screen", null, null);
    }

    public final void navigateToFeatures(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("features_screen", null, null);
    }

    public final void navigateToTemplates(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("templates_screen", null, null);
    }

    public final void navigateToDataActionsMenu(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("data_actions_menu", null, null);
    }

    public final void navigateToData(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("data_screen", null, null);
    }

    public final void navigateToFeedbackMenu(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("feedback_menu", null, null);
    }

    public final void navigateToSearch(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("search_screen", null, null);
    }

    public final void navigateToCallRecords(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("call_records_screen", null, null);
    }

    public final void navigateToCalendar(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("calendar_screen", null, null);
    }

    public final void navigateToOrders(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("orders_screen", null, null);
    }

    public final void navigateToProjects(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("projects_screen", null, null);
    }

    public final void navigateToTasks(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("tasks_screen", null, null);
    }

    public final void navigateToNotes(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("notes_screen", null, null);
    }

    /**
     * Both query parameters are always present, and viewMode is sent by enum name, so renaming a
     * PickerMode constant changes the route. Example: View with an empty entity type gives
     * "people_screen?viewMode=View&forEntityType=", an empty value rather than a missing key.
     */
    public final void navigateToPeople(NavHostController navController, PickerMode viewMode, String pickerModeForEntityType) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewMode, "viewMode");
        Intrinsics.checkNotNullParameter(pickerModeForEntityType, "pickerModeForEntityType");

        navController.navigate("people_screen?viewMode=" + viewMode.name() + "&forEntityType=" + pickerModeForEntityType, null, null);
    }

    /**
     * The mask i uses bit 2 for the second argument and bit 4 for the third: a mask of 6 sends
     * PickerMode.View and "", while a mask of 0 passes both given values through.
     */
    public static void navigateToPeople$default(Navigator navigator, NavHostController screenHost, PickerMode pickerMode, String pickerModeForEntityType, int i, Object object) {
        if ((i & 2) != 0) {
            pickerMode = PickerMode.View;
        }
        if ((i & 4) != 0) {
            pickerModeForEntityType = "";
        }
        navigator.navigateToPeople(screenHost, pickerMode, pickerModeForEntityType);
    }

    public final void navigateToConversations(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("conversations_screen", null, null);
    }

    /**
     * The id is appended in decimal with no query, so 7 gives "task_easy_edit_screen/7", and a
     * negative id keeps its minus sign.
     */
    public final void navigateToTaskEasyEdit(NavHostController navController, long taskId) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("task_easy_edit_screen/" + taskId, null, null);
    }

    /**
     * The flag is written as the literal "1" or "0", and forEntityType always appears, even when
     * empty. Example: id 42, true and "order" give
     * "people_actions_menu/42?showDetachButton=1&forEntityType=order".
     */
    public final void navigateToPeopleActionsMenu(NavHostController navController, long id, boolean showDetachButton, String forEntityType) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(forEntityType, "forEntityType");

        navController.navigate("people_actions_menu/" + id + "?showDetachButton=" + (showDetachButton ? "1" : "0") + "&forEntityType=" + forEntityType, null, null);
    }

    /**
     * Bit 4 resets the flag to false and bit 8 resets the entity type to "". Bits 1 and 2 belong
     * to the controller and the id, which are always taken as given, so a mask of 12 yields
     * "people_actions_menu/<id>?showDetachButton=0&forEntityType=".
     */
    public static void navigateToPeopleActionsMenu$default(Navigator navigator, NavHostController screenHost, long id, boolean showDetachButton, String forEntityType, int i, Object object) {
        if ((i & 4) != 0) {
            showDetachButton = false;
        }
        if ((i & 8) != 0) {
            forEntityType = "";
        }
        navigator.navigateToPeopleActionsMenu(screenHost, id, showDetachButton, forEntityType);
    }

    /**
     * The format comes from Routes.objectEditRoute, so changing that builder changes this
     * destination too; an id "o1" becomes "object_edit_screen/o1".
     */
    public final void navigateToObjectEdit(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");

        navController.navigate(Routes.INSTANCE.objectEditRoute(id), null, null);
    }

    public final void navigateToObjectActionsMenu(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");

        navController.navigate("object_actions_menu/" + id, null, null);
    }

    /**
     * The route text comes from Routes.shareObjectActionsMenuRoute; a blank measurementId drops
     * its key, while paramBlockTotal is always sent.
     */
    public final void navigateToShareObjectActionsMenu(NavHostController navController, String objectId, String measurementId, boolean paramBlockTotal) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");

        navController.navigate(Routes.INSTANCE.shareObjectActionsMenuRoute(objectId, measurementId, paramBlockTotal), null, null);
    }

    /**
     * Bit 4 sets measurementId to "", so its key is left out, and bit 8 sets paramBlockTotal to
     * true.
     */
    public static void navigateToShareObjectActionsMenu$default(Navigator navigator, NavHostController screenHost, String objectId, String measurementId, boolean paramBlockTotal, int i, Object object) {
        if ((i & 4) != 0) {
            measurementId = "";
        }
        if ((i & 8) != 0) {
            paramBlockTotal = true;
        }
        navigator.navigateToShareObjectActionsMenu(screenHost, objectId, measurementId, paramBlockTotal);
    }

    /**
     * Builds the same query as Routes.shareObjectActionsMenuRoute, but inline and under the
     * params_share_object_actions_menu/ prefix, so a change to that query format has to be made in
     * both places by hand.
     */
    public final void navigateToParamsShareObjectActionsMenu(NavHostController navController, String objectId, String measurementId, boolean paramBlockTotal) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");

        // isBlank treats a whitespace-only id like an empty one, so "  " also leaves out the
        // measurementId key.
        String measurementIdFinalUrl = StringsKt.isBlank(measurementId) ? "" : "?measurementId=" + measurementId;
        // The separator is '?' when no query has started yet and '&' otherwise. Example: "m1" with
        // true gives "?measurementId=m1&paramBlockTotal=1", and a blank id gives
        // "?paramBlockTotal=1".
        String query = measurementIdFinalUrl + (measurementIdFinalUrl.length() == 0 ? "?" : "&") + "paramBlockTotal=" + CommonExtensionsKt.toInt(paramBlockTotal);

        navController.navigate("params_share_object_actions_menu/" + objectId + query, null, null);
    }

    public final void navigateToTemplateActionsMenu(NavHostController navController, String guid) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(guid, "guid");

        navController.navigate("template_actions_menu/" + guid, null, null);
    }

    public final void navigateToCommentEdit(NavHostController navController, String commentId, String entityId, String typeEntity) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(commentId, "commentId");

        // Unlike the blank-checked builders, these optional parts are tested only for null, so an
        // empty entityId still yields "?entityId=". Example: commentId "c1", entityId null and
        // typeEntity "note" give "comment_edit_screen/c1?typeEntity=note"; with both set the query
        // is "?entityId=e1&typeEntity=note".
        String finalUrl = entityId != null ? "?entityId=" + entityId : "";

        if (typeEntity != null) {
            finalUrl = finalUrl + (finalUrl.length() == 0 ? "?" : "&") + "typeEntity=" + typeEntity;
        }

        navController.navigate("comment_edit_screen/" + commentId + finalUrl, null, null);
    }

    public final void navigateToProductEdit(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");

        navController.navigate("product_edit_screen/" + id, null, null);
    }

    /**
     * The route comes from Routes.exportDocumentActionsMenuRoute, so "d1" gives
     * "export_document_actions_menu/d1".
     */
    public final void navigateToExportDocumentActionsMenu(NavHostController navController, String documentId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(documentId, "documentId");

        navController.navigate(Routes.INSTANCE.exportDocumentActionsMenuRoute(documentId), null, null);
    }

    public final void navigateToNoteEdit(NavHostController navController, String guid) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(guid, "guid");

        navController.navigate("note_edit_screen/" + guid, null, null);
    }

    public final void navigateToNoteActionsMenu(NavHostController navController, String guid) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(guid, "guid");

        navController.navigate("note_actions_menu/" + guid, null, null);
    }

    public final void navigateToCardItemActionsMenu(NavHostController navController, String guid) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(guid, "guid");

        navController.navigate("card_item_actions_menu/" + guid, null, null);
    }

    public final void navigateToMeasurementEdit(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");

        // The mask 30 is 2+4+8+16, so all four Boolean flags default to null and no query is
        // added; an id "m1" gives plain "measurement_edit_screen/m1".
        navController.navigate(Routes.measurementEditRoute$default(Routes.INSTANCE, id, null, null, null, null, 30, null), null, null);
    }

    public final void navigateToMeasurementActionsMenu(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");

        navController.navigate("measurement_actions_menu/" + id, null, null);
    }

    public final void navigateToEstimateActionsMenu(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");

        navController.navigate("estimate_actions_menu/" + id, null, null);
    }

    public final void navigateToLabelsPicker(NavHostController navController, String id, String typeEntity) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(typeEntity, "typeEntity");

        // Both values are required and always sent after an empty path segment: id "g1" and type
        // "note" give "labels_picker_menu/?guid=g1&typeEntity=note".
        navController.navigate("labels_picker_menu/?guid=" + id + "&typeEntity=" + typeEntity, null, null);
    }

    public final void showNewOperationsDialog(FragmentManager supportFragmentManager, TransactionType typeTransaction) {
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        Intrinsics.checkNotNullParameter(typeTransaction, "typeTransaction");

        TransactionEditDialogFragment.Companion companion = TransactionEditDialogFragment.Companion;
        // The four -1L values and the transaction type's ordinal are passed as given. Because the
        // ordinal is an enum position, reordering the TransactionType constants changes the number
        // the dialog receives.
        TransactionEditDialogFragment dialog = companion.newInstance(new TransactionEditDialogFragment.Config(-1L, -1L, -1L, -1L, typeTransaction.ordinal()));

        // The dialog is added to the given FragmentManager under the tag "new_operations", which
        // is the key for finding it there later with findFragmentByTag.
        dialog.show(supportFragmentManager, "new_operations");
    }

    /**
     * Bit 2 of the mask picks TransactionType.Expense when no type is given.
     */
    public static void showNewOperationsDialog$default(Navigator navigator, FragmentManager fragmentManager, TransactionType transactionType, int i, Object obj) {
        if ((i & 2) != 0) {
            transactionType = TransactionType.Expense;
        }

        navigator.showNewOperationsDialog(fragmentManager, transactionType);
    }

    public final void openPreferences(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The preferences screen runs as its own activity, started from the caller, so it sits
        // outside the NavHostController's back stack and popBackStack there does not close it.
        activity.startActivity(new Intent(activity, PreferencesComposeActivity.class));
    }

    public final void navigateToBuildRectangularCeiling(NavHostController navController, String objectId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(objectId, "objectId");

        // The route comes from Routes.buildRectangularCeilingRoute, so "o1" gives
        // "build_rectangular_ceiling_screen/o1".
        navController.navigate(Routes.INSTANCE.buildRectangularCeilingRoute(objectId), null, null);
    }

    public final void navigateToCreateMeasurementActionsMenu(NavHostController navController, String objectId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(objectId, "objectId");

        // The route comes from Routes.createMeasurementActionsMenuRoute, so "o1" gives
        // "create_measurement_actions_menu/o1".
        navController.navigate(Routes.INSTANCE.createMeasurementActionsMenuRoute(objectId), null, null);
    }

    public final void navigateToCeilingsObject(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("ceilings_object_screen", null, null);
    }

    public final void navigateToCeilingsCustomers(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("ceilings_customers_screen", null, null);
    }

    public final void navigateToCeilingsPrices(NavHostController navController, PickerMode viewMode) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewMode, "viewMode");

        // viewMode travels as its enum name, so View gives "ceilings_prices_screen?viewMode=View".
        navController.navigate("ceilings_prices_screen?viewMode=" + viewMode.name(), null, null);
    }

    public static void navigateToCeilingsPrices$default(Navigator navigator, NavHostController screenHost, PickerMode pickerMode, int i, Object object) {
        // Bit 2 of the mask picks PickerMode.View when no mode is given.
        if ((i & 2) != 0) {
            pickerMode = PickerMode.View;
        }

        navigator.navigateToCeilingsPrices(screenHost, pickerMode);
    }

    public final void navigateToCeilingsDealers(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("ceilings_dealers_screen", null, null);
    }

    public final void navigateToCeilingsProviders(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("ceilings_providers_screen", null, null);
    }

    public final void navigateToCeilingsManufacturers(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        navController.navigate("ceilings_manufacturers_screen", null, null);
    }

    /**
     * Stateless string builders reached through INSTANCE; several Navigator methods send their
     * output straight to navigate, and the builders can also be called directly to get a route's
     * text.
     */
    public static final class Routes {

        public static final Routes INSTANCE = new Routes();

        private Routes() {
        }

        public final String objectEditRoute(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return "object_edit_screen/" + id;
        }

        public final String instanceEditRoute(String instanceId, String entityId, String parentId) {
            Intrinsics.checkNotNullParameter(instanceId, "instanceId");
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            Intrinsics.checkNotNullParameter(parentId, "parentId");

            // Each optional part is dropped when blank, and the separator depends on whether a
            // query has already begun. With instanceId "i1": entityId "e1" and parentId "p1" give
            // "instance_edit_screen/i1?entityId=e1&parentId=p1", a blank entityId with "p1" gives
            // "instance_edit_screen/i1?parentId=p1", and both blank give
            // "instance_edit_screen/i1".
            String entityIdFinalUrl = StringsKt.isBlank(entityId) ? "" : "?entityId=" + entityId;
            String objectIdFinalUrl = StringsKt.isBlank(parentId) ? entityIdFinalUrl : entityIdFinalUrl + (entityIdFinalUrl.length() == 0 ? "?" : "&") + "parentId=" + parentId;

            return "instance_edit_screen/" + instanceId + objectIdFinalUrl;
        }

        public final String entityInstancesRoute(String entityId) {
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            return "entity_instances_screen/" + entityId;
        }

        public final String exportDocumentActionsMenuRoute(String documentId) {
            Intrinsics.checkNotNullParameter(documentId, "documentId");
            return "export_document_actions_menu/" + documentId;
        }

        public final String measurementEditRoute(String id, Boolean topAppBarShow, Boolean editSimpleSizeBlockShow, Boolean editAreaAndPerimeterBlockShow, Boolean editDescriptionBlockShow) {
            Intrinsics.checkNotNullParameter(id, "id");

            String editSimpleSizeBlockShowFinalUrl;
            String editAreaAndPerimeterBlockShowFinalUrl;

            // The flags are appended in a fixed order (topAppBarShow, editSimpleSizeBlockShow,
            // editAreaAndPerimeterBlockShow, editDescriptionBlockShow), each only when non-null
            // and each converted through toInt. The first flag present opens with '?' and the rest
            // use '&'. Example: null, true, null, false gives
            // "measurement_edit_screen/<id>?editSimpleSizeBlockShow=…&editDescriptionBlockShow=…",
            // and all null gives no query.
            String topAppBarShowFinalUrl = topAppBarShow != null ? "?topAppBarShow=" + CommonExtensionsKt.toInt(topAppBarShow) : "";

            // Each later step tests the length of the previous result rather than which flags were
            // set, so the separator stays right for any combination of nulls.
            if (editSimpleSizeBlockShow != null) {
                editSimpleSizeBlockShowFinalUrl = topAppBarShowFinalUrl + (topAppBarShowFinalUrl.length() == 0 ? "?" : "&") + "editSimpleSizeBlockShow=" + CommonExtensionsKt.toInt(editSimpleSizeBlockShow);
            } else {
                editSimpleSizeBlockShowFinalUrl = topAppBarShowFinalUrl;
            }

            if (editAreaAndPerimeterBlockShow != null) {
                editAreaAndPerimeterBlockShowFinalUrl = editSimpleSizeBlockShowFinalUrl + (editSimpleSizeBlockShowFinalUrl.length() == 0 ? "?" : "&") + "editAreaAndPerimeterBlockShow=" + CommonExtensionsKt.toInt(editAreaAndPerimeterBlockShow);
            } else {
                editAreaAndPerimeterBlockShowFinalUrl = editSimpleSizeBlockShowFinalUrl;
            }

            String editDescriptionBlockShowFinalUrl = editDescriptionBlockShow != null ? editAreaAndPerimeterBlockShowFinalUrl + (editAreaAndPerimeterBlockShowFinalUrl.length() == 0 ? "?" : "&") + "editDescriptionBlockShow=" + CommonExtensionsKt.toInt(editDescriptionBlockShow.booleanValue()) : editAreaAndPerimeterBlockShowFinalUrl;

            return "measurement_edit_screen/" + id + editDescriptionBlockShowFinalUrl;
        }

        public static String measurementEditRoute$default(Routes routes, String str, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, int i, Object obj) {
            // Bits 2, 4, 8 and 16 reset the four flags to null, in that order; the id is always
            // used as given.
            if ((i & 2) != 0) {
                bool = null;
            }
            if ((i & 4) != 0) {
                bool2 = null;
            }
            if ((i & 8) != 0) {
                bool3 = null;
            }
            if ((i & 16) != 0) {
                bool4 = null;
            }

            return routes.measurementEditRoute(str, bool, bool2, bool3, bool4);
        }

        public final String createMeasurementActionsMenuRoute(String objectId) {
            Intrinsics.checkNotNullParameter(objectId, "objectId");
            return "create_measurement_actions_menu/" + objectId;
        }

        public final String shareObjectActionsMenuRoute(String objectId, String measurementId, boolean paramBlockTotal) {
            Intrinsics.checkNotNullParameter(objectId, "objectId");
            Intrinsics.checkNotNullParameter(measurementId, "measurementId");

            String measurementIdFinalUrl = StringsKt.isBlank(measurementId) ? "" : "?measurementId=" + measurementId;
            // paramBlockTotal is written unconditionally, so the query is never empty. Example:
            // objectId "o1" and measurementId "m1" give
            // "share_object_actions_menu/o1?measurementId=m1&paramBlockTotal=…", and a blank
            // measurementId makes the query start at paramBlockTotal.
            String query = measurementIdFinalUrl + (measurementIdFinalUrl.length() == 0 ? "?" : "&") + "paramBlockTotal=" + CommonExtensionsKt.toInt(paramBlockTotal);

            return "share_object_actions_menu/" + objectId + query;
        }

        public final String buildRectangularCeilingRoute(String objectId) {
            Intrinsics.checkNotNullParameter(objectId, "objectId");
            return "build_rectangular_ceiling_screen/" + objectId;
        }

        // Returns the second '/'-separated part of the route, cut before any '?' query.
        public final String getRouteSegment(String navStartDestination) {
            Intrinsics.checkNotNullParameter(navStartDestination, "navStartDestination");

            String startDestinationRoute = "";
            // Splits on '/' with no limit, so "a/b?x=1/c" gives the parts "a", "b?x=1" and "c".
            // Fewer than two parts, as in "calendar_screen", leaves the result "".
            if (StringsKt.split(navStartDestination, new String[]{"/"}, false, 0).size() >= 2) {
                String rawStartDestinationRoute = StringsKt.split(navStartDestination, new String[]{"/"}, false, 0).get(1);

                // Only the second part is cut at its first '?', so "a/b?x=1/c" yields "b" and
                // "measurement_edit_screen/m1?topAppBarShow=1" yields "m1"; a part without '?' is
                // returned whole.
                if (StringsKt.contains(rawStartDestinationRoute, '?', false)) {
                    String substring = rawStartDestinationRoute.substring(0, StringsKt.indexOf(rawStartDestinationRoute, '?', 0, false));
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    startDestinationRoute = substring;
                } else {
                    startDestinationRoute = StringsKt.split(navStartDestination, new String[]{"/"}, false, 0).get(1);
                }
            }

            return startDestinationRoute;
        }
    }

    /** The object editor's top-bar action (objectedit.DeleteMeasurementAction): the order's editor, NavigationRoutes' route. */
    public static void navigateToOrderEdit(NavHostController navController, String orderId) {
        // Unlike most methods here, this one is static and makes no null checks; it hands the
        // controller and the controller's own context to
        // NavigationRoutes.navigateToOrderEditScreen.
        NavigationRoutes.navigateToOrderEditScreen(navController, orderId, navController.getContext());
    }
}

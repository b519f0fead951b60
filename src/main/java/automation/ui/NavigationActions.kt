/*
 * Turns server-described menu targets, each a TargetAction with a numeric type and a path string,
 * into app behaviour: opening links, starting Activities, changing Compose routes, or running an
 * action on one item. handleTargetAction is the entry point. It decodes the type with
 * TargetType.fromInt, then hands Compose routes to navigateComposeScreen and Activity screens to
 * resolveActivityClass. Many branches write to MainViewModel instead of navigating, setting fields
 * such as currentScreen, selectedId, hasFullAccess, functionIsUnrealizedVisible and list filters
 * that the UI observes. The scope, sheet, host and activity parameters are optional, and most
 * steps do nothing when the one they need is null.
 */
@file:JvmName("NavigationActionsKt")
@file:JvmMultifileClass

package automation.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.finance2.TransactionType
import app.main.MainViewModel
import app.navigation2.Navigator.INSTANCE as Navigator // a Java singleton: its members are called on INSTANCE
import app.compose.base.PickerMode
import app.navigation2.openEntityEditScreen
import app.navigation2.openInstanceEditScreen
import app.navigation2.openItemRoute
import app.navigation2.openNoteEditScreen
import app.navigation2.openOrderEditor
import app.navigation2.openPersonEditScreen
import app.navigation2.openTaskEditScreen
import app.navigation2.openTemplateEditScreen
import app.res.StringRes
import app.ui.compose.hideModalBottomSheet
import app.utils.copyToClipboard
import browser.openUrl as openLink
import com.PelvoVia.General.Activity.MainFreeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableAction
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.notes.MainActivity
import net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerListActivity
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturersActivity
import net.pelrelin.vp.presentations.ui.measurement.NewMeasurementActivity
import net.pelrelin.vp.presentations.ui.order.OrdersActivity
import net.pelrelin.vp.presentations.ui.price.PriceItemActivity
import net.pelrelin.vp.presentations.ui.price.PriceListActivity
import androidx.navigation.NavHostController

/**
 * Routes one Compose screen through the NavHostController. Every host call sits behind a null
 * check, so a null host drops the navigation, but view-model resets still run. For example,
 * NOTES_SCREEN with host = null still clears the list's search and filter state. Screens with no
 * branch here do nothing.
 */
private fun navigateComposeScreen(
    screen: AvailableMobileComposeScreen,
    scope: CoroutineScope?,
    sheet: ModalBottomSheetState?,
    host: NavHostController?,
    args: Map<String, String>,
    viewModel: MainViewModel,
    activity: Activity?,
) {
    // The sheet is hidden only when both the scope and the sheet are given, and always before the
    // route changes.
    if (scope != null && sheet != null) {
        hideModalBottomSheet(scope, sheet)
    }
    when (screen) {
        AvailableMobileComposeScreen.NOTES_SCREEN -> {
            // The four text fields are reset to "" and the filters cleared before navigating, so
            // the notes list opens without a search or filter left over from the previous screen.
            viewModel.editorState.fields.searchText.value = ""
            viewModel.listState.query.value = ""
            viewModel.editorState.fields.sortOrder.value = ""
            viewModel.listState.filter.value = ""
            viewModel.loadPeopleByFolder()
            viewModel.clearFilters()
            host?.let { Navigator.navigateToNotes(it) }
        }
        AvailableMobileComposeScreen.CALL_RECORDS_SCREEN -> {
            // When shouldShowPaywall() is true, the only effect is setting hasFullAccess to true
            // and no route is opened. Navigation happens only when it returns false.
            if (viewModel.shouldShowPaywall()) {
                viewModel.hasFullAccess.value = true
            } else {
                host?.let { Navigator.navigateToCallRecords(it) }
            }
        }

        AvailableMobileComposeScreen.TASKS_SCREEN -> {
            // Same reset sequence as NOTES_SCREEN, in the same order, before the tasks route.
            viewModel.editorState.fields.searchText.value = ""
            viewModel.listState.query.value = ""
            viewModel.editorState.fields.sortOrder.value = ""
            viewModel.listState.filter.value = ""
            viewModel.loadPeopleByFolder()
            viewModel.clearFilters()
            host?.let { Navigator.navigateToTasks(it) }
        }

        AvailableMobileComposeScreen.PEOPLE_SCREEN -> {
            host?.let { Navigator.navigateToPeople(it, PickerMode.View, "") /* its Kotlin defaults, written out for Java */ }
        }

        AvailableMobileComposeScreen.CONVERSATIONS_SCREEN -> {
            host?.let { Navigator.navigateToConversations(it) }
        }

        AvailableMobileComposeScreen.TEMPLATES_SCREEN -> {
            host?.let { Navigator.navigateToTemplates(it) }
        }

        AvailableMobileComposeScreen.ORDERS_SCREEN -> {
            host?.let { Navigator.navigateToOrders(it) }
        }

        AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN -> {
            host?.let { Navigator.navigateToCeilingsObject(it) }
        }

        AvailableMobileComposeScreen.CEILINGS_PRICES_SCREEN -> {
            // The prices list opens in PickerMode.View, the same mode the people list gets above.
            host?.let { Navigator.navigateToCeilingsPrices(it, PickerMode.View) }
        }

        AvailableMobileComposeScreen.CEILINGS_CUSTOMERS_SCREEN -> {
            host?.let { Navigator.navigateToCeilingsCustomers(it) }
        }

        AvailableMobileComposeScreen.CEILINGS_DEALERS_SCREEN -> {
            host?.let { Navigator.navigateToCeilingsDealers(it) }
        }

        AvailableMobileComposeScreen.CEILINGS_MANUFACTURERS_SCREEN -> {
            host?.let { Navigator.navigateToCeilingsManufacturers(it) }
        }

        AvailableMobileComposeScreen.CEILINGS_PROVIDERS_SCREEN -> {
            host?.let { Navigator.navigateToCeilingsProviders(it) }
        }

        AvailableMobileComposeScreen.CALENDAR_SCREEN -> {
            host?.let { Navigator.navigateToCalendar(it) }
        }

        AvailableMobileComposeScreen.PROJECTS_SCREEN -> {
            host?.let { Navigator.navigateToProjects(it) }
        }

        AvailableMobileComposeScreen.PROFILE_SCREEN -> {
            host?.let { Navigator.navigateToProfile(it) }
        }

        AvailableMobileComposeScreen.TASK_EDIT_SCREEN -> {
            // A missing, empty or blank folderId becomes null. For example, {"folderId": "  "}
            // gives null, while {"folderId": "42"} passes "42" unchanged.
            if (host != null) {
                val context = host.context
                host.openTaskEditScreen(
                    folderId = if (args["folderId"].isNullOrBlank()) null else args["folderId"],
                    context = context
                )
            }
        }

        AvailableMobileComposeScreen.NOTE_EDIT_SCREEN -> {
            // Applies the same folderId rule as the task editor: blank or absent means null.
            if (host != null) {
                val context = host.context
                host.openNoteEditScreen(
                    folderId = if (args["folderId"].isNullOrBlank()) null else args["folderId"],
                    context = context
                )
            }
        }

        AvailableMobileComposeScreen.ORDER_EDIT_SCREEN -> {
            if (host != null) {
                // The order editor reads nothing from args and needs only the host and its
                // context.
                host.openOrderEditor(context = host.context)
            }
        }

        AvailableMobileComposeScreen.CUSTOM_ENTITY_EDIT_SCREEN -> {
            // Opens only when the "id" key is present, non-empty and a host exists. Otherwise
            // nothing happens.
            args["id"]?.let { id ->
                if (id.isNotEmpty() && host != null) {
                    host.openEntityEditScreen(id)
                }
            }
        }

        AvailableMobileComposeScreen.PERSON_EDIT_SCREEN -> {
            // Both calls run in order inside a coroutine on scope, so the person details load is
            // called before the edit route opens. With a null scope nothing runs at all. An absent
            // id becomes -1. A present id must be numeric, since toLong throws on anything else.
            if (host != null) {
                val personId = args["id"]
                scope?.launch {
                    viewModel.loadPersonDetails(personId?.toLong() ?: -1)
                    host.openPersonEditScreen(personId?.toLong() ?: -1)
                }
            }
        }

        AvailableMobileComposeScreen.TEMPLATE_EDIT_SCREEN -> {
            // Unlike the other editors, this branch does no emptiness check. A missing id becomes
            // the string "-1", and an empty id is passed as "".
            val id = args["id"]
            host?.openTemplateEditScreen(id ?: "-1")
        }

        AvailableMobileComposeScreen.INSTANCES_SCREEN -> {
            // The id is passed as the item route's argument. Missing or empty ids are ignored.
            args["id"]?.let { id ->
                if (id.isNotEmpty() && host != null) {
                    host.openItemRoute(id)
                }
            }
        }

        AvailableMobileComposeScreen.INSTANCE_EDIT_SCREEN -> {
            // This branch reads "entityId" rather than "id". It always passes an empty itemId, so
            // only the entity is identified.
            args["entityId"]?.let { id ->
                if (id.isNotEmpty() && host != null) {
                    host.openInstanceEditScreen(itemId = "", entityId = id)
                }
            }
        }

        AvailableMobileComposeScreen.EDIT_EXPENSE_SCREEN -> {
            // The back stack is popped first, then the new-operation dialog is shown with the
            // activity's supportFragmentManager. The activity is expected to be a
            // FragmentActivity.
            host?.popBackStack()
            Navigator.showNewOperationsDialog(
                (activity as FragmentActivity).supportFragmentManager, TransactionType.Expense // Java: no named or default arguments
            )
        }

        AvailableMobileComposeScreen.EDIT_INCOME_SCREEN -> {
            // Same sequence as the expense branch, with TransactionType.Income.
            host?.popBackStack()
            Navigator.showNewOperationsDialog(
                (activity as FragmentActivity).supportFragmentManager,
                TransactionType.Income
            )
        }

        else -> {}
    }
}

// The enums are Java: Kotlin reaches their companions' members through Companion(null), as ModulesKt does.
fun resolveActivityClass(activityName: String): Class<*>? {
    return when (AvailableMobileScreen.Companion(null).from(activityName.lowercase().trim())) {
        // Seven screens map to an Activity class. Any other result, including an unrecognised
        // name, returns null, and callers then start nothing.
        AvailableMobileScreen.MAIN_NOTES_SCREEN -> MainActivity::class.java
        AvailableMobileScreen.MAIN_BUDGET_SCREEN -> OnboardingActivity::class.java
        AvailableMobileScreen.MAIN_CALLRECORD_SCREEN -> MainFreeActivity::class.java
        AvailableMobileScreen.CEILINGS_OBJECTS -> OrdersActivity::class.java
        AvailableMobileScreen.CEILINGS_PRICES -> PriceListActivity::class.java
        AvailableMobileScreen.CEILINGS_CUSTOMERS -> CustomerListActivity::class.java
        AvailableMobileScreen.CEILINGS_MANUFACTURERS -> ManufacturersActivity::class.java
        else -> null
    }
}

/**
 * Dispatches one TargetAction. args carries per-item values read under the keys "id", "number",
 * "folderId" and "entityId". switchScreen decides whether a Compose target is pushed through the
 * host or shown in place via currentScreen.
 */
fun handleTargetAction(
    targetAction: TargetAction,
    activity: Activity?,
    viewModel: MainViewModel,
    scope: CoroutineScope? = null,
    sheet: ModalBottomSheetState? = null,
    host: NavHostController? = null,
    args: Map<String, String> = emptyMap(),
    switchScreen: Boolean,
) {
    // Type codes that fromInt maps to none of the handled values fall to the empty else branch and
    // are ignored.
    when (TargetType.fromInt(targetAction.type)) {
        // Internal and external links are handled identically, by opening pathToAction from the
        // activity. With a null activity nothing opens.
        TargetType.OPEN_INTERNAL_LINK,
        TargetType.OPEN_EXTERNAL_LINK -> {
            activity?.openLink(targetAction.pathToAction)
        }

        TargetType.OPEN_MOBILE_SCREEN -> {
            // The path is normalised the same way resolveActivityClass does it. Only the
            // call-record screen is gated: while the paywall applies, it sets hasFullAccess
            // instead of starting the Activity.
            if (AvailableMobileScreen.Companion(null).from(targetAction.pathToAction.lowercase().trim()) == AvailableMobileScreen.MAIN_CALLRECORD_SCREEN
                && viewModel.shouldShowPaywall()
            ) {
                viewModel.hasFullAccess.value = true
            } else {
                // An explicit Intent starts the resolved class from the given activity. An
                // unmapped name or a null activity starts nothing.
                val activityClass = resolveActivityClass(targetAction.pathToAction)
                activityClass?.let { clazz ->
                    activity?.startActivity(Intent(activity, clazz))
                }
            }
        }

        TargetType.OPEN_MOBILE_COMPOSE_SCREEN -> {
            // When the name matches no Compose screen, the whole block is skipped: no sheet hide,
            // no selectedId change, no log.
            AvailableMobileComposeScreen.Companion(null).getComposeScreenByName(targetAction.pathToAction)
                ?.let { screen ->
                    if (scope != null && sheet != null) {
                        hideModalBottomSheet(scope, sheet)
                    }
                    // The chosen item's id is stored before any screen switch, so the target
                    // screen can read it. An empty or missing id leaves the previous selectedId in
                    // place.
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.editorState.fields.selectedId.value = id
                        }
                    }
                    if (switchScreen) {
                        // With switchScreen on, list screens go through the host. Call records
                        // start an Activity instead. Every remaining screen, including the edit
                        // screens, is only assigned to currentScreen and is not routed.
                        when (screen) {
                            AvailableMobileComposeScreen.NOTES_SCREEN,
                            AvailableMobileComposeScreen.TASKS_SCREEN,
                            AvailableMobileComposeScreen.PEOPLE_SCREEN,
                            AvailableMobileComposeScreen.CONVERSATIONS_SCREEN,
                            AvailableMobileComposeScreen.CALENDAR_SCREEN,
                            AvailableMobileComposeScreen.TEMPLATES_SCREEN,
                            AvailableMobileComposeScreen.ORDERS_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_PRICES_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_CUSTOMERS_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_DEALERS_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_MANUFACTURERS_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_PROVIDERS_SCREEN -> {
                                navigateComposeScreen(
                                    screen = screen,
                                    scope = scope,
                                    sheet = sheet,
                                    host = host,
                                    args = args,
                                    viewModel = viewModel,
                                    activity = activity
                                )
                            }
                            // This branch launches the call-record Activity via
                            // resolveActivityClass. It does not use navigateComposeScreen's host
                            // route for the same screen. The paywall check is the same as for
                            // OPEN_MOBILE_SCREEN.
                            AvailableMobileComposeScreen.CALL_RECORDS_SCREEN -> {
                                if (viewModel.shouldShowPaywall()) {
                                    viewModel.hasFullAccess.value = true
                                } else {
                                    val activityClass = resolveActivityClass("MAIN_CALLRECORD_SCREEN")
                                    activityClass?.let { clazz ->
                                        activity?.startActivity(Intent(activity, clazz))
                                    }
                                }
                            }
                            else -> {
                                viewModel.currentScreen.value = screen // the screen the hub shows in place (MainViewModel.currentScreen)
                            }
                        }
                    } else {
                        viewModel.currentScreen.value = screen // the screen the hub shows in place (MainViewModel.currentScreen)
                    }
                    // The log line is written for every screen that resolved, whichever branch
                    // handled it.
                    Log.d("ComposeScreen", "Set viewModel.selectedScreen.value = ${targetAction.pathToAction}")
                }
        }

        TargetType.NAVIGATE_COMPOSE_SCREEN -> {
            // Unlike OPEN_MOBILE_COMPOSE_SCREEN, this path ignores switchScreen and never sets
            // selectedId. All behaviour, including the sheet hide, comes from
            // navigateComposeScreen.
            AvailableMobileComposeScreen.Companion(null).getComposeScreenByName(targetAction.pathToAction)
                ?.let { screen ->
                    navigateComposeScreen(
                        screen = screen,
                        scope = scope,
                        sheet = sheet,
                        host = host,
                        args = args,
                        viewModel = viewModel,
                        activity = activity
                    )
                }
        }

        TargetType.RUN_ACTION -> {
            // Before any action runs, the sheet is hidden and the back stack popped. This also
            // happens for paths that end in the unrealized fallback.
            if (scope != null && sheet != null) {
                hideModalBottomSheet(scope, sheet)
            }
            host?.popBackStack()
            // pathToAction is compared by exact string against AvailableAction values and literal
            // action names. The first matching branch runs. A path matching none falls to the last
            // else.
            when (targetAction.pathToAction) {
                AvailableAction.MESSAGE.value -> {
                    // A blank number is dropped by takeIf. For example, "  " yields null and no
                    // SMS screen opens. The message text is always empty.
                    args["number"].takeIf { !it.isNullOrBlank() }?.let { number ->
                        if (activity != null) {
                            viewModel.sendSms(context = activity, phoneNumber = number, text = "")
                        }
                    }
                }

                AvailableAction.CALL.value -> {
                    // Calls the number with the same non-blank rule as MESSAGE. Nothing happens
                    // without an activity.
                    args["number"].takeIf { !it.isNullOrBlank() }?.let { number ->
                        if (activity != null) {
                            viewModel.callPhoneNumber(context = activity, phoneNumber = number)
                        }
                    }
                }

                AvailableAction.PHONE_NUMBER_ADD_IN_CONTACTS.value -> {
                    // Opens the contact dialog with an empty name and the given number.
                    args["number"].takeIf { !it.isNullOrBlank() }?.let { number ->
                        if (activity != null) {
                            viewModel.showContactDialog(
                                context = activity,
                                name = "",
                                phoneNumber = number
                            )
                        }
                    }
                }

                AvailableAction.CALL_RECORD_SHARE.value -> {
                    // Record actions parse "id" as a Long and act only when it is above zero and
                    // an activity exists. The id must be numeric, since toLong throws otherwise.
                    // The record's artist field is shared as the single file path.
                    args["id"]?.let { id ->
                        val recordId = id.toLong()
                        if (recordId > 0 && activity != null) {
                            viewModel.findCallRecordById(recordId)?.let { item ->
                                viewModel.shareFiles(context = activity, filePaths = listOf(item.artist))
                            }
                        }
                    }
                }

                AvailableAction.CALL_RECORD_ADD_IN_EXCEPTION.value -> {
                    args["id"]?.let { id ->
                        val recordId = id.toLong()
                        if (recordId > 0 && activity != null) {
                            viewModel.findCallRecordById(recordId)?.let { item ->
                                viewModel.showContactDialog(
                                    context = activity,
                                    name = item.title,
                                    phoneNumber = item.filePath // Track keeps the subscriber phone in filePath
                                )
                            }
                        }
                    }
                }

                AvailableAction.CALL_LOG_ADD_IN_EXCEPTION.value -> {
                    // The number is used to look up a contact. Null contact fields become "" in
                    // the dialog, and an unknown number shows nothing.
                    args["number"].takeIf { !it.isNullOrBlank() }?.let { id ->
                        if (activity != null) {
                            viewModel.findContactByNumber(id)?.let { contact ->
                                viewModel.showContactDialog(
                                    context = activity,
                                    name = contact.name ?: "",
                                    phoneNumber = contact.phoneNumber ?: ""
                                )
                            }
                        }
                    }
                }

                AvailableAction.CALL_LOG_DEL_IN_EXCEPTION.value -> {
                    // The only effect is a toast. It shows phoneRemoved when
                    // isPhoneSubscribed(number) is true and phoneNotRemoved otherwise. No other
                    // state changes here.
                    args["number"].takeIf { !it.isNullOrBlank() }?.let { number ->
                        if (activity != null) {
                            if (viewModel.isPhoneSubscribed(number)) {
                                Toast.makeText(
                                    activity,
                                    activity.getString(StringRes.phoneRemoved),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    activity,
                                    activity.getString(StringRes.phoneNotRemoved),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

                AvailableAction.CALL_RECORD_DEL_IN_EXCEPTION.value -> {
                    // Same toast choice as the call-log branch, but the number is taken from the
                    // found record's filePath. An unknown record id shows no toast.
                    args["id"]?.let { id ->
                        val recordId = id.toLong()
                        if (recordId > 0 && activity != null) {
                            viewModel.findCallRecordById(recordId)?.let { record ->
                                if (viewModel.isPhoneSubscribed(record.filePath)) {
                                    Toast.makeText(
                                        activity,
                                        activity.getString(StringRes.phoneRemoved),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        activity,
                                        activity.getString(StringRes.phoneNotRemoved),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }

                AvailableAction.CALL_RECORD_FAVORITE.value -> {
                    // Toggles the favourite flag of the record with the given positive id.
                    args["id"]?.let { id ->
                        val recordId = id.toLong()
                        if (recordId > 0 && activity != null) {
                            viewModel.toggleFavorite(recordId)
                        }
                    }
                }

                AvailableAction.CALL_RECORD_DELETE.value -> {
                    // The id is narrowed to Int before being queued. toInt keeps the low 32 bits,
                    // so "5" queues 5, and 4294967301 also queues 5.
                    args["id"]?.let { id ->
                        val recordId = id.toLong()
                        if (recordId > 0 && activity != null) {
                            viewModel.filesToDelete.add(recordId.toInt()) // the ids picked for deletion (MainViewModel.filesToDelete)
                        }
                    }
                }

                AvailableAction.CALL_RECORD_SYNC_CLOUD.value -> {
                    // Like the two sync branches below, this sends a one-element list containing
                    // the record id as an Int.
                    args["id"]?.let { id ->
                        val recordId = id.toLong()
                        if (recordId > 0 && activity != null) {
                            viewModel.syncToCloud(
                                context = activity, songIds = listOf(recordId.toInt())
                            )
                        }
                    }
                }

                AvailableAction.CALL_RECORD_SYNC_WITH_SPRECORD.value -> {
                    // Same id parsing and single-id list as the cloud sync branch, passed to
                    // applyStorageRules.
                    args["id"]?.let { id ->
                        val recordId = id.toLong()
                        if (recordId > 0 && activity != null) {
                            viewModel.applyStorageRules(
                                context = activity, songIds = listOf(recordId.toInt())
                            )
                        }
                    }
                }

                AvailableAction.CALL_RECORD_SYNC_WITH_PELRELIN.value -> {
                    // Same id handling as the other sync branches, for syncWithPelrelin.
                    args["id"]?.let { id ->
                        val recordId = id.toLong()
                        if (recordId > 0 && activity != null) {
                            viewModel.syncWithPelrelin(
                                context = activity, songIds = listOf(recordId.toInt())
                            )
                        }
                    }
                }

                AvailableAction.CALL_RECORD_FILTER_BY_NUMBER.value -> {
                    // Only isNotEmpty is checked here, so a number of " " is still set as the
                    // filter, whereas the call and SMS branches reject blanks.
                    args["number"]?.let { number ->
                        if (number.isNotEmpty() && activity != null) {
                            viewModel.listState.numberFilter.value = number
                        }
                    }
                }

                "action_person_call" -> {
                    // Behaves exactly like CALL: a non-blank number and an activity are required.
                    args["number"].takeIf { !it.isNullOrBlank() }?.let { number ->
                        if (activity != null) {
                            viewModel.callPhoneNumber(context = activity, phoneNumber = number)
                        }
                    }
                }

                "action_object_send_manufacturer",
                "action_price_item_buy",
                "action_price_item_find_vendor",
                "action_object_send_customer",
                "action_object_change_status",
                "action_price_item_sell",
                "action_person_send" -> {
                    // These seven action names all open an SMS to args["number"] with empty text,
                    // under the same non-blank rule as MESSAGE.
                    args["number"].takeIf { !it.isNullOrBlank() }?.let { number ->
                        if (activity != null) {
                            viewModel.sendSms(context = activity, phoneNumber = number, text = "")
                        }
                    }
                }

                AvailableAction.TASK_ARCHIVE.value -> {
                    // Archiving runs only while listState.audioState is true, and flips the task's
                    // archived flag. When the flag is false, the unrealized-function dialog is
                    // shown instead.
                    if (viewModel.listState.audioState.value) {
                        args["id"]?.let { id ->
                            val taskId = id.toLong()
                            if (taskId > 0) {
                                viewModel.findTask(taskId)?.let { task ->
                                    viewModel.setTaskArchived(task.id, !task.archived)
                                }
                            }
                        }
                    } else {
                        viewModel.functionIsUnrealizedVisible.value = true // setAudioEnabled: the "function is unrealized" dialog's flag (DialogsKt)
                    }
                }

                AvailableAction.TASK_DELETE.value -> {
                    // Task ids are numeric, and only positive values reach deleteTask.
                    args["id"]?.let { id ->
                        val taskId = id.toLong()
                        if (taskId > 0) {
                            viewModel.deleteTask(taskId)
                        }
                    }
                }

                AvailableAction.NOTE_DELETE.value -> {
                    // Notes are keyed by string ids, so the only check is non-empty.
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.deleteNote(id)
                        }
                    }
                }

                "action_note_archive" -> {
                    // Same audioState gate as TASK_ARCHIVE. The note is found by id and its
                    // archived flag is flipped using its guid.
                    if (viewModel.listState.audioState.value) {
                        args["id"]?.let { id ->
                            if (id.isNotEmpty()) {
                                viewModel.findNote(id)?.let { note ->
                                    viewModel.switchNoteArchived(note.guid, !note.archived)
                                }
                            }
                        }
                    } else {
                        viewModel.functionIsUnrealizedVisible.value = true // setAudioEnabled: the "function is unrealized" dialog's flag (DialogsKt)
                    }
                }

                "action_note_complete" -> {
                    // Not gated by audioState. This branch flips the note's completed flag.
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.findNote(id)?.let { note ->
                                viewModel.markNoteDone(note.guid, !note.completed)
                            }
                        }
                    }
                }

                AvailableAction.PERSON_DELETE.value -> {
                    // Person ids are parsed as Long, and only positive values are deleted.
                    args["id"]?.let { id ->
                        val personId = id.toLong()
                        if (personId > 0) {
                            viewModel.deletePerson(personId)
                        }
                    }
                }

                AvailableAction.CEILINGS_OBJECT_DELETE.value -> {
                    // This branch and the four below pass a non-empty string id to one view-model
                    // call each. Missing or empty ids do nothing.
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.moveOrderToFolder(id)
                        }
                    }
                }

                AvailableAction.CEILINGS_CUSTOMER_DELETE.value -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.subscribeCustomer(id)
                        }
                    }
                }

                AvailableAction.CEILINGS_MEASUREMENT_DELETE.value -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.removeCustomerFolder(id)
                        }
                    }
                }

                AvailableAction.CEILINGS_ESTIMATE_DELETE.value -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.unsubscribeCustomer(id)
                        }
                    }
                }

                AvailableAction.CEILINGS_PRICE_ITEM_DELETE.value -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.openPriceItem(id)
                        }
                    }
                }

                "action_object_create" -> {
                    // This create branch and the three below read no args and expect a non-null
                    // activity to launch from.
                    viewModel.recordLaunch(activity!!)
                }

                "action_price_item_create" -> {
                    PriceItemActivity.start(activity!!, -1)
                }

                "action_customer_create" -> {
                    CustomerActivity.companion.start(activity!!, "-1", false)
                }

                "action_object_schedule_measurement" -> {
                    NewMeasurementActivity.launcher.start(activity!!)
                }

                "action_template_content_copy" -> {
                    // Copies the content of the first template whose gId equals the id, using the
                    // application context. An unmatched id copies nothing.
                    args["id"]?.let { id_ ->
                        if (id_.isNotEmpty()) {
                            viewModel.templates.firstOrNull { it.gId == id_ }?.let { template ->
                                activity!!.applicationContext
                                    .copyToClipboard(template.content)
                            }
                        }
                    }
                }

                "action_instance_delete" -> {
                    // Instances, templates, custom entities and attributes are each deleted by a
                    // non-empty string id. This branch and the three below follow the same
                    // pattern.
                    args["id"]?.let { id_ ->
                        if (id_.isNotEmpty()) {
                            viewModel.deleteInstance(id_)
                        }
                    }
                }

                "action_template_delete" -> {
                    args["id"]?.let { id_ ->
                        if (id_.isNotEmpty()) {
                            viewModel.deleteTemplate(id_)
                        }
                    }
                }

                "action_custom_entity_delete" -> {
                    args["id"]?.let { id_ ->
                        if (id_.isNotEmpty()) {
                            viewModel.deleteCustomEntity(id_)
                        }
                    }
                }

                "action_attribute_delete" -> {
                    args["id"]?.let { id_ ->
                        if (id_.isNotEmpty()) {
                            viewModel.deleteAttribute(id_)
                        }
                    }
                }

                else -> {
                    // Any pathToAction not matched above ends here, after the sheet has already
                    // been hidden and the back stack popped.
                    viewModel.functionIsUnrealizedVisible.value = true // setAudioEnabled: the "function is unrealized" dialog's flag (DialogsKt)
                }
            }
        }

        else -> {}
    }
}

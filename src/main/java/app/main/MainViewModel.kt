package app.main

import android.provider.ContactsContract
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.Error
import net.pelrelin.pelrelin_features.client.NotesResponse
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toView
import net.pelrelin.pelrelin_features.client.extensions.toCreateApi
import notes.NotesCache
import okhttp3.ResponseBody
import java.util.Locale
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material.icons.filled.Star // dash: the upgrade row's icon
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.PeopleRequest
import net.pelrelin.pelrelin_features.client.extensions.toCreateNoteRequest
import net.pelrelin.pelrelin_features.client.extensions.toEditNoteRequest
import net.pelrelin.pelrelin_features.client.models.navigation.Screen
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions
import net.pelrelin.pelrelin_features.client.extensions.toFolderDetails
import net.pelrelin.pelrelin_features.client.extensions.toCreateFolderRequest
import net.pelrelin.pelrelin_features.client.extensions.toCreateRequest
import net.pelrelin.pelrelin_features.client.extensions.toApi
import net.pelrelin.pelrelin_features.client.extensions.toProfileApi
import org.koin.java.KoinJavaComponent
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import app.prefs.AppPreferences
import app.recorder.CallRecorderFacade
import androidx.lifecycle.MutableLiveData
import app.data.Track
import net.pelrelin.pelrelin_features.client.SwitchIsDoneRequest
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.client.models.templates.Template

class MainViewModel : ViewModel() {

    val onPeopleChanged: (ResponseBody) -> Unit = { loadPeople() }

    val ignoreError: (Error) -> Unit = { }

    val onFoldersChanged: (ResponseBody) -> Unit = { loadFolders() }

    /**
     * Reloading the profile after a failed update puts back the server copy over unsaved local
     * edits.
     */
    val onProfileUpdateError: (Error) -> Unit = {
        Log.e("UpdateProfileError", it.message)
        loadProfile()
    }

    val onProfileUpdated: (ResponseBody) -> Unit = {
        markProfileSaved()
        loadProfile()
    }

    val onPeopleError: (Error) -> Unit = { loadPeople() }

    val noRetry: () -> Boolean = { false }

    val doNothing: () -> Unit = {}

    val onOrdersChanged: (ResponseBody) -> Unit = { loadOrders() }

    val onNotesChanged: (ResponseBody) -> Unit = { loadNotes() }

    val onNotesLoaded: (NotesResponse) -> Unit = { response ->
        val list = response.notes.map { it.toView() }
        notesState.updateNotes(list)
        NotesCache.save(list)
        notesState.updateFilteredNotes(list)
        resetNotes()
        notes.addAll(list)
        // Re-select the open note from the freshly loaded list
        if (notesState.selectedNote.value.guid.isNotEmpty()) {
            // The selected note may have changed on the server, so the fresh copy replaces it; if
            // it is no longer in the list, the old object stays selected.
            val note = findNote(notesState.selectedNote.value.guid)
            if (note != null) {
                notesState.selectedNote.value = note
            }
        }
    }

    val onOrdersLoaded: (List<OrderApi>) -> Unit = { response ->
        Log.d(logTag, "Load orders: " + response.size)
        resetOrders()
        orders.addAll(response)
    }

    /**
     * Returns a callback instead of running at once, so it can be passed straight to a dialog; the
     * caller's hook runs last, after the selection is cleared.
     */
    fun closeDialog(onClosed: (() -> Unit)?): () -> Unit = {
        dismissDialog()
        clearSelection()
        onClosed?.invoke()
    }

    fun loadLocalContacts() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The list is cleared before the query, so a failed or null query leaves it empty
                // rather than stale.
                resetLocalContacts()
                val contentResolver = appContext.contentResolver
                val contacts: MutableList<PeopleApi> = ArrayList()
                // Loads the device contact list on the IO dispatcher, because the contacts query
                // and one phone query per contact block too long for the main thread.
                val cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            val contactId = cursor.getString(cursor.getColumnIndex("_id"))
                            val phones = contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                "contact_id = ?", arrayOf(contactId), null
                            )
                            // Keeps the last phone number listed for the contact
                            var phone = ""
                            // A contact with no phone rows, or a null phone cursor, keeps an empty
                            // phone string rather than being skipped.
                            if (phones != null) {
                                while (phones.moveToNext()) {
                                    phone = phones.getString(phones.getColumnIndex("data1"))
                                    // The phone type is read but its value is never used.
                                    phones.getInt(phones.getColumnIndex("data2"))
                                }
                                phones.close()
                            }
                            // Device contacts get -1 as their id and carry the contact's row id as
                            // the last argument.
                            contacts.add(
                                PeopleApi(
                                    -1L, cursor.getString(cursor.getColumnIndex("display_name")), phone,
                                    "", "", "", null, null, contactId
                                )
                            )
                        } while (cursor.moveToNext())
                    }
                    // Sorting is case-insensitive with the root locale; names that are null
                    // compare first.
                    contacts.sortBy { it.name?.lowercase(Locale.ROOT) }
                    localContacts.addAll(contacts)
                    cursor.close()
                }
            }
        }
    }

    // The objects the app's Koin module (app.di3) holds.
    val appContext: Context get() = KoinJavaComponent.get(Context::class.java)
    val auth: Auth by lazy { KoinJavaComponent.get(Auth::class.java) }

    val preferences: AppPreferences by lazy { KoinJavaComponent.get(AppPreferences::class.java) }
    val callService: CallRecorderFacade? get() = KoinJavaComponent.getOrNull(CallRecorderFacade::class.java)
    private var activityRef: java.lang.ref.WeakReference<Activity>? = null
    var activity: Activity?
        get() = activityRef?.get()?.takeUnless { it.isDestroyed }
        set(value) { activityRef = value?.let { java.lang.ref.WeakReference(it) } }
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    val authInProgress = mutableStateOf(false)

    val uiState = MainUiState()
    // The dialogs BuildMainUI shows; the checks that call for them set these.
    val googlePolicyDialogVisible = mutableStateOf(false)
    val deleteOldFilesDialogVisible = mutableStateOf(false)
    val needProTariffDialogVisible = mutableStateOf(false)
    val proTariffCeilingsDialogVisible = mutableStateOf(false)
    val trialPeriodExpiredDialogVisible = mutableStateOf(false)
    val proTariffCeilingsVisible = mutableStateOf(false)
    val proTariffCeilingsEstimatesVisible = mutableStateOf(false)
    val proTariffCeilingsMeasurementsVisible = mutableStateOf(false)
    // Read by BaseComposeActivity's dialogs (getShowProTariffToUseThisFeature / getShowProTariffCeilingsPrices) beside the three above.
    val proTariffToUseThisFeatureVisible = mutableStateOf(false)
    val proTariffCeilingsPricesVisible = mutableStateOf(false)
    val functionIsUnrealizedVisible = mutableStateOf(false)

    val logTag = "MainViewModel"
    val notesState = NotesState()
    val notes = mutableStateListOf<Note>()
    val orders = mutableStateListOf<OrderApi>()
    val people = mutableStateListOf<PeopleApi>()
    val localContacts = mutableStateListOf<PeopleApi>()
    val accessDeniedVisible = mutableStateOf(false)
    val dialogVisible = mutableStateOf(false)
    /** The sections of the server's navigation scheme (api/workspace/appnavigation). */
    val screens = mutableStateListOf<Screen>()

    private val token: String get() = auth.pelreLinUser.accessToken

    fun resetNotes() = notes.clear()
    fun resetOrders() = orders.clear()
    fun resetLocalContacts() = localContacts.clear()
    fun findNote(guid: String): Note? = notes.firstOrNull { it.guid == guid }
    fun dismissDialog() { dialogVisible.value = false }
    // Settings rows and the offer buttons of the tariff and trial dialogs open a section through the recorder facade.
    fun openSection(activity: Activity, section: app.recorder.SettingsSection) { callService?.openSection(activity, section) }
    // The records picked for deletion are part of the selection too: DialogDeleteFiles' dismiss and cancel clear it through here.
    fun clearSelection() { notesState.selectedNote.value = Note(); filesToDelete.clear() }

    /** True when every permission is granted; otherwise the missing ones are asked through the launcher. */
    fun checkPermissions(activity: Activity, permissions: List<String>): Boolean {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) permissionLauncher?.launch(missing.toTypedArray())
        return missing.isEmpty()
    }

    fun setAuthInProgress(inProgress: Boolean) { authInProgress.value = inProgress }
    fun completeAuthorization() { authInProgress.value = false }
    fun reloadData() = loadAllData()

    /** Everything the hub shows, once the user holds a token: sections, notes, people, orders. */
    fun loadAllData() {
        if (!auth.pelreLinUser.isAuthorized()) return
        loadAppNavigation()
        loadNotes()
        loadPeople()
        loadOrders()
        loadSections()
        loadTasks()
        loadInstances()
        loadEntities() // the entity screens' lists
        loadFinance() // the finance list (FinanceLoadHandler)
        loadTemplates() // the templates list (nothing loaded them)
        loadCallHistory(); loadFolders() // the conversations' call history and the dashboard's folders (nothing in the hub loaded them)
    }

    /** A stale token is renewed silently with the kept e-mail and password; then the data is loaded. */
    fun refreshAuthorized(loadData: Boolean) {
        val user = auth.pelreLinUser
        if (user.isAuthorized()) { if (loadData) loadAllData(); return }
        if (user.email.isBlank() || user.password.isBlank()) return
        ApiHelper.authenticate(true, user.email.trim(), user.password.trim(), ignoreError) {
            PelreLinUserExtensions.INSTANCE.refreshFrom(user, it)
            if (loadData) loadAllData()
        }
    }

    fun loadAppNavigation() {
        ApiHelper.activeAppNavigation(true, token) { scheme ->
            screens.clear(); screens.addAll(scheme.activeNavigationScheme.screens)
        }
    }

    fun loadNotes(query: String = "", folderGuid: String = "") {
        ApiHelper.notesAll(true, token, query, folderGuid, onNotesLoaded)
    }

    fun loadPeople() {
        ApiHelper.peopleAll(true, token, PeopleRequest()) { response ->
            people.clear(); people.addAll(response.people)
        }
    }

    fun loadOrders() {
        ApiHelper.getOrders(true, token, "", onOrdersLoaded)
    }

    val folders = mutableStateListOf<FolderDetails>()
    val profileChanged = mutableStateOf(false)

    fun loadFolders() {
        ApiHelper.folders(true, token, false, false) { result ->
            folders.clear(); folders.addAll(result.items.map { it.toFolderDetails() })
        }
    }

    /** The signed-in account's details from the server, copied into the kept user. */
    fun loadProfile() {
        ApiHelper.loadAccountDetails(true, token) { PelreLinUserExtensions.INSTANCE.refreshFrom(auth.pelreLinUser, it) }
    }

    fun markProfileSaved() { profileChanged.value = false }

    fun saveNote(note: Note) {
        ApiHelper.createNote(true, token, note.toCreateNoteRequest(), ignoreError, onNotesChanged)
    }

    fun editNote(note: Note) {
        ApiHelper.editNote(true, token, note.toEditNoteRequest(), ignoreError, onNotesChanged)
    }

    fun deleteNote(note: Note) {
        ApiHelper.deleteNote(true, token, note.guid, ignoreError, onNotesChanged)
    }

    /** The server-described sections (people, notes, tasks ... sections), as the hub shows them. */
    val sections = MutableLiveData<List<Section>>()
    val tasks = mutableStateListOf<Task>()
    val templates = mutableStateListOf<Template>()
    val instances = mutableStateListOf<Instance>()
    val callRecords = MutableLiveData<List<Track>>()

    fun loadSections() {
        ApiHelper.getSections(true, token, SectionsLoadedHandler(this))
    }

    fun loadTasks(query: String = "", folderGuid: String = "") {
        ApiHelper.tasksAll(true, token, query, folderGuid) { response ->
            tasks.clear(); tasks.addAll(response.tasks.map { it.toView() })
        }
    }

    fun loadInstances() {
        ApiHelper.getInstances(true, token) { response ->
            instances.clear(); instances.addAll(response.instances.map { it.toView() })
        }
    }

    fun refreshOrders() = loadOrders()
    fun reloadNotes() = loadNotes()
    fun reloadAllData() = loadAllData()

    /** Marks a task done or not done on the server, then reloads the tasks. */
    fun switchTaskDone(taskId: Long, isDone: Boolean) {
        ApiHelper.taskSwitchIsDone(true, token, SwitchIsDoneRequest(taskId, isDone)) { loadTasks() }
    }

    // What app.dialogs' DialogDeleteFiles and its confirm action read and call.
    /** The call-record ids picked for deletion (NavigationActions adds to it as badgeCount); the delete dialog shows while it holds any. */
    val filesToDelete = mutableStateListOf<Int>()

    /** After records are deleted or change (RecordingEventReceiver): the call-record list is read again from the local store. */
    fun stopPlayback() {
        val repository: app.navigation.MainRepository = KoinJavaComponent.getOrNull(app.navigation.MainRepository::class.java) ?: return
        repository.resetState()
        callRecords.value = repository.entityList.value
    }

    // What the Compose preferences screen (PreferencesComposeActivity, app.preferences2) reads.
    // Its call recorder rows stand where a recorder facade is registered (Program 2); Program 1 registers none.

    /** The currency the preferences screen shows; loadPreferences reads it from AppPreferences again. */
    val currencyState by lazy { mutableStateOf(java.util.Currency.getInstance(preferences.currencyCode)) }

    fun loadPreferences() {
        currencyState.value = java.util.Currency.getInstance(preferences.currencyCode)
    }

    /** Every currency, by code (CurrencyCodeComparator), as the currency picker lists them. */
    fun loadCurrencies(): List<java.util.Currency> =
        java.util.Currency.getAvailableCurrencies().sortedWith(CurrencyCodeComparator())

    /** The call recorder's licence is bought (the facade's purchase check); its pro rows ask for it. */
    fun isReady(): Boolean = callService?.isEnabled() == true

    /** The call recorder feature is in this program. */
    fun isFeatureEnabled2(): Boolean = callService != null

    /** The recorder's store as the preferences screen sees it: its offer row and its settings rows. */
    inner class FileStore {
        fun isEnabled(): Boolean = callService != null
        fun isActive(): Boolean = callService != null && app.resources4.FeatureFlags.enabled
        /** hub: read as Permissions.buildPermissionList's onlyNotifications; with no recorder only notifications are asked. */
        fun needsStoragePermission(): Boolean = !isEnabled()
        /** A folder can be chosen for a task once the hub holds folders. */
        fun canChooseFolder(): Boolean = folders.isNotEmpty()
    }

    val fileStore = FileStore()

    /** The recorder module's switch: on while recording is not paused. */
    fun manufacturers(): Boolean = callService?.isPaused() == false

    /** Flips the pause through the facade and answers the state it stored (on = not paused). */
    fun toggleModule(): Boolean {
        val facade = callService ?: return false
        return !facade.applyOption(!facade.isPaused())
    }

    // What the entity screens (EntitiesComposeActivity, app.ui.entitydetails, app.menu5's entity
    // sheets) read and call: ApiHelper's entity calls; one answer holds the custom entities and every attribute.
    val entities = MutableLiveData<List<net.pelrelin.pelrelin_features.client.models.features.Entity>>()
    val attributes = mutableStateListOf<net.pelrelin.pelrelin_features.client.models.features.Attribute>()

    fun loadEntities() {
        ApiHelper.getEntities(true, token) { result ->
            entities.postValue(result.items.map { it.toView() })
            attributes.clear(); attributes.addAll(result.attributes.map { it.toView() })
        }
    }

    private val onEntitiesChanged: (ResponseBody) -> Unit = { loadEntities() }
    private val onInstancesChanged: (ResponseBody) -> Unit = { loadInstances() }
    fun createAttribute(attribute: net.pelrelin.pelrelin_features.client.models.features.Attribute) { ApiHelper.createAttribute(true, token, attribute.toCreateApi(), onEntitiesChanged) }
    fun updateAttribute(attribute: net.pelrelin.pelrelin_features.client.models.features.Attribute) { ApiHelper.updateAttribute(true, token, attribute.toCreateApi(), onEntitiesChanged) }
    fun createCustomEntity(entity: net.pelrelin.pelrelin_features.client.models.features.Entity) { ApiHelper.createCustomEntity(true, token, entity.toCreateApi(), onEntitiesChanged) }
    fun updateCustomEntity(entity: net.pelrelin.pelrelin_features.client.models.features.Entity) { ApiHelper.updateCustomEntity(true, token, entity.toCreateApi(), onEntitiesChanged) }
    fun createInstance(instance: Instance) { ApiHelper.createInstance(true, token, instance.toCreateApi(), onInstancesChanged) }
    fun updateInstance(instance: Instance) { ApiHelper.updateInstance(true, token, instance.toCreateApi(), onInstancesChanged) }

    /** Selections the screens share; current.state is the entity whose records show when a route names none. */
    class FavoritesManager {
        class Current { val state = mutableStateOf<String?>(null) }
        val current = Current()
    }
    val favoritesManager = FavoritesManager()

    /** The screen the hub shows in place, and the entity whose instances it lists (the entities drawer sets both). */
    val currentScreen = mutableStateOf<net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen?>(null)
    class InstancesState { val entityId = mutableStateOf("") }
    val instancesState = InstancesState()

    // What the call recorder's tabs (HistoryFragment2, ContactsFragment, RecordingEventReceiver) call.

    /** The tabs' search text goes into the hub's search state, which their lists filter by. */
    fun setSearchQuery(query: String) { uiState.searchText.value = query }

    /** The device call log the History tab lists, newest first (LoadCallLogTask fills it). */
    val contacts = mutableStateListOf<app.model.CallLogItem>()

    /** LoadCallLogTask drops the listed entries before it puts the fresh ones in. */
    fun clearInstancesCache() = contacts.clear()

    /** The call log is read off the main thread; force keeps the list when its newest entry is unchanged. */
    fun loadCallLogLocal(force: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { loadCallLogTask(force) }
    }

    /** Where ContactsFragment loads its contacts (READ_CALL_LOG held or just answered), the History tab reads the call log. */
    fun resetFolderSelection() = loadCallLogLocal(false)

    /** The actions sheets' setting (app.menu5 BuildActionsMenu reads appSettings.isActionsEnabled once and hands it to
     *  handleMenuItemClick): whether a tapped item switches to its screen. */
    class ActionsSettings { var isActionsEnabled = true }
    val appSettings = ActionsSettings()

    // What the people screen (app.compose.people.PeopleScreen) and the other section tabs call.

    /** A section tab's menu "delete": the section goes on the server (api/sections/delete/{id}), then the sections reload. */
    fun deleteSection(sectionId: String) {
        ApiHelper.deleteSection(true, token, sectionId, ignoreError) { loadSections() }
    }

    // What the people screen (app.compose.people.PeopleScreen) calls on a tap.

    /** The person the details screen opens with; loadPersonDetails fetches it from the server (ApiHelper.detailsPerson). */
    val personDetails = mutableStateOf<PeopleApi?>(null)

    fun loadPersonDetails(id: Long) {
        ApiHelper.detailsPerson(true, token, id) { personDetails.value = it }
    }

    /** The picker's tap: the person joins the open note's contacts (sent as its attachments on save); the picker closes. */
    fun pickPersonForNote(person: PeopleApi, navController: androidx.navigation.NavHostController) {
        val note = notesState.selectedNote.value
        if (note.contacts.none { it.id == person.id }) note.contacts = note.contacts + person
        navController.popBackStack()
    }

    /** As pickPersonForNote, for the task the hub has selected (MenuStateHolder.selectedTask). */
    fun pickPersonForTask(person: PeopleApi, navController: androidx.navigation.NavHostController) {
        val task = KoinJavaComponent.getOrNull<app.navigation.MenuStateHolder>(app.navigation.MenuStateHolder::class.java)?.selectedTask?.value
        if (task != null && task.contacts.none { it.id == person.id }) task.contacts = task.contacts + person
        navController.popBackStack()
    }

    // What the card hosts (NotesComposeActivity, TasksComposeActivity, TemplatesComposeActivity,
    // app.templates) and app.menu5's sheets call.

    /** The lists' shared screen state: the search box's query (the hub's search text) and whether the folders menu opens. */
    inner class AudioPlayer {
        val searchQuery get() = uiState.searchText
        /** Nothing turns the folders menu off. */
        val enabledState = mutableStateOf(true)
        /** The same switch as the task editor's folder actions read it. */
        val state get() = enabledState
        fun enabledState() = enabledState
        fun folderChoiceEnabled() = enabledState
    }
    val audioPlayer = AudioPlayer()

    /** The number format the card lists show amounts in: the currency the preferences name. */
    inner class SyncManager {
        val numberFormat: java.text.NumberFormat?
            get() = java.text.NumberFormat.getCurrencyInstance().apply { currency = currencyState.value }
    }
    val syncManager = SyncManager()

    fun getPeople(id: Long): PeopleApi? = people.firstOrNull { it.id == id }

    fun getFolderByMenuItem(menuItem: net.pelrelin.pelrelin_features.client.models.navigation.MenuItem): FolderDetails? =
        folders.firstOrNull { it.guid == menuItem.guid }

    /** The sections that sit in the folder [guid]. */
    fun getFolderSections(guid: String): List<Section>? = sections.value?.filter { it.folderId == guid }

    /** A folder tapped in the folders menu: its notes (typeEntity "note") or else its tasks are listed, and the menu closes. */
    fun openFolder(menuItem: net.pelrelin.pelrelin_features.client.models.navigation.MenuItem, typeEntity: String?, navController: androidx.navigation.NavHostController) {
        menuState.currentFolderId.value = menuItem.guid ?: ""; menuState.currentFolderName.value = menuItem.title ?: ""
        if (typeEntity == "note") loadNotes(folderGuid = menuItem.guid ?: "") else loadTasks(folderGuid = menuItem.guid ?: "")
        navController.popBackStack()
    }

    fun createTemplate(template: Template) {
        ApiHelper.createTemplate(true, token, template.toApi()) { templates.add(template) }
    }

    fun editTemplate(template: Template) {
        ApiHelper.editTemplate(true, token, template.toApi()) {
            val i = templates.indexOfFirst { it.gId == template.gId }
            if (i >= 0) templates[i] = template
        }
    }

    // What the hub's menu actions (automation.ui.NavigationActions, app.ui.compose.handleMenuItemClick) set and call.

    /** The hub's state is good for the dialogs that need it (policy, old files): the user holds a token. Every menu tap checks it. */
    fun checkAppState(): Boolean = auth.pelreLinUser.isAuthorized()

    /** The editor's search (the hub's search text), sort order and the id a menu action selected for the screen it opens. */
    inner class EditorFields { val searchText get() = uiState.searchText; val sortOrder = mutableStateOf(""); val selectedId = mutableStateOf("") }
    inner class EditorState { val fields = EditorFields() }
    val editorState = EditorState()
    /** The lists' query, filter and call-record number filter; audioState: archiving is on (off: the "function is unrealized" dialog). */
    class ListState { val query = mutableStateOf(""); val filter = mutableStateOf(""); val numberFilter = mutableStateOf(""); val audioState = mutableStateOf(false) }
    val listState = ListState()

    fun loadPeopleByFolder() = loadPeople()
    /** The notes and tasks read again with no query and no folder. */
    fun clearFilters() { loadNotes(); loadTasks() }

    /** Raised where the call recorder's licence is not bought: the paywall shows instead of the records. */
    val hasFullAccess = mutableStateOf(false)
    fun shouldShowPaywall(): Boolean = callService?.isEnabled() == false


    fun sendSms(context: Context, phoneNumber: String, text: String) = context.startActivity(
        android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("smsto:$phoneNumber")).putExtra("sms_body", text))
    fun callPhoneNumber(context: Context, phoneNumber: String) = app.filenames.FileSharer.openPhoneNumber(context, phoneNumber)

    /** A call record of the loaded list, by id. */
    fun findCallRecordById(id: Long): Track? = callRecords.value?.find { it.id == id }
    fun findContactByNumber(number: String): app.model.CallLogItem? = contacts.find { it.phoneNumber == number }
    fun shareFiles(context: Activity, filePaths: List<String>) = app.filenames.FileSharer.shareFiles(context, filePaths)
    /** The record's favourite mark flips (the records repository's deleteByIds(ids, mark), as the records list calls it). */
    fun toggleFavorite(id: Long) {
        val repository: app.navigation.MainRepository = KoinJavaComponent.getOrNull(app.navigation.MainRepository::class.java) ?: return
        repository.deleteByIds(listOf(id.toInt()), findCallRecordById(id)?.favorite != true)
    }

    fun findTask(id: Long): Task? = tasks.find { it.id == id }
    fun setTaskArchived(id: Long, archived: Boolean) {
        ApiHelper.switchArchived(true, token, "api/tasks/switcharchived", SwitchIsDoneRequest(id, archived)) { loadTasks() }
    }
    fun deleteTask(id: Long) { ApiHelper.deleteTask(true, token, id) { loadTasks() } }
    fun deleteNote(guid: String) { ApiHelper.deleteNote(true, token, guid, ignoreError, onNotesChanged) }
    fun switchNoteArchived(guid: String, archived: Boolean) {
        ApiHelper.switchArchived2(true, token, "api/notes/switcharchived", net.pelrelin.pelrelin_features.client.NoteSwitchIsDoneRequest(guid, archived), onNotesChanged)
    }
    fun markNoteDone(guid: String, done: Boolean) {
        ApiHelper.noteSwitchIsDone(true, token, net.pelrelin.pelrelin_features.client.NoteSwitchIsDoneRequest(guid, done), onNotesChanged)
    }
    fun deletePerson(id: Long) { ApiHelper.deletePerson(true, token, id) { loadPeople() } }
    fun deleteInstance(id: String) { ApiHelper.deleteInstance(true, token, id, ignoreError, onInstancesChanged) }
    fun deleteTemplate(id: String) { ApiHelper.deleteTemplate(true, token, id) { templates.removeAll { it.gId == id } } }
    fun deleteCustomEntity(id: String) { ApiHelper.deleteCustomEntity(true, token, id, ignoreError, onEntitiesChanged) }
    fun deleteAttribute(id: String) { ApiHelper.deleteAttribute(true, token, id, ignoreError, onEntitiesChanged) }

    // The ceilings deletes (objects, customers, measurements, estimates, price items) through OrderOperations on the local store.
    val orderSource: app.core.OrderDataSource get() = KoinJavaComponent.get(app.core.OrderDataSource::class.java)
    fun moveOrderToFolder(id: String) = app.core.OrderOperations.INSTANCE.deleteOrder(orderSource, id)
    fun subscribeCustomer(id: String) = app.core.OrderOperations.INSTANCE.deleteCustomer(orderSource, id)
    fun removeCustomerFolder(id: String) = app.core.OrderOperations.INSTANCE.deleteMeasurement(orderSource, id)
    fun unsubscribeCustomer(id: String) = app.core.OrderOperations.INSTANCE.deleteEstimate(orderSource, id)
    fun openPriceItem(id: String) = app.core.OrderOperations.INSTANCE.deletePrice(orderSource, id)

    // What OrderFragment (the legacy order screen) calls on the shared model.

    /** Opening an order drops the hub's listed instances, so they are loaded afresh afterwards. */
    fun clearInstances() = instances.clear()

    /** The company profile a business proposal is signed with; OrderFragment passes null until one is set. */
    val orderProfile = MutableLiveData<net.pelrelin.vp.model.Profile>()
    @JvmName("getOrderProfile")
    fun getProfile(): androidx.lifecycle.LiveData<net.pelrelin.vp.model.Profile> = orderProfile

    /** The profile screen's company profile (ProfileComposeActivity); updateProfile keeps the copy it sends, and the
     *  server's answer goes through onProfileUpdated / onProfileUpdateError. */
    val profile = MutableLiveData<net.pelrelin.vp.db.entity.ProfileModel>()

    fun updateProfile(profile: net.pelrelin.vp.db.entity.ProfileModel) {
        this.profile.value = profile
        ApiHelper.updateProfile(true, token, profile.toProfileApi(), onProfileUpdateError, onProfileUpdated)
    }

    fun signOut() = auth.signOutAllAccounts()

    // What the hub (MainComposeActivity) calls as it is created, started and stopped.

    /** The hub binds itself as the activity the view model's dialogs and permission requests go through. */
    fun bindToActivity(activity: Activity) { this.activity = activity }

    /** The hub lets go of the recorder's playback: the call-record list is read afresh from the local store. */
    fun unbindService() = stopPlayback()

    /** While the hub is started, its data is read from the server again every minute. */
    private var timer: kotlinx.coroutines.Job? = null
    fun startTimer() {
        timer?.cancel()
        timer = viewModelScope.launch { while (true) { kotlinx.coroutines.delay(60_000); loadAllData() } }
    }
    fun stopTimer() { timer?.cancel(); timer = null }

    // What app.menu5's sheets (MenuComponents.kt) and their folder headers call.

    /** A sheet's items are the actions the navigation scheme gives the screen it belongs to, as the note and template sheets read them. */
    private fun screenActions(gId: String): List<net.pelrelin.pelrelin_features.client.models.navigation.MenuItem> =
        screens.firstOrNull { it.gId == gId }?.actions ?: arrayListOf()
    /** A note's card item: the notes screen's actions (the sheet is the notes host's). */
    fun getCardItemMenuItems(id: String, navController: androidx.navigation.NavHostController) = screenActions("notes_screen")
    fun getPeopleMenuItems(navController: androidx.navigation.NavHostController, people: PeopleApi, showDetachButton: Boolean, forEntityType: String?) =
        screenActions("people_screen")
    fun getTaskMenuItems(task: Task) = screenActions("tasks_screen")

    /** The folder picker's tap: the note or task [guid] goes into the tapped folder (a section row: that section of it), is saved, and the picker closes. */
    fun moveToFolder(menuItem: net.pelrelin.pelrelin_features.client.models.navigation.MenuItem, typeEntity: String?, guid: String, navController: androidx.navigation.NavHostController) {
        if (typeEntity == "note") findNote(guid)?.let { it.folderId = menuItem.guid; it.sectionId = menuItem.levelGuid; editNote(it) }
        else tasks.firstOrNull { it.guid == guid }?.let { it.folderId = menuItem.guid; it.sectionId = menuItem.levelGuid; editTask(it) }
        navController.popBackStack()
    }

    /** The task editor's save (app.tasks2 TaskEasyEditScreen): the task as the server takes it; the tasks are read again. */
    private fun Task.toRequest() = net.pelrelin.pelrelin_features.client.CreateTaskRequest(id.toInt(), guid, name, comment,
        isDone = completed, folderGuid = folderId, sectionId = sectionId, budget = budget, deadlineDate = deadlineDate, labels = labels, attachments = contacts.mapNotNull { p -> p.guid?.let { net.pelrelin.pelrelin_features.client.Attachment(net.pelrelin.pelrelin_features.client.TypeAttachment.Contact, it) } })
    fun createTask(task: Task) { ApiHelper.createTask(true, token, task.toRequest()) { loadTasks() } }
    fun editTask(task: Task) { ApiHelper.editTask(true, token, task.toRequest()) { loadTasks() } }

    fun createFolder(folder: FolderDetails) {
        ApiHelper.createFolder(true, token, folder.toCreateFolderRequest(), ignoreError) { loadFolders() }
    }
    fun updateFolder(folder: FolderDetails) {
        ApiHelper.editFolder(true, token, folder.toCreateFolderRequest(), ignoreError) { loadFolders() }
    }
    fun deleteFolder(guid: String) {
        ApiHelper.deleteFolder(true, token, guid, ignoreError) { loadFolders() }
    }

    /** The section editor's save (app.sections.ui bottomSheetSectionEditor); the sections are read again. */
    fun createSection(section: Section) { ApiHelper.createSection(true, token, section.toCreateRequest(), ignoreError) { loadSections() } }
    fun updateSection(section: Section) { ApiHelper.editSection(true, token, section.toCreateRequest(), ignoreError) { loadSections() } }

    // What the profile host (ProfileComposeActivity) reads.

    /** The app's features as the server lists them; nothing loads them here, so the list stays empty. */
    val features = mutableStateListOf<net.pelrelin.pelrelin_features.client.models.features.Feature>()

    /** The profile's feature (the gId ProfileSheetContent checks) is listed and on; a missing one counts as off. */
    fun isFirstFeatureEnabled(): Boolean = features.firstOrNull { it.gId == "1bd22c68-85ce-4e0c-8e55-d53db6a22a28" }?.enabled ?: false

    // What the hub's task list (app.tasks2.TasksScreen: BuildTasksScreen, its popup menu) reads and calls;
    // its open folder and search text are the hub's menuState.

    /** The task list's view flags, which its popup menu flips (kept as AppSettings' task list keys; no key holds the card view,
     *  so that one lasts while the app runs), the counts its title shows, and whether it shows section tabs: where the server lists
     *  sections for tasks (as the notes list does). The notes keep their own list; nothing mixes them in. */
    inner class TaskListState {
        val showCompleted = mutableStateOf(auth.prefs.tasksCompleted)
        val groupByCompleted = mutableStateOf(auth.prefs.moveCompletedTasksToEndOfList)
        val cardView = mutableStateOf(false)
        val reverseOrder = mutableStateOf(auth.prefs.inverseListTasks)
        val compactList = mutableStateOf(auth.prefs.taskListVerticallyCentered)
        val taskCount = androidx.compose.runtime.derivedStateOf { tasks.size }
        val noteCount = androidx.compose.runtime.derivedStateOf { notes.size }
        val sectionTabsEnabled get() = sections.value.orEmpty().any { it.entityId == "entity_task" }
        val sectionsEnabled get() = sectionTabsEnabled
        val notesEnabled get() = false
    }
    val taskListState by lazy { TaskListState() }

    /** The task list's refresh: its tasks read again, of the open folder. */
    fun refreshTasks() = loadTasks(folderGuid = menuState.currentFolderId.value)

    /** The task list's search, sent: the tasks of the open folder that match the search text. */
    fun search() = loadTasks(menuState.searchQuery.value.trim(), menuState.currentFolderId.value)

    /** The task editor's save: the task created or edited on the server; [onSaved] runs once the server answered. */
    fun insertTask(task: Task, onSaved: () -> Unit) { ApiHelper.createTask(true, token, task.toRequest()) { loadTasks(); onSaved() } }
    fun updateTask(task: Task, onSaved: () -> Unit) { ApiHelper.editTask(true, token, task.toRequest()) { loadTasks(); onSaved() } }

    // What the notes list (app.notes.NotesScreen: BuildNotesScreen, PrepareData) reads.

    /** The notes list's state: the open folder, whether completed notes are hidden (kept as AppSettings.notesCompleted, which
     *  the list's menu flips), the search text (the hub's) and the counts its title shows. */
    inner class MenuState {
        val currentFolderId = mutableStateOf("")
        val currentFolderName = mutableStateOf("")
        val isHidden = mutableStateOf(auth.prefs.notesCompleted)
        val searchQuery get() = uiState.searchText
        val selectedCount = androidx.compose.runtime.derivedStateOf { notes.size }
        val totalCount = androidx.compose.runtime.derivedStateOf { notes.size }
    }
    val menuState by lazy { MenuState() }

    /** How the notes list is laid out: the call log beside the notes where the recorder is there; section tabs where the
     *  server lists sections for notes. */
    inner class Settings {
        val hasCallRecording get() = callService != null
        val showSections get() = sections.value.orEmpty().any { it.entityId == "entity_note" }
        val isGroupedView get() = showSections
    }
    val settings = Settings()

    /** The amounts' format of the notes list: the card lists' currency format. */
    inner class FormatSettings { val currencyFormatter get() = syncManager.numberFormat }
    val formatSettings = FormatSettings()

    // What the object editor (objectedit/ObjectEditScreen.kt, buildObjectEditScreen) reads and calls.

    /** The object editor's view flags, as its popup menu (items 7 to 9) flips them: measurements on a tab of their own,
     *  that tab opened first, the totals summary shown. Each starts from its stored preference. */
    inner class ObjectEditorFlags {
        val priceFlag = mutableStateOf(preferences.isFlag)
        val writeFlag = mutableStateOf(preferences.isWriteFlag)
        val summaryVisible = mutableStateOf(preferences.isSummaryVisible)
    }
    val navigator by lazy { ObjectEditorFlags() }

    /** The ceilings objects of the local store as the object editor looks them up by gId (the hub's [orders] are the
     *  server's); Room keeps the list current. */
    val orderViews: androidx.lifecycle.LiveData<List<net.pelrelin.vp.model.view.OrderView>> by lazy {
        androidx.lifecycle.MediatorLiveData<List<net.pelrelin.vp.model.view.OrderView>>().apply {
            addSource(orderSource.orderItems) { items -> value = items.orEmpty().map { net.pelrelin.vp.model.view.OrderView().fromOrderItem(it) } }
        }
    }

    /** The object's documents, as its Documents tab lists them; nothing fills it, so the tab shows none. */
    val documents = MutableLiveData<List<String>>()

    /** The object editor's resume (as objectedit.ObjectEditMeasurementsLoader does it): the order's measurements are read
     *  from the local store and their gIds chosen with selectMeasurements, "-1" when there are none (a new order has none). */
    suspend fun loadMeasurements(orderId: String) {
        val loaded: List<net.pelrelin.vp.model.MeasurementItem> = if (orderId.isBlank()) emptyList() else
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { orderSource.loadMeasurementsByOrder(orderId) }
        selectMeasurements(if (loaded.isEmpty()) listOf("-1") else loaded.map { it.gId })
    }

    // What the measurement editor (app.measurement.edit.EstimateEditScreenKt) reads and calls, on the
    // ceilings' local store (orderSource).

    /** Every measurement of the local store; the editor picks its own by gId. */
    val measurements: androidx.lifecycle.LiveData<List<net.pelrelin.vp.model.MeasurementItem>> by lazy { orderSource.measurements }

    /** The measurement ids the open screen selected; the estimates follow them (the store's getEstimatesByIds). */
    private val selectedMeasurementIds = MutableLiveData<List<Int>>()
    val estimates: androidx.lifecycle.LiveData<List<net.pelrelin.vp.db.entity.EstimateEntity>> =
        androidx.lifecycle.MediatorLiveData<List<net.pelrelin.vp.db.entity.EstimateEntity>>().apply {
            var source: androidx.lifecycle.LiveData<List<net.pelrelin.vp.db.entity.EstimateEntity>>? = null
            addSource(selectedMeasurementIds) { ids ->
                source?.let { removeSource(it) }
                source = orderSource.getEstimatesByIds(ids).also { addSource(it) { list -> value = list } }
            }
        }

    /** The editor selects its measurement as it starts ("-1" when it has none, which no row matches). */
    fun selectMeasurements(ids: List<String>) { selectedMeasurementIds.value = ids.mapNotNull { it.toIntOrNull() } }

    inner class MeasurementActions {
        /** The price picker added lines to [measurementId]: its estimates are read again. */
        fun reloadEstimates(measurementId: Int) { selectedMeasurementIds.value = listOf(measurementId) }
        fun updateMeasurement(measurement: net.pelrelin.vp.model.MeasurementItem) = orderSource.saveMeasurementItem(measurement)
        fun updateEstimate(estimate: net.pelrelin.vp.db.entity.EstimateEntity) =
            (orderSource as app.core.EstimateRepository).updateEstimateEntity(estimate)
    }
    val measurementActions = MeasurementActions()

    /** The drawing's lines the editor cleared are stored with the measurement (the store writes shapes and sizes together). */
    fun saveShapes(measurement: net.pelrelin.vp.model.MeasurementItem) = orderSource.saveMeasurementItem(measurement)

    /** Adding from the price list is for a valid licence (the licence repository's check, as AuthViewModel.isPremium asks it);
     *  without one the editor shows the Pro tariff dialog. */
    fun isPriceListAvailable(): Boolean =
        KoinJavaComponent.getOrNull<app.license.AuthRepository>(app.license.AuthRepository::class.java)?.hasValidLicense() == true

    // What the rectangular ceiling screen (app.ceilings PriceSubmitAction) and objectedit's measurement add call.
    /** OrderFragment's check: on the trial's creation limit the created count decides, else the order's measurements
     *  (-1 until the list has arrived) against the measurement limit. */
    fun canAddMeasurement(orderId: Int): Boolean = if (preferences.limitNumberOfCreating) preferences.canCreateMeasurement()
        else (measurements.value?.count { it.orderId == orderId } ?: -1) < preferences.limitMeasurements
    /** Raised when a measurement may not be added: the hub's "Pro tariff for measurements" dialog. */
    val dialogState get() = proTariffCeilingsMeasurementsVisible
    /** A new measurement of the order with the given sides (OrderOperations makes it, as OrderFragment does); once stored,
     *  its editor opens. Counted as created, as OrderFragment counts. */
    fun saveMeasurement(orderId: String, navController: androidx.navigation.NavHostController, withName: Boolean, simpleLength: Int,
                        simpleWidth: Int, autoAdjustmentOfDrawingBySizeModeSupported: Boolean) {
        val entity = app.core.OrderOperations.INSTANCE.createMeasurement(appContext, orderId, withName, simpleLength, simpleWidth,
            autoAdjustmentOfDrawingBySizeModeSupported, null, null, null, null, null)
        // The route Navigator.navigateToMeasurementEdit opens.
        orderSource.saveMeasurement(entity, true) { id -> navController.navigate("measurement_edit_screen/$id") }
        preferences.numberOfMeasurementsCreated++
    }

    // What the hub's BuildMainUI and its search lists (app.ui.compose.MainComposeActivityKt) read.

    /** The ceilings lists the hub's search shows; nothing loads them into the hub view model, so they start empty. */
    val ceilingsCustomers = MutableLiveData<List<PeopleApi>>()
    val ceilingsManufacturers = MutableLiveData<net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel>()
    val ceilingsProviders = MutableLiveData<net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel>()
    val ceilingsPrices = MutableLiveData<List<net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose>>()

    /** The call record picked on its edit screen (its id and the list position), for the player to show. */
    val shownCallRecord = mutableStateOf<Pair<Int, Int>?>(null)
    fun showCallRecord(id: Int, position: Int) { shownCallRecord.value = id to position }

    /** Names the record a delete asks about: its title among the loaded call records, empty when it is not loaded. */
    fun interface RecordNameResolver { fun getRecordName(id: Int): String }
    val recordNameResolver: RecordNameResolver? = RecordNameResolver { id -> callRecords.value?.find { it.id == id.toLong() }?.title ?: "" }

    /** The person editor's save (app.compose.people): sent to the server, then the people are read again and [onSaved] runs. */
    fun createPerson(person: PeopleApi, reload: Boolean, onSaved: () -> Unit = {}) {
        ApiHelper.createPerson(true, token, person) { if (reload) loadPeople(); onSaved() }
    }
    fun editPerson(person: PeopleApi, onSaved: () -> Unit = {}) { ApiHelper.editPerson(true, token, person) { loadPeople(); onSaved() } }

    // The order editor (orders.OrderEditScreen) reads an order of the list and saves through the API;
    // the list loads again afterwards (onOrdersChanged).
    fun findOrderById(id: String): OrderApi? = orders.firstOrNull { it.gId == id }
    fun createOrder(order: OrderApi) { ApiHelper.createOrder(true, token, order, ignoreError, onOrdersChanged) }
    fun editOrder(order: OrderApi) { ApiHelper.editOrder(true, token, order, ignoreError, onOrdersChanged) }
    // The call records screen on start (LifecycleObserverEffect): the local store syncs, then its state is reset and the
    // records are read again (as stopPlayback does).
    fun refreshRecords() { KoinJavaComponent.getOrNull<app.navigation.MainRepository>(app.navigation.MainRepository::class.java)?.clearPeople() }
    fun refreshState() = stopPlayback()


    // What the hub's main screen (app.ui.compose.MainScreen.kt) reads.

    /** Which parts the main screen shows: the hub shows them all, the FAB (a plus) at the end. */
    inner class ScreenConfig {
        fun showNotifications() = true
        fun showSearch() = true
        fun showMainBottomBar() = true
        fun showBottomAppBar() = true
        fun showFab() = true
        fun isFabAtEnd() = true
        fun fabIconName() = "add_rounded"
        fun showMain() = true
        fun showTasks() = true
        fun showCalendar() = true
        fun showFinance() = true
        fun showTemplates() = true
        fun showCeilings() = true
        fun showInvite() = true
        fun showFeedback() = true
        fun isTaskSearchEnabled() = true
    }
    val screenConfig = ScreenConfig()

    /** Tasks and folders come from the server: they are there once the user is signed in. */
    fun isTasksAvailable(): Boolean = checkAppState()
    fun isFoldersAvailable(): Boolean = checkAppState()
    /** The money module's accounts are part of the app. */
    fun isAccountsEnabled(): Boolean = true
    val fabVisible = mutableStateOf(true)
    /** The FAB stays off while a dialog shows. */
    fun isFabHidden(): Boolean = dialogVisible.value
    /** The main screen draws once the view model is set up (it is, once it exists). */
    val initCount = mutableStateOf(1)
    /** After sign-in, everything the hub shows is loaded again; the count moves on, so the main screen, which reads it, draws
     *  again and leaves its sign-in for the signed-in content. */
    fun refreshData() { initCount.value++; loadAllData() }
    val searchEnabled = mutableStateOf(true)
    val ceilingsDealers = MutableLiveData<net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel>()

    // What app.menu5's main sheets (MainSheets.kt) and their contents call.

    /** A call record's and a call log entry's sheets list the actions the navigation scheme gives their screens, as the other sheets read them. */
    fun getCallRecordMenuItems(track: Track) = screenActions("call_records_screen")
    fun getHistoryMenuItems(item: app.model.CallLogItem) = screenActions("history_screen")

    /** The feedback sheet's one item: the feedback mail, as the ceilings menu's feedback item (ComposeScreenViewModel) sends it. */
    val feedbackMenuItems: List<net.pelrelin.pelrelin_features.client.models.navigation.MenuItem>
        get() = listOf(net.pelrelin.pelrelin_features.client.models.navigation.MenuItem(
            title = appContext.getString(app.res.StringRes.feedback), subTitle = appContext.getString(app.res.StringRes.feedback_description),
            mobileIconRes = app.res.DrawableRes.chat_circle_dots, actionPayload = { app.filenames.FileSharer.sendFeedback(activity ?: appContext) }))

    /** The contact among the loaded people with this phone number (a history row's tap opens it). */
    fun findPeopleByPhone(phone: String): PeopleApi? = people.firstOrNull { it.phoneNumber == phone }

    // What the data screen (app.compose.data.DataScreen) asks before it merges each kind of list.
    /** Every list module is part of the app; each list is empty until its data has loaded. */
    fun isTasksEnabled() = true
    fun isNotesEnabled() = true
    fun isPeopleEnabled() = true
    fun isOrdersEnabled() = true
    fun isCallRecordsEnabled() = true
    fun isTemplatesEnabled() = true
    fun isInstancesEnabled() = true
    fun isCeilingsEnabled() = true

    /** A price row's tap (DataScreen, app.ceilings.PriceViewLambda): the price opens in its editor, as MainActivity.openPriceItem. */
    fun openPriceItem(price: net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose, navController: androidx.navigation.NavHostController) =
        net.pelrelin.vp.presentations.ui.price.PriceItemActivity.start(navController.context, price.id.toInt())

    // What the hub's day details and profile sheet (app.ui.compose DayDetailScreenContent,
    // ProfileSheetContent) read.

    /** The calendar's days: this week from today, id = days from today, each with its count of tasks due that day
     *  (as ComposeScreenViewModel sums its week); the day details route finds its {dayId} here. */
    val days: List<net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo>
        get() = (0 until 7).map { offset ->
            val day = java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
                set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
                add(java.util.Calendar.DAY_OF_MONTH, offset)
            }
            val end = day.timeInMillis + 24 * 60 * 60 * 1000L
            val due = tasks.count { t -> t.deadlineDate?.time?.let { it >= day.timeInMillis && it < end } ?: false }
            net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo(offset, day.time, if (due > 0) "Задачи $due" else "")
        }


    /** The lists a day's details (and the search) show: the menu of the scheme's search screen; the day narrows them later. */
    fun buildSearchMenu(day: net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo?): List<net.pelrelin.pelrelin_features.client.models.navigation.MenuItem> =
        screens.firstOrNull { it.gId == "search_screen" }?.menu ?: ArrayList()

    /** The hub is used without a signed-in account (then the profile sheet shows the profile whatever the features say). */
    fun isOffline(): Boolean = !checkAppState()

    /** Turns a feature (module) on (1) or off (0) on the server; on success the listed feature follows and [onDone] runs. */
    fun changeModuleStatus(gId: String, status: Int, onDone: () -> Unit) {
        ApiHelper.changeStatusModule(true, token, net.pelrelin.pelrelin_features.client.ChangeStatusRequest(gId, status)) {
            features.filter { it.gId == gId }.forEach { it.enabled = status == 1 }
            onDone()
        }
    }

    // What the labels picker (app.labels.screen) and the comment editor (app.compose.people
    // CommentsScreen) read and call; each change goes to the server (ApiHelper), then the list is read again.

    /** The account's labels; the first read loads them. */
    val labels: MutableLiveData<List<net.pelrelin.pelrelin_features.client.models.labels.Label>> by lazy { MutableLiveData<List<net.pelrelin.pelrelin_features.client.models.labels.Label>>().also { loadLabels() } }
    fun loadLabels() { ApiHelper.getLabels(true, token) { r -> labels.postValue(r.items.orEmpty().map { it.toView() }) } }
    fun getLabelModel(id: String): net.pelrelin.pelrelin_features.client.models.labels.Label? = labels.value?.find { it.id == id }
    fun createLabel(label: net.pelrelin.pelrelin_features.client.models.labels.Label) { ApiHelper.createLabel(true, token, label.toCreateRequest(), ignoreError) { loadLabels() } }
    fun updateLabel(label: net.pelrelin.pelrelin_features.client.models.labels.Label) { ApiHelper.updateLabel(true, token, label.toCreateRequest(), ignoreError) { loadLabels() } }
    fun deleteLabel(id: String) { ApiHelper.deleteLabel(true, token, id, ignoreError) { loadLabels() } }

    fun findTask(guid: String): Task? = tasks.find { it.guid == guid }

    fun insertNoteComment(comment: net.pelrelin.pelrelin_features.client.CreateCommentApi) { ApiHelper.createNoteComment(true, token, comment, onNotesChanged) }
    fun updateNoteComment(comment: net.pelrelin.pelrelin_features.client.CreateCommentApi) { ApiHelper.editNoteComment(true, token, comment, onNotesChanged) }
    fun removeNoteComment(id: String) { ApiHelper.deleteNoteComment(true, token, id, onNotesChanged) }
    fun insertContactComment(comment: net.pelrelin.pelrelin_features.client.CreateCommentApi) { ApiHelper.createPeopleComment(true, token, comment, onPeopleChanged) }
    fun updateContactComment(comment: net.pelrelin.pelrelin_features.client.CreateCommentApi) { ApiHelper.editPeopleComment(true, token, comment, onPeopleChanged) }
    fun removeContactComment(id: String) { ApiHelper.deletePeopleComment(true, token, id, onPeopleChanged) }
    fun insertTaskComment(comment: net.pelrelin.pelrelin_features.client.CreateCommentApi) { ApiHelper.createTaskComment(true, token, comment) { loadTasks() } }
    fun updateTaskComment(comment: net.pelrelin.pelrelin_features.client.CreateCommentApi) { ApiHelper.editTaskComment(true, token, comment) { loadTasks() } }
    fun removeTaskComment(id: String) { ApiHelper.deleteTaskComment(true, token, id) { loadTasks() } }

    /** The calendar's (app.calendar.compose) bound: how many days it covers; at none it draws nothing. */
    inner class BoundViewModel { val bound = androidx.compose.runtime.derivedStateOf { days.size } }
    val boundViewModel = BoundViewModel()


    // What the hub's screens (app.trends TrendsScreen, app.menu Menu.kt) read and call.

    /** The day's figures the timer widgets show themselves for: the open tasks due today. */
    inner class Statistics {
        val todayCount = androidx.compose.runtime.derivedStateOf {
            tasks.count { !it.completed && it.deadlineDate?.let { d -> android.text.format.DateUtils.isToday(d.time) } == true }
        }
    }


    val statistics = Statistics()

    /** Feedback from the menu's header: the feedback mail (the same mail whatever [type] it is about). */
    fun openFeedback(activity: android.app.Activity, type: app.feedback.FeedbackType) = app.filenames.FileSharer.sendFeedback(activity)

    /** A review of the app: its store page. */
    fun openAppReview(activity: android.app.Activity) =
        app.filenames.FileSharer.openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName)

    // What the more screen (more.MoreScreen) and the finance list (app.finance.FinanceScreen) read and call.

    /** The finance list's data; FinanceLoadHandler writes what financeAll loads. */
    val financeState = mutableStateOf(net.pelrelin.pelrelin_features.client.FinanceApi())
    fun resetFinanceApi() { financeState.value = net.pelrelin.pelrelin_features.client.FinanceApi() }
    fun loadFinance() { ApiHelper.financeAll(true, token, "", FinanceLoadHandler(this)) }

    /** The finance list's amounts format: the currency format the notes list reads too. */
    val currencyProvider get() = formatSettings

    /** The more screen's permissions row: asks for what the hub needs, as MainComposeActivity.ensurePermissions does. */
    fun promptPermissions(activity: Activity) {
        checkPermissions(activity, permissions.Permissions.INSTANCE.buildPermissionList(callService?.isRecording() == false, fileStore.needsStoragePermission()))
    }

    // What the hub's dashboard (app.dashboard.DashboardScreenKt) reads and calls.

    /** A bought licence: the licence repository's check (as isPriceListAvailable). */
    fun hasPremium(): Boolean = isPriceListAvailable()

    /** Neither the trial nor a licence gives access (AuthRepository.hasAccess); without a repository the user is limited. */
    fun isLimited(): Boolean =
        KoinJavaComponent.getOrNull<app.license.AuthRepository>(app.license.AuthRepository::class.java)?.hasAccess() != true

    /** The dialog a limited user gets instead of the data screen: the trial period is over. */
    fun limitDialogState() = trialPeriodExpiredDialogVisible

    /** The dashboard's content is for a signed-in user; without one it shows its lock (and the way to the account). */
    fun hasRestrictions(): Boolean = !checkAppState()

    /** The account row: the main screen's account item of the navigation scheme (id 1009, which ComposeScreenViewModel
     *  keeps out of the menu), else one with the account's e-mail. */
    fun accountMenuItem(): net.pelrelin.pelrelin_features.client.models.navigation.MenuItem =
        screens.firstOrNull { it.gId == "main_screen" }?.menu?.firstOrNull { it.id == 1009L }
            ?: net.pelrelin.pelrelin_features.client.models.navigation.MenuItem(title = appContext.getString(app.res.StringRes.account),
                subTitle = auth.pelreLinUser.email, mobileIconName = "person_rounded")

    /** The tariffs row (it opens the offer). */
    fun tariffsMenuItem() = net.pelrelin.pelrelin_features.client.models.navigation.MenuItem(
        title = appContext.getString(app.res.StringRes.change_tariff), mobileIconName = "rounded_shopping_cart")

    /** The upgrade row shown to users without premium. */
    fun upTariffMenuItem() = net.pelrelin.pelrelin_features.client.models.navigation.MenuItem(
        title = appContext.getString(app.res.StringRes.premium_item_title), subTitle = appContext.getString(app.res.StringRes.premium_item_subtitle),
        mobileIcon = androidx.compose.material.icons.Icons.Filled.Star)

    // What the automation screen (automation.ui AutomationScreenKt and its rows) lists and raises.

    /** Its menu tab: the main screen's menu rows of the active navigation scheme. */
    val menuItems: List<net.pelrelin.pelrelin_features.client.models.navigation.MenuItem>
        get() = screens.firstOrNull { it.gId == "main_screen" }?.menu ?: arrayListOf()
    /** Its actions tab: the main screen's actions of the scheme. */
    val actionItems get() = screenActions("main_screen")
    /** A premium-only row tapped without premium: the hub's need-Pro-tariff dialog. */
    val showPremiumDialog get() = needProTariffDialogVisible

    // What the hub's menu actions (app.menu NavigateToCalendarAction) and the task editor's pieces
    // (app.tasks2) call.

    /** The screen the hub's main screen shows (its menu actions switch it by this name). */
    val screenState get() = currentScreen

    /** The task editor's leave-to-list action: the tasks screen. */
    fun openEntityTasks(host: androidx.navigation.NavHostController) = app.navigation2.Navigator.INSTANCE.navigateToTasks(host)
    /** A saved task opened by its guid in the task editor (when the list holds it). */
    fun openTaskById(guid: String, host: androidx.navigation.NavHostController) =
        findTask(guid)?.let { app.navigation2.NavigationRoutes.navigateToTaskEditScreen(host, it.id) }
    /** The task editor's save of a new task and of a loaded one: sent to the server, then the tasks are read again. */
    fun saveTask(task: Task) = createTask(task)
    fun updateTask(task: Task) = editTask(task)
    /** The task editor's comments card: a comment made, edited or deleted on the server (the same as the insert/update/remove above). */
    fun createTaskComment(comment: net.pelrelin.pelrelin_features.client.CreateCommentApi) = insertTaskComment(comment)
    fun editTaskComment(comment: net.pelrelin.pelrelin_features.client.CreateCommentApi) = updateTaskComment(comment)
    fun deleteTaskComment(id: String) = removeTaskComment(id)

    // What the person editor's pieces (app.compose.people: PersonCloseAction, PersonIdLinkAction,
    // TaskShareAction) and app.main's RemoveContactAction call.
    /** Leaves the person screen. */
    fun closeContact(host: androidx.navigation.NavHostController) { host.popBackStack() }
    /** Opens the person of this id, its details fetched from the server. */
    fun openContact(id: String, host: androidx.navigation.NavHostController) {
        id.toLongOrNull()?.let { loadPersonDetails(it); app.navigation2.NavigationRoutes.navigateToPersonEditScreen(host, it, "", null, null, null) }
    }
    /** A task row's check: done and not done on the server. */
    fun toggleTaskCompletion(task: Task, context: Context) = switchTaskDone(task.id, !task.completed)
    /** The open note and task (the one MenuStateHolder holds), whose contacts RemoveContactAction edits. */
    val cardsState get() = CardsState(notesState.selectedNote,
        KoinJavaComponent.getOrNull<app.navigation.MenuStateHolder>(app.navigation.MenuStateHolder::class.java)?.selectedTask ?: mutableStateOf(Task()))
    class CardsState(val noteCard: androidx.compose.runtime.State<Note>, val taskCard: androidx.compose.runtime.State<Task>)

    // The templates' loader (app.main.TemplatesLoadCallback holds the mapping) and the
    // name app.menu's actions read the in-place screen under.

    /** The account's templates from the server (api/templates/index, a page as the sections' and labels' lists are). */
    fun loadTemplates() { ApiHelper.getTemplates(true, token, "api/templates/index", TemplatesLoadCallback(this)) }
    /** After a change the server took (app.main.RefreshOnSuccess, ResponseRefresher): everything the hub shows is loaded again. */
    fun refreshAll() = reloadAllData()

    /** The notes list read again from the server: what DeleteNoteSuccessHandler calls after a delete. */
    fun reload() = reloadNotes()

    /** The device call log the conversations screen lists (contacts), read where it may be read (as HistoryFragment2 asks). */
    fun loadCallHistory() {
        if (ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED)
            viewModelScope.launch(Dispatchers.IO) { synchronized(callLogLock) { loadCallLogTask(true) } } // one read at a time: a second load sees the first's rows
    }
    private val callLogLock = Any()

    /** Exports an object as CeilingsScreen's share/export actions ask (OrderPdfExport, the share jobs): its rooms
     *  [measurementIds] (all when empty) with their estimate lines, through ExportDispatcher as OrderFragment's proposal
     *  does; no [documentType] is the calculation. */
    fun showOrderView(order: net.pelrelin.vp.model.view.OrderView, measurementIds: List<Int>, format: app.export.format.ExportFormat,
                      documentType: app.export.ExportDispatcher.DocumentType? = null,
                      exportParams: export.CeilingsProjectExportParams = export.CeilingsProjectExportParams(), totalBlockEnabled: Boolean? = null) {
        viewModelScope.launch {
            val rooms = withContext(Dispatchers.IO) { orderSource.loadMeasurementsByOrder(order.id.toString()) }
                .filter { measurementIds.isEmpty() || it.id in measurementIds }
            val lines = withContext(Dispatchers.IO) { orderSource.loadEstimatesByIds(rooms.map { it.id }) }
            app.export.ExportDispatcher.INSTANCE.exportOrder(activity!!, format, documentType ?: app.export.ExportDispatcher.DocumentType.CEILINGS_CALCULATE,
                order, orderProfile.value, rooms, lines, preferences.currencyFormat, exportParams, totalBlockEnabled ?: false)
        }
    }

    /** A manufacturer's mail and phone (app.ceilings' mail/call actions): a mail to the address, the dialer with the
     *  number (as MainActivity.callNumber does). */
    fun shareEmail(activity: Activity, mail: String) =
        activity.startActivity(android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:" + mail)))
    fun callNumber(activity: Activity, number: String) = app.ui4.dialNumber(activity, number)

    /** The ceilings dealers list (ceilingsDealers): the dealers' Firestore "profiles" (typeProfile 0) with their address
     *  joined, as DealerListViewModel reads them. Nothing loads ceilingsDealers. */
    fun loadCeilingsDealers() {
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("profiles").whereEqualTo("typeProfile", 0).get().addOnSuccessListener { result ->
            ceilingsDealers.postValue(net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel().apply {
                items = result.map { it.toObject(net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose::class.java).apply {
                    fullAddress = app.purchase.AddressFormatter.instance.format(appContext, city, street, null, house, room, storey, true) } }.toMutableList()
            })
        }
    }

    // What the small response handlers (app.main) call, under their names.
    /** The task list ("ListItem" in DeleteCallback's log) read again, in the open folder. */
    fun refreshLists() = refreshTasks()
    /** The device call log read again (ReloadCallbackA). */
    fun reloadCallLog() = loadCallLogLocal(true)
    /** Everything the hub shows read again (ResponseRefreshHandler). */
    fun refresh() = refreshData()
    /** The folder of [guid] among the loaded folders (the folders menu's item click, FolderMenuResolveHandler). */
    fun findFolder(guid: String): FolderDetails? = folders.firstOrNull { it.guid == guid }
    /** A card's invoice PDF (ExportNoteCoroutine; the first MainViewModel's exportCard, as CeilingsScreen's exportSheet does it). */
    fun exportNote(note: Note) = app.export.DocumentExporter(activity!!).export(pdfexport.ExportDocumentData("", "", "", "", "", "", note, true, preferences.currencyFormat))
    /** A call record's edit (SaveCallRecordHandler): name, phone, comment and favourite kept through the records'
     *  repository, as ComposeScreenViewModel.insertRecord hands them on (the implementations take name, phone, comment). */
    fun submitCallComment(track: Track, name: String, phone: String, comment: String, favorite: Boolean) {
        KoinJavaComponent.getOrNull<app.navigation.MainRepository>(app.navigation.MainRepository::class.java)?.insertRecord(track, name, phone, comment, favorite)
    }

    /** The search bar's state as SearchRequestHandler writes it: its request is the hub's search text. */
    inner class SearchState { fun getSearchRequest() = uiState.searchText }
    fun getSearchState() = SearchState()

    // What the ceilings handlers (app.ceilings CallOrDialogAction, PriceChangeLambda,
    // PricePickerLambda, PriceSwitchLambda, QuoteActionOne) and app.main.ReloadHandlerM4 call, under their names.
    /** Another object may be made: on the trial's creation limit the created count decides, else the listed objects against
     *  the order limit (MainActivity.canAccessFeatures). */
    fun canRecordMore(): Boolean = if (preferences.limitNumberOfCreating) preferences.canCreateObject()
        else (orderViews.value?.size ?: 0) < preferences.limitOrders
    /** Raised when no object may be made: the hub's "Pro tariff for ceilings" dialog. */
    fun getLimitDialogState() = proTariffCeilingsDialogVisible
    /** A new object with a new customer in [status], opened in its screen once stored (as recordLaunch does in NewLead). */
    fun changeOrderStatus(activity: Activity, status: app.model.LeadStatus, navController: androidx.navigation.NavHostController) =
        app.core.OrderOperations.INSTANCE.createOrder(orderSource, "", status) { _, orderId ->
            net.pelrelin.vp.presentations.ui.order.OrderActivity.Companion(null).startForOrder(activity, orderId)
        }
    /** A price row's actions: its actions menu (the route DataScreen's price rows open). */
    fun onPriceItemAction(price: net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose, navController: androidx.navigation.NavHostController) =
        navController.navigate("price_actions_menu/${price.id}?guid=${price.gId}")
    /** A screen's menu button: the main actions menu. */
    fun onMenuAction(navController: androidx.navigation.NavHostController) = app.navigation2.Navigator.INSTANCE.navigateToMainActionsMenu(navController)
    /** A price picked with its quantity: an estimate line of the measurement the editor selected (made as PricePickerActivity
     *  makes them), then the picker closes. */
    fun setItemCount(price: net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose, count: Double,
                     navController: androidx.navigation.NavHostController) {
        val measurementId = selectedMeasurementIds.value?.firstOrNull() ?: return
        (orderSource as app.core.EstimateRepository).addEstimate(net.pelrelin.vp.db.entity.EstimateEntity().apply {
            calculation = price.calculation; this.count = count; this.measurementId = measurementId; name = price.name
            unit = price.unit; value = price.value; firstCost = price.firstCost
        }) {}
        navController.popBackStack()
    }
    /** The local store's prices read into the hub's ceilings price list, once. */
    fun loadPriceViews() {
        val source = orderSource.priceViews
        source.observeForever(object : androidx.lifecycle.Observer<List<net.pelrelin.vp.model.view.PriceView>> {
            override fun onChanged(value: List<net.pelrelin.vp.model.view.PriceView>) {
                source.removeObserver(this)
                ceilingsPrices.value = value.map { net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose().from(it, preferences.currencyFormat) }
            }
        })
    }
    /** The section of [id] among the loaded sections (app.menu5.MenuItemFolderAssignClick). */
    fun findSectionById(id: String): Section? = sections.value?.firstOrNull { it.id == id }
    /** The note editor's actions (app.notes NoteCommitAction, NoteOpenAction, StringForwardAction): a note opened
     *  in the editor, the notes list, a link opened. */
    fun openNote(guid: String, host: androidx.navigation.NavHostController) = app.navigation2.Navigator.INSTANCE.navigateToNoteEdit(host, guid)
    fun openEntityNote(host: androidx.navigation.NavHostController) = app.navigation2.Navigator.INSTANCE.navigateToNotes(host)
    fun openUrl(url: String, host: androidx.navigation.NavHostController) = app.filenames.FileSharer.openUrl(activity ?: appContext, url)
    /** As saveNote and editNote, then [onSaved] once the server has the note (app.notes.NoteUpdateAction). */
    fun saveNote(note: Note, onSaved: () -> Unit) =
        ApiHelper.createNote(true, token, note.toCreateNoteRequest(), ignoreError) { onNotesChanged(it); onSaved() }
    fun editNote(note: Note, onSaved: () -> Unit) =
        ApiHelper.editNote(true, token, note.toEditNoteRequest(), ignoreError) { onNotesChanged(it); onSaved() }
    /** A note's documents (app.notes.NoteShareAction): the export sheet of the note, whose PDF is its invoice. */
    fun openDocument(guid: String, host: androidx.navigation.NavHostController) = app.navigation2.Navigator.INSTANCE.navigateToExportDocumentActionsMenu(host, guid)
    /** The note editor's saves (app.notes.NoteSaveCallback): a new note created, a stored one edited. */
    fun saveNewNote(note: Note) = saveNote(note)
    fun saveExistingNote(note: Note) = editNote(note)
    /** As deleteNote, then [onDeleted] once the server has dropped the note (app.notes.NoteSaveAction). */
    fun deleteNote(note: Note, onDeleted: () -> Unit) =
        ApiHelper.deleteNote(true, token, note.guid, ignoreError) { onNotesChanged(it); onDeleted() }
}

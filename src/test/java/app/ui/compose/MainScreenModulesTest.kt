package app.ui.compose

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.prefs.AppPreferences
import app.settings.AppSettings
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.application.framework.compose.preferences.PreferencesComposeActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.HubTestKit.nodes
import start.HubTestKit.post
import start.HubTestKit.texts
import start.HubTestKit.views
import start.HubTestKit.waitFor

/** The hub's main screen from Program 1's start (home menu's CRM row), signed in before: the modules the account switched
 *  on at the CRM stand-in are main-screen rows, and each opens its screen in place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class MainScreenModulesTest {
    private val server = CrmServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()

    @org.junit.Before
    fun resume() {
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        org.robolectric.util.ReflectionHelpers.setField(net.pelrelin.pelrelin_features.client.ApiHelper, "api", null) // a fresh hub client
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // what the screens left runs now
        stopKoin() // BasicApp starts Koin once per process
        server.close()
    }

    /** H6: the search row opens the search in place, over the account's notes and tasks that the server's search screen names; a text
     *  typed in its field leaves the one note it matches, which opens in the note editor. */
    @Test
    fun searchRowOpensTheSearch() {
        val token = account("cid@shop.example", "search")
        post("api/notes/create", """{"title":"Invoice for Ann","text":"ceiling 12 m2"}""", token)
        post("api/notes/create", """{"title":"Shopping list","text":"profiles"}""", token)
        val hub = openHub("cid@shop.example")
        click(hub) { "Search" in texts(it) }
        assertEquals(AvailableMobileComposeScreen.SEARCH_SCREEN, viewModel(hub).currentScreen.value)
        assertEquals(listOf("Notes", "Tasks"), viewModel(hub).buildSearchMenu(null).map { it.title })
        nodes(hub.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString("12 M2"))
        val shown = waitFor(hub.window.decorView) { "ceiling 12 m2" in it && "profiles" !in it }
        assertTrue(shown.toString(), "ceiling 12 m2" in shown && "profiles" !in shown)
        click(hub) { "ceiling 12 m2" in texts(it) }
        assertTrue(waitFor(hub.window.decorView) { app.getString(res.R.string.save) in it }.toString(), app.getString(res.R.string.save) in texts(hub.window.decorView))
    }

    /** H6: a space typed after a word in the search field stays there, so a query of two words can be typed. */
    @Test
    fun searchFieldKeepsATypedSpace() {
        account("dan@shop.example", "search")
        val hub = openHub("dan@shop.example")
        click(hub) { "Search" in texts(it) }
        nodes(hub.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString("ceiling "))
        val typed = waitFor(hub.window.decorView, editable = true) { "ceiling " in it }
        assertTrue(typed.toString(), "ceiling " in typed)
    }

    /** H6: the templates row opens the templates in place; the account's templates are loaded (loadTemplates through
     *  TemplatesLoadCallback). */
    @Test
    fun templatesRowOpensTheTemplates() {
        val token = account("eve@shop.example", "templates")
        post("api/templates/create", """{"title":"Estimate letter","description":"for new customers","content":"Dear customer"}""", token)
        val hub = openHub("eve@shop.example")
        click(hub) { "Templates" in texts(it) }
        assertEquals(AvailableMobileComposeScreen.TEMPLATES_SCREEN, viewModel(hub).currentScreen.value)
        waitFor { viewModel(hub).templates.isNotEmpty() } // loaded from the server in the background
        assertEquals(listOf("Estimate letter"), viewModel(hub).templates.map { it.title })
    }

    /** H8: the dashboard, finance and more rows each open their screen in place. */
    @Test
    fun dashboardFinanceAndMoreRowsOpen() {
        account("dee@shop.example", "dashboard", "finance", "more")
        val hub = openHub("dee@shop.example")
        for ((row, screen) in listOf("Finance" to AvailableMobileComposeScreen.FINANCE_SCREEN, "More" to AvailableMobileComposeScreen.MORE_SCREEN,
                "Dashboard" to AvailableMobileComposeScreen.DASHBOARD_SCREEN)) {
            click(hub) { row in texts(it) }
            assertEquals(row, screen, viewModel(hub).currentScreen.value)
        }
    }

    /** H8 finance list: the finance row lists the account's operations on the server. */
    @Test
    fun financeListsTheAccountsOperations() {
        post("api/finance/operations/create", """{"title":"Ceiling paint","value":120.5}""", account("fin@shop.example", "dashboard", "finance"))
        val hub = openHub("fin@shop.example")
        click(hub) { "Finance" in texts(it) }
        val shown = waitFor(hub.window.decorView) { "Ceiling paint" in it }
        assertTrue(shown.toString(), "Ceiling paint" in shown)
    }

    /** H6 conversations: the calls module's row opens the conversations screen in place, whose history lists the device's
     *  call log (read once the hub loads its data, READ_CALL_LOG held). */
    @Test
    fun conversationsRowListsTheCallHistory() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALL_LOG)
        org.robolectric.Robolectric.setupContentProvider(CallLog::class.java, android.provider.CallLog.AUTHORITY)
        post("api/people/create", """{"id":-1,"name":"Olga P.","phoneNumber":"+7 900 000 0001"}""", account("con@shop.example", "conversations"))
        val hub = openHub("con@shop.example")
        click(hub) { "Conversations" in texts(it) }
        assertEquals(AvailableMobileComposeScreen.CONVERSATIONS_SCREEN, viewModel(hub).currentScreen.value)
        val shown = waitFor(hub.window.decorView) { "Olga Petrova" in it }
        org.junit.Assert.assertTrue(shown.toString(), "Olga Petrova" in shown) // the call's row
        assertEquals(listOf("+7 900 000 0001"), viewModel(hub).contacts.map { it.phoneNumber })
        click(hub) { "Olga Petrova" in texts(it) } // the call opens its contact, the account's person of that number
        val person = waitFor(hub.window.decorView) { app.getString(res.R.string.editPersonTitle) in it }
        assertTrue(person.toString(), app.getString(res.R.string.editPersonTitle) in person)
    }

    /** H6 entities: the home menu's entities row opens the entities list (EntitiesComposeActivity, system entities hidden)
     *  with the account's own entities from the server. */
    @Test
    fun entitiesRowListsTheAccountsOwnEntities() {
        post("api/attributes/createentity", """{"id":"","title":"Lamps","description":"fixtures"}""", account("ent@shop.example"))
        AppSettings(app).apply { userEmail = "ent@shop.example"; setUserPassword("secret-44") } // the hub authorises silently
        Program1Start.tapRow(Program1Start.home().get(), res.R.string.entitiesScreenTitle)
        val entities = Program1Start.next(net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity::class.java).get()
        val shown = waitFor(entities.window.decorView) { "Lamps" in it }
        org.junit.Assert.assertTrue(shown.toString(), "Lamps" in shown && "Contacts" !in shown)
    }

    /** H3 filter: a folder tapped on the dashboard opens the notes list on that folder's notes only (read from the server by folder). */
    @Test
    fun dashboardFolderOpensItsNotes() {
        val token = account("fil@shop.example", "dashboard")
        post("api/folders/create", """{"id":"f-1","title":"Invoices"}""", token)
        post("api/notes/create", """{"title":"In","text":"Invoice for Ann","folderId":"f-1"}""", token)
        post("api/notes/create", """{"title":"Out","text":"Shopping list","folderId":"f-2"}""", token)
        val hub = openHub("fil@shop.example")
        click(hub) { "Dashboard" in texts(it) }
        waitFor(hub.window.decorView) { "Invoices 1" in it } // the folder's title and the count of what it holds
        click(hub) { "Invoices 1" in texts(it) }
        val shown = waitFor(hub.window.decorView) { "Invoice for Ann" in it && "Shopping list" !in it }
        assertTrue(shown.toString(), "Invoice for Ann" in shown && "Shopping list" !in shown)
    }

    /** H6 folders: the dashboard lists the account's folders from the server; its "add folder" row opens the folder
     *  editor, whose save creates the folder there (the hub's folders, read again, hold it). */
    @Test
    fun dashboardListsFoldersAndAddsOne() {
        post("api/folders/create", """{"id":"f-1","title":"Invoices"}""", account("fol@shop.example", "dashboard"))
        val hub = openHub("fol@shop.example")
        click(hub) { "Dashboard" in texts(it) }
        val shown = waitFor(hub.window.decorView) { "Invoices" in it }
        org.junit.Assert.assertTrue(shown.toString(), "Invoices" in shown)
        click(hub) { app.getString(res.R.string.add_folder) in texts(it) }
        waitFor(hub.window.decorView) { app.getString(res.R.string.save) in it }
        nodes(hub.window.decorView, merged = false).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Receipts"))
        click(hub) { app.getString(res.R.string.save) in texts(it) }
        waitFor(hub.window.decorView) { viewModel(hub).folders.any { f -> f.title == "Receipts" } }
        assertEquals(listOf("Invoices", "Receipts"), viewModel(hub).folders.map { it.title })
    }

    /** The device's call log (a content provider of the system): one incoming call. */
    class CallLog : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            android.database.MatrixCursor(arrayOf("name", "date", "number", "duration", "type")).apply { addRow(arrayOf("Olga Petrova", "1765000000000", "+7 900 000 0001", "42", "1")) }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** H8: the more row opens the more screen, its account row naming the signed-in account; its settings action opens the
     *  Compose preferences, where a currency picked from the currency row's list is kept. */
    @Test
    fun moreOpensThePreferences() {
        account("fay@shop.example", "more")
        val hub = openHub("fay@shop.example")
        click(hub) { "More" in texts(it) }
        assertTrue("fay@shop.example" in waitFor(hub.window.decorView) { "fay@shop.example" in it })
        click(hub) { it.config.getOrNull(SemanticsProperties.ContentDescription) != null && it.parent?.config?.getOrNull(SemanticsActions.OnLongClick) != null } // the app bar's settings
        val prefs = Program1Start.next(PreferencesComposeActivity::class.java).get()
        waitFor(prefs.window.decorView) { app.getString(res.R.string.currency) in it }
        click(prefs) { app.getString(res.R.string.currency) in texts(it) }
        val list = views((ShadowDialog.getLatestDialog()).window!!.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val kept = org.koin.java.KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java)
        val other = views(list).filterIsInstance<android.widget.TextView>().first { " - " in it.text && !it.text.startsWith(kept.currencyCode) }
        generateSequence(other as View) { it.parent as? View }.first { it.parent === list }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(other.text.toString().substringBefore(" - "), kept.currencyCode)
    }

    /** Registers the account on the stand-in and switches its modules on there, as another device would have. */
    private fun account(email: String, vararg modules: String): String {
        post("api/account/register", """{"email":"$email","password":"secret-44"}""", null)
        val token = com.google.gson.JsonParser.parseString(
            post("api/account/authenticate", """{"email":"$email","password":"secret-44"}""", null)).asJsonObject["access_token"].asString
        modules.forEach { post("api/workspace/modules/changestatus", """{"productGuid":"$it","status":1}""", token) }
        return token
    }

    /** Kept e-mail and password (the hub authorises silently); the home menu's CRM row opens the hub. */
    private fun openHub(email: String): MainComposeActivity {
        AppSettings(app).apply { userEmail = email; setUserPassword("secret-44") }
        val home = Program1Start.home().get()
        Program1Start.tapRow(home, res.R.string.menu_crm)
        val hub = Program1Start.next(MainComposeActivity::class.java).get()
        waitFor(hub.window.decorView) { "Search" in it || "Dashboard" in it || "Templates" in it || "Conversations" in it }
        return hub
    }

    private fun viewModel(hub: MainComposeActivity) = MainComposeActivity.`access$getMainViewModel`(hub)

    private fun click(hub: android.app.Activity, which: (SemanticsNode) -> Boolean) {
        waitFor(hub.window.decorView) { nodes(hub.window.decorView, merged = false).any(which) } // the hub's rows come with its data
        var node: SemanticsNode? = nodes(hub.window.decorView, merged = false).first(which)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent // a text's clickable row
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

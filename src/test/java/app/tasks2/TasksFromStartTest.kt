package app.tasks2

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.luminance
import app.R
import app.settings.AppSettings
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HubTestKit.get
import start.HubTestKit.nodes
import start.HubTestKit.post
import start.HubTestKit.texts
import start.HubTestKit.waitFor

/** H4 from Program 1's start: the home menu's Tasks row opens the hub's tasks of the signed-in account on the server. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class TasksFromStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = CrmServer().start()
    private lateinit var token: String

    @Before
    fun signedIn() {
        post("api/account/register", """{"email":"bob@shop.example","password":"secret-42"}""")
        AppSettings(context).apply { userEmail = "bob@shop.example"; userPassword = "secret-42" }
        token = JsonParser.parseString(post("api/account/authenticate", """{"email":"bob@shop.example","password":"secret-42"}"""))
            .asJsonObject["access_token"].asString
        post("api/tasks/create", """{"title":"Order lamps","isDone":false}""", token)
        post("api/tasks/create", """{"title":"Fit ceiling","isDone":false}""", token)
    }

    @org.junit.Before
    fun freshHub() {
        // As Compose's test rule does, infinite animations are cancelled: a popup (the list's ⋮ menu) polls its place on
        // screen on every frame for as long as it shows, so the main looper's frames would never run out.
        androidx.compose.ui.platform.WindowRecomposerPolicy.setFactory(object : androidx.compose.ui.platform.WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations)
        })
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        // A fresh hub client (as in a new process): the one an earlier test built keeps pooled connections to that test's stand-in.
        org.robolectric.util.ReflectionHelpers.setField(net.pelrelin.pelrelin_features.client.ApiHelper, "api", null)
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // runs what Compose's shared main dispatcher posted
        stopKoin() // BasicApp starts Koin once per process
        server.close()
        androidx.compose.ui.platform.WindowRecomposerPolicy.setFactory(androidx.compose.ui.platform.WindowRecomposerFactory.LifecycleAware)
    }

    private object NoInfiniteAnimations : androidx.compose.ui.platform.InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw kotlinx.coroutines.CancellationException("no infinite animations in tests")
    }

    /** Check a task (done on the server), edit another (renamed on the server, not added). */
    @Test
    fun checkAndEditReachTheServer() {
        val home = Program1Start.home()
        Program1Start.tapRow(home.get(), R.string.tasks_title)
        Program1Start.next(TasksComposeActivity::class.java)
        waitFor { shown("Order lamps") && shown("Fit ceiling") }

        val row = nodes().first { "Order lamps" in texts(it) }
        generateSequence(row.children) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { task("Order lamps")["isDone"].asBoolean }

        assertTrue(task("Order lamps")["isDone"].asBoolean)
        // (The list menu's "hide completed" is not tapped here: its DropdownMenu, material3's under the Compose Material
        // stand-in, recomposes without end under Robolectric once open.)

        click(nodes().first { "Fit ceiling" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })
        waitFor { nodes().any { editing(it, "Fit ceiling") } }
        nodes().first { editing(it, "Fit ceiling") }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Fit ceiling in the hall"))
        click(nodes().first { context.getString(R.string.save) in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })
        waitFor { task("Fit ceiling in the hall").size() > 0 }
        assertEquals(listOf("Order lamps", "Fit ceiling in the hall"), tasks().map { it["title"].asString }) // edited, not added
    }

    /** A task's title on the list is drawn in a colour that reads on the white list, not white. */
    @Test
    fun taskTitleReadsOnTheList() {
        Program1Start.tapRow(Program1Start.home().get(), R.string.tasks_title)
        Program1Start.next(TasksComposeActivity::class.java)
        waitFor { shown("Order lamps") }
        val layout = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        nodes(merged = false).first { "Order lamps" in texts(it) }.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        assertTrue(layout[0].layoutInput.style.color.toString(), layout[0].layoutInput.style.color.luminance() < 0.5f)
    }

    /** The list's ⋮ menu shows and hides completed tasks (hidden at first, as the setting starts off): the done one comes
     *  into the list and leaves it again, and the budget total above the list counts the budgets of the tasks shown. */
    @Test
    fun completedShownAndHiddenFromTheListMenu() {
        post("api/tasks/edit", """{"id":1,"title":"Order lamps","isDone":true,"budget":120.0}""", token)
        post("api/tasks/edit", """{"id":2,"title":"Fit ceiling","isDone":false,"budget":30.5}""", token)
        val home = Program1Start.home()
        Program1Start.tapRow(home.get(), R.string.tasks_title)
        val format = TasksComposeActivity.resolveViewModel(Program1Start.next(TasksComposeActivity::class.java).get()).formatSettings.currencyFormatter!!
        waitFor { shown("Fit ceiling") && shown(format.format(30.5)) }
        assertTrue(!shown("Order lamps"))

        menu(R.string.show_completed)
        waitFor { shown("Order lamps") && shown(format.format(150.5)) }
        assertTrue(shown(format.format(150.5)))
        menu(R.string.hide_completed)
        waitFor { !shown("Order lamps") }
        assertTrue(shown("Fit ceiling") && !shown("Order lamps") && shown(format.format(30.5)))
    }

    /** A task's section and a person on it: the account's task section is a tab above the list, counting its task; its
     *  page holds just that task, with the people badge of the person on it. */
    @Test
    fun sectionTabHoldsItsTaskWithItsPerson() {
        val section = JsonParser.parseString(post("api/sections/create", """{"title":"Kitchen","entityId":"entity_task","folderId":""}""", token)).asJsonObject["id"].asString
        post("api/tasks/edit", """{"id":2,"title":"Fit ceiling","isDone":false,"sectionId":"$section","contacts":[{"id":7,"name":"Ann"}]}""", token)
        Program1Start.tapRow(Program1Start.home().get(), R.string.tasks_title)
        Program1Start.next(TasksComposeActivity::class.java)
        waitFor { shown("Kitchen 1") && shown("Order lamps") }

        click(nodes().first { "Kitchen 1" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })
        waitFor { !shown("Order lamps") }
        assertTrue(shown("Fit ceiling") && shown(" 1") && !shown("Order lamps"))
    }

    /** A person picked on a task in the editor (its people card's add button opens the people picker) is on the task on
     *  the server after saving (the task's people go as its contact attachments, and the server lists them as its contacts). */
    @Test
    fun personPickedInTheEditorIsOnTheTask() {
        post("api/people/create", """{"id":-1,"name":"Ann Lee"}""", token)
        Program1Start.tapRow(Program1Start.home().get(), R.string.tasks_title)
        Program1Start.next(TasksComposeActivity::class.java)
        waitFor { shown("Fit ceiling") }
        click(nodes().first { "Fit ceiling" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })
        val card = context.getString(R.string.people_title)
        waitFor { shown(card) }
        val title = nodes().first { card in texts(it) }
        click(nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() && it.config.getOrNull(SemanticsActions.SetText) == null }
            .minBy { Math.abs(it.boundsInRoot.center.y - title.boundsInRoot.center.y) })
        val page = context.getString(R.string.peopleTitle) + " 1"
        waitFor { shown(page) }
        click(nodes().first { page in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }) // the picker's people page
        waitFor { nodes().any { "Ann Lee" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        click(nodes().first { "Ann Lee" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })
        waitFor { shown(context.getString(R.string.save)) && shown("Ann Lee") }
        click(nodes().first { context.getString(R.string.save) in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })
        val ann = JsonParser.parseString(get("api/people/all", token)).asJsonObject["people"].asJsonArray[0].asJsonObject["guid"].asString
        waitFor { ann in task("Fit ceiling").toString() }
        assertTrue(task("Fit ceiling").toString(), task("Fit ceiling")["contacts"].asJsonArray.any { it.asJsonObject["guid"].asString == ann })
    }

    /** A label ticked on a task in the labels sheet (the editor's labels button opens it) is on the task on the server after saving. */
    @Test
    fun labelTickedInTheEditorIsOnTheTask() {
        post("api/labels/create", """{"name":"Urgent","description":"","usedInEntities":[]}""", token)
        Program1Start.tapRow(Program1Start.home().get(), R.string.tasks_title)
        Program1Start.next(TasksComposeActivity::class.java)
        waitFor { shown("Fit ceiling") }
        click(nodes().first { "Fit ceiling" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })
        for (text in listOf(context.getString(R.string.label), "Urgent", context.getString(R.string.save))) { // the sheet, the label, save
            waitFor { nodes().any { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
            click(nodes().last { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })
        }
        waitFor { "Urgent" in task("Fit ceiling").toString() }
        assertTrue(task("Fit ceiling").toString(), task("Fit ceiling")["labels"].asJsonArray.any { it.asJsonObject["name"].asString == "Urgent" })
    }

    /** Taps the top bar's last action (⋮), then the menu's item of that text. */
    private fun menu(item: Int) {
        val buttons = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() }
        val bar = buttons.minOf { it.boundsInRoot.top }
        click(buttons.filter { it.boundsInRoot.top == bar }.maxBy { it.boundsInRoot.right })
        waitFor { shown(context.getString(item)) }
        click(nodes().first { context.getString(item) in texts(it) })
    }

    private fun tasks() = JsonParser.parseString(get("api/tasks/all", token)).asJsonObject["tasks"].asJsonArray.map { it.asJsonObject }

    private fun task(title: String): JsonObject = tasks().firstOrNull { it["title"].asString == title } ?: JsonObject()

    /** Lets the main looper's clock move on (Compose draws frames on it) while the server's replies come on OkHttp's threads. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun editing(node: SemanticsNode, text: String) =
        node.config.getOrNull(SemanticsActions.SetText) != null && node.config.getOrNull(SemanticsProperties.EditableText)?.text == text
    private fun shown(text: String) = nodes().any { text in texts(it) }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}

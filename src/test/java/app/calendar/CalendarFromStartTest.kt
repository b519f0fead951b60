package app.calendar

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.R
import app.settings.AppSettings
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertTrue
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

/** H5 from Program 1's start: the home menu's CRM row opens the hub; its Calendar row (a module the account switched on at
 *  the server) lists the days; a day's add button opens the task editor, and the task saved there is due that day on the server; the
 *  day's details list it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class CalendarFromStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = CrmServer().start()
    private lateinit var token: String
    private lateinit var root: View

    @org.junit.Before
    fun freshHub() {
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        // A fresh hub client (as in a new process): the one an earlier test built keeps pooled connections to that test's stand-in.
        org.robolectric.util.ReflectionHelpers.setField(net.pelrelin.pelrelin_features.client.ApiHelper, "api", null)
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // runs what Compose's shared main dispatcher posted
        stopKoin() // BasicApp starts Koin once per process
        server.close()
    }

    @Test
    fun taskAddedForADayIsDueThatDayOnTheServer() {
        post("api/account/register", """{"email":"eve@shop.example","password":"secret-45"}""")
        token = JsonParser.parseString(post("api/account/authenticate", """{"email":"eve@shop.example","password":"secret-45"}"""))
            .asJsonObject["access_token"].asString
        listOf("calendar", "search").forEach { post("api/workspace/modules/changestatus", """{"productGuid":"$it","status":1}""", token) }
        AppSettings(context).apply { userEmail = "eve@shop.example"; userPassword = "secret-45" }
        Program1Start.tapRow(Program1Start.home().get(), R.string.menu_crm)
        root = Program1Start.next(MainComposeActivity::class.java).get().window.decorView
        waitFor { shown(context.getString(R.string.calendar_title)) }
        click(nodes(root).first { context.getString(R.string.calendar_title) in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })

        // The days' rows from today on; tomorrow's is the second, its add button the row's own clickable child.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
        waitFor { days().size > 1 }
        click(days()[1].children.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        waitFor { nodes(root).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Measure the attic"))
        click(nodes(root).first { context.getString(R.string.save) in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })
        waitFor { "Measure the attic" in get("api/tasks/all", token) }
        val task = JsonParser.parseString(get("api/tasks/all", token)).asJsonObject["tasks"].asJsonArray.first().asJsonObject
        assertTrue(task.toString(), task["deadlineDate"].asString.startsWith(SimpleDateFormat("yyyy-MM-dd").format(tomorrow)))
        // The day's row opens its details, whose pages are the server's search screen's: the Tasks page (its tab in capitals) lists the task due that day.
        waitFor { days().size > 1 }
        click(days()[1])
        waitFor { nodes(root).any { "TASKS" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        click(nodes(root).first { "TASKS" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })
        waitFor { shown("Measure the attic") }
        assertTrue(shown("Measure the attic"))
    }

    /** The calendar's day rows (clickable rows holding a day number), top to bottom. */
    private fun days() = nodes(root).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).any { it.toIntOrNull() != null } &&
        n.children.any { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        .sortedBy { it.boundsInRoot.top }

    /** Lets the main looper's clock move on (Compose draws frames on it) while the server's replies come on OkHttp's threads. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun shown(text: String) = nodes(root).any { text in texts(it) }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}

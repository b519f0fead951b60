package app.hub

import net.pelrelin.vp.presentations.ui.Program1Start
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintPanelBinding
import app.R
import app.settings.AppSettings
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import start.HubTestKit.get
import start.HubTestKit.nodes
import start.HubTestKit.post
import start.HubTestKit.texts
import start.HubTestKit.views
import start.HubTestKit.waitFor

// The hub's server replies come on the main looper as on a device (start.RetrofitAndroidPlatform, robolectric.properties).
/** The CRM hub's jobs (H3 to H6) from Program 1's start: policy, home menu row, then the hub's screen, signed in to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class HubFromStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = CrmServer().start()

    @Before
    fun signedIn() {
        FirebaseApp.initializeApp(context) // as the manifest's FirebaseInitProvider does at start
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        // A fresh hub client (as in a new process): the one an earlier test built keeps pooled connections to that test's stand-in.
        ReflectionHelpers.setField(ApiHelper, "api", null)
        // An account on the hub's server whose e-mail and password the app keeps from a sign-in (H1).
        post("api/account/register", """{"email":"ann@shop.example","password":"secret-42"}""")
        AppSettings(context).apply { userEmail = "ann@shop.example"; userPassword = "secret-42" }
    }

    @After
    fun tearDown() {
        // What the screens left on the main looper runs now: Robolectric drops it at the test's end, and Compose's one
        // main-thread dispatcher (AndroidUiDispatcher.Main, shared by the JVM's tests) would wait on the dropped post for
        // good, so no later test's screen would recompose after a state change.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        stopKoin() // BasicApp starts Koin once per process
        server.close()
    }

    /** H3: the home menu's Notes row opens the hub's notes; a note made there from the empty list is stored on the server. */
    @Test
    fun notesCreatedFromTheNotesScreenAreStoredOnTheServer() {
        val notes = openFromHomeMenu(R.string.tab_label_Notes)
        val root = notes.window.decorView
        waitFor { AppSettings(context).accessToken.isNotEmpty() } // the hub signs in silently with the kept account
        click(root, context.getString(R.string.emptyListMessage))
        val editor = { nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
        waitFor { editor().size >= 2 } // the editor shows after its route's frames
        val fields = editor()
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Kitchen ceiling"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Measure on Monday"))
        click(root, context.getString(R.string.save))
        waitFor { serverNotes().contains("Kitchen ceiling") }
        assertTrue(serverNotes(), serverNotes().contains("Measure on Monday"))
    }

    /** H8 trends: the trends module's row (NavigateToTrendsAction's screen) opens the trends in place, whose timer widget
     *  stands for the account's open tasks due today. */
    @Test
    fun trendsShowTheTasksDueToday() {
        val token = JsonParser.parseString(post("api/account/authenticate", """{"email":"ann@shop.example","password":"secret-42"}""")).asJsonObject["access_token"].asString
        post("api/workspace/modules/changestatus", """{"productGuid":"trends","status":1}""", token)
        val now = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSZZZZZ", java.util.Locale.ROOT).format(java.util.Date(org.robolectric.shadows.ShadowSystem.currentTimeMillis())) // the device's today
        post("api/tasks/create", """{"title":"Hang the ceiling","isDone":false,"deadlineDate":"$now"}""", token)
        val root = openFromHomeMenu(R.string.menu_crm).window.decorView
        waitFor { nodes(root).any { "Trends" in texts(it) } }
        click(root, "Trends")
        val timer = context.getString(R.string.timer_widget_description)
        waitFor { nodes(root).any { timer in texts(it) } }
        assertTrue(nodes(root).flatMap { texts(it) }.toString(), nodes(root).any { timer in texts(it) })
    }

    private fun serverNotes() = get("api/notes/all", AppSettings(context).accessToken)

    /** Starts Program 1, accepts the policy, taps the home menu's row with the given title and starts the activity it opens. */
    private fun openFromHomeMenu(title: Int): Activity {
        val main = Program1Start.home().get()
        Program1Start.tapRow(main, title)
        val started = Program1Start.started { it.component != null } // the start's permission request may come first
        return Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(root: View, text: String) {
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}

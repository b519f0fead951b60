package app.ui.compose

import net.pelrelin.vp.presentations.ui.Program1Start
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.R as AppR
import app.databinding.ConstraintPanelBinding
import app.res.StringRes
import app.settings.AppSettings
import com.google.firebase.FirebaseApp
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HubTestKit.nodes
import start.HubTestKit.post
import start.HubTestKit.views
import start.HubTestKit.waitFor

/** The CRM hub from Program 1's start: policy, the home menu's CRM row, MainComposeActivity against the CRM stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class HubStartTest {
    private val server = CrmServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()

    @org.junit.Before
    fun setUp() {
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        org.robolectric.util.ReflectionHelpers.setField(net.pelrelin.pelrelin_features.client.ApiHelper, "api", null) // a fresh hub client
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

    /** H1 + H2: signed out, the hub shows its sign-in; logging in keeps the token and the main screen lists the server's sections. */
    @Test
    fun logInShowsTheServersSections() {
        account("ann@shop.example", "secret-42", "Kitchen orders")
        val root = openHub().window.decorView
        setText(root, "email", "ann@shop.example")
        setText(root, "password", "secret-42")
        // Tapped again when the first request failed: the client (ApiHelper's one Retrofit) may still hold a connection to
        // an earlier test's stopped stand-in on this port, which the failed request drops.
        repeat(2) {
            if (AppSettings(app).accessToken.isEmpty()) click(root) { it.config.getOrNull(SemanticsProperties.TestTag) == "sign_in" }
            waitFor(root) { AppSettings(app).accessToken.isNotEmpty() }
        }
        val shown = waitFor(root) { "Kitchen orders" in it }
        assertTrue(shown.toString(), "Kitchen orders" in shown)
        assertTrue("sign-in gone", nodes(root, merged = false).none { it.config.getOrNull(SemanticsProperties.TestTag) == "sign_in" })
        assertTrue(AppSettings(app).accessToken.isNotEmpty())
        assertEquals("ann@shop.example", AppSettings(app).userEmail)
    }

    /** H7: signed in before (kept e-mail and password: the hub authorises silently), the main screen's FAB opens the actions
     *  menu (main_actions_menu sheet): it lists the main-screen actions the server describes; a link action opens its link. */
    @Test
    fun fabOpensTheServersActions() {
        val token = account("bob@shop.example", "secret-43", "Ceilings")
        post("api/workspace/actions/create", """{"title":"Price list online","mobileTargetAction":{"type":3,"pathToAction":"https://example.com/prices"}}""", token)
        AppSettings(app).apply { userEmail = "bob@shop.example"; setUserPassword("secret-43") }
        val hub = openHub()
        val root = hub.window.decorView
        waitFor(root) { "Ceilings" in it }
        // The FAB (the first "Localized description": the main menu sheet's rows, hidden below, come after it)
        click(root) { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Localized description") }
        val menu = waitFor(root) { "Price list online" in it }
        assertTrue(menu.toString(), "Price list online" in menu)
        click(root, last = true) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Price list online" } }
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://example.com/prices", opened?.dataString)
    }

    /** Registers the account on the stand-in server and adds its sections there, as another device would have; its token. */
    private fun account(email: String, password: String, vararg sections: String): String {
        post("api/account/register", """{"email":"$email","password":"$password"}""", null)
        val token = com.google.gson.JsonParser.parseString(
            post("api/account/authenticate", """{"email":"$email","password":"$password"}""", null)).asJsonObject["access_token"].asString
        sections.forEach { post("api/sections/create", """{"title":"$it"}""", token) }
        return token
    }

    /** Program 1 from its launcher: the policy accepted, the home menu's CRM row tapped; the hub it starts is built. */
    private fun openHub(): Activity {
        val main = Program1Start.home().get()
        Program1Start.tapRow(main, res.R.string.menu_crm)
        return Program1Start.next(MainComposeActivity::class.java).get() // the start's permission request may come first
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(root: View, last: Boolean = false, which: (SemanticsNode) -> Boolean) {
        var node: SemanticsNode? = nodes(root, merged = false).filter(which).let { if (last) it.last() else it.first() }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent // a text's clickable row
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun setText(root: View, tag: String, text: String) {
        nodes(root, merged = false).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}

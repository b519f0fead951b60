package orders

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.settings.AppSettings
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import start.HubTestKit.get
import start.HubTestKit.nodes
import start.HubTestKit.post
import start.HubTestKit.texts
import start.HubTestKit.waitFor

/** V11 from Program 1's start: the home menu's CRM row, the hub's Orders row (the account's orders module), an order of
 *  the server's console list opened in its editor and saved with a new SKU; a new one made with the list's + button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class ConsoleOrdersFromStartTest {
    private val server = CrmServer().start()

    @Before
    fun resume() {
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        ReflectionHelpers.setField(net.pelrelin.pelrelin_features.client.ApiHelper, "api", null) // a fresh hub client
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // what the screens left runs now
        stopKoin() // BasicApp starts Koin once per process
        server.close()
    }

    @Test
    fun consoleOrderIsEditedFromTheHub() {
        val (token, root) = ordersScreen("ord@shop.example", """{"customerEmail":"ann@mail.example","sku":"subs_year"}""")
        click(root, "ann@mail.example") // the list's row opens the order's editor
        nodes(root, merged = false).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "subs_year" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("subs_forever"))
        click(root, "Save")
        waitFor { "\"subs_forever\"" in get("api/console/orders?q=ann", token) }
        assertTrue(get("api/console/orders?q=ann", token).contains("\"sku\":\"subs_forever\"")) // the server's order, edited
    }

    @Test
    fun consoleOrderKeepsItsExpiryWhenEdited() { // the editor has no expiry field; the saved order keeps the server's
        val (token, root) = ordersScreen("exp@shop.example",
            """{"customerEmail":"eve@mail.example","sku":"subs_year","expires":"2031-05-20T12:00:00.00000+0000"}""")
        click(root, "eve@mail.example")
        nodes(root, merged = false).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "subs_year" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("subs_forever"))
        click(root, "Save")
        waitFor { "\"subs_forever\"" in get("api/console/orders?q=eve", token) }
        assertTrue(get("api/console/orders?q=eve", token).contains("\"expires\":\"2031-05-20"))
    }

    @Test
    fun consoleOrderIsCreatedFromTheHub() { // the list's + opens an empty editor; the order saved there is the server's
        val (token, root) = ordersScreen("new@shop.example")
        waitFor { nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") } }
        nodes(root).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .maxBy { it.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!.invoke() // the + button, at the foot
        waitFor { nodes(root, merged = false).any { it.config.getOrNull(SemanticsProperties.EditableText) != null } }
        nodes(root, merged = false).first { it.config.getOrNull(SemanticsProperties.EditableText) != null } // the e-mail field
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("bob@mail.example"))
        click(root, "Save")
        waitFor { "bob@mail.example" in get("api/console/orders?q=bob", token) }
    }

    /** A new account with the orders module on (holding [orders]), signed in; Program 1's start, the home menu's CRM row
     *  and the hub's Orders row: the account's token and the screen. */
    private fun ordersScreen(email: String, vararg orders: String): Pair<String, View> {
        post("api/account/register", """{"email":"$email","password":"secret-46"}""", null)
        val token = com.google.gson.JsonParser.parseString(post("api/account/authenticate",
            """{"email":"$email","password":"secret-46"}""", null)).asJsonObject["access_token"].asString
        post("api/workspace/modules/changestatus", """{"productGuid":"orders","status":1}""", token)
        orders.forEach { post("api/console/orders/create", it, token) }
        AppSettings(RuntimeEnvironment.getApplication()).apply { userEmail = email; setUserPassword("secret-46") }
        Program1Start.tapRow(Program1Start.home().get(), res.R.string.menu_crm)
        val root = Program1Start.next(MainComposeActivity::class.java).get().window.decorView
        click(root, "Orders")
        return token to root
    }

    /** Taps the clickable row that holds the text [text], once it shows. */
    private fun click(root: View, text: String) {
        waitFor { nodes(root, merged = false).any { text in texts(it) } }
        var node: SemanticsNode? = nodes(root, merged = false).first { text in texts(it) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

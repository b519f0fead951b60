package app.compose.people

import net.pelrelin.vp.presentations.ui.Program1Start
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.R as AppR
import app.databinding.ConstraintPanelBinding
import app.settings.AppSettings
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HubTestKit.get
import start.HubTestKit.nodes
import start.HubTestKit.post
import start.HubTestKit.texts
import start.HubTestKit.views
import start.HubTestKit.waitFor

/** H6 from Program 1's start: policy, the home menu's CRM row, the hub signed in to the CRM stand-in; the account's contacts
 *  section (a row of its server-described main screen) opens the people screen with the server's people. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class PeopleFromStartTest {
    private val server = CrmServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()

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

    /** A person opened from the list and renamed in its editor, and one added with the list's add button, are so on the server. */
    @Test
    fun peopleOpenedEditedAndAddedOnTheServer() {
        post("api/account/register", """{"email":"cat@shop.example","password":"secret-44"}""", null)
        val token = JsonParser.parseString(post("api/account/authenticate", """{"email":"cat@shop.example","password":"secret-44"}""", null))
            .asJsonObject["access_token"].asString
        val section = JsonParser.parseString(post("api/sections/create", """{"title":"Clients","entityId":"entity_contact"}""", token)).asJsonObject["id"].asString
        post("api/people/create", """{"id":-1,"name":"Olga Petrova","phoneNumber":"+7 900 000 0001","sectionId":"$section"}""", token)
        AppSettings(app).apply { userEmail = "cat@shop.example"; setUserPassword("secret-44") } // kept from a sign-in: the hub authorises silently
        val root = openHub().window.decorView
        waitFor(root, editable = true) { "Clients" in it }
        click(root) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Clients" } }
        val listed = waitFor(root, editable = true) { "Olga Petrova" in it }
        assertTrue(listed.toString(), "Olga Petrova" in listed)

        click(root) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Olga Petrova" } }
        val save = app.getString(AppR.string.save)
        waitFor(root, editable = true) { save in it }
        setText(root, "Olga Petrova", "Olga Smirnova")
        click(root) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == save } }
        waitFor(root, editable = true) { "Olga Smirnova" in get("api/people/all", token) && "Olga Smirnova" in it }
        assertTrue(get("api/people/all", token), "Olga Smirnova" in get("api/people/all", token))

        // The list's add button (a button holding only an icon without description, beside the list's rows; the hub's own
        // button over it is described) opens an empty editor.
        val row = nodes(root, merged = false).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Olga Smirnova" } }
        generateSequence(row) { it.parent }.firstNotNullOf { a -> tree(a).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.children.isEmpty() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        waitFor(root, editable = true) { save in it }
        setText(root, "", "Ivan Orlov")
        click(root) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == save } }
        waitFor(root, editable = true) { "Ivan Orlov" in get("api/people/all", token) }
        assertTrue(get("api/people/all", token), "Ivan Orlov" in get("api/people/all", token))
    }

    /** Program 1 from its launcher: the policy accepted, the home menu's CRM row tapped; the hub it starts is built. */
    private fun openHub(): Activity {
        val main = Program1Start.home().get()
        Program1Start.tapRow(main, res.R.string.menu_crm)
        return Program1Start.next(MainComposeActivity::class.java).get() // the start's permission request may come first
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }

    private fun click(root: View, which: (SemanticsNode) -> Boolean) {
        val found = nodes(root, merged = false).filter(which)
        assertTrue("nothing to tap: " + texts(root, editable = true), found.isNotEmpty())
        var node: SemanticsNode? = found.first()
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent // a text's clickable row
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the field that shows [shown]. */
    private fun setText(root: View, shown: String, text: String) {
        nodes(root, merged = false).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == shown }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}

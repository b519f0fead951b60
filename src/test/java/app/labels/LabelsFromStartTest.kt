package app.labels

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.R
import app.settings.AppSettings
import com.google.gson.JsonParser
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity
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
import org.robolectric.annotation.Config
import start.HubTestKit.get
import start.HubTestKit.nodes
import start.HubTestKit.post
import start.HubTestKit.texts
import start.HubTestKit.waitFor

/** H5 labels from Program 1's start: the home menu's Notes row opens the hub's notes (signed in silently); a note's editor
 *  opens the labels sheet (labels_picker_menu), where labels are created, renamed and deleted on the server, and a label
 *  ticked there is saved with the note. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class LabelsFromStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = CrmServer().start()
    private lateinit var token: String
    private lateinit var root: View

    @After
    fun tearDown() {
        android.os.Looper.getMainLooper().let { org.robolectric.Shadows.shadowOf(it).idleFor(java.time.Duration.ofSeconds(1)) } // what the screens left runs now
        stopKoin() // BasicApp starts Koin once per process
        server.close()
    }

    @Test
    fun labelsSheetCreatesRenamesDeletes() {
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        org.robolectric.util.ReflectionHelpers.setField(net.pelrelin.pelrelin_features.client.ApiHelper, "api", null) // a fresh hub client
        post("api/account/register", """{"email":"lea@shop.example","password":"secret-46"}""")
        token = JsonParser.parseString(post("api/account/authenticate", """{"email":"lea@shop.example","password":"secret-46"}"""))
            .asJsonObject["access_token"].asString
        post("api/notes/create", """{"title":"Hall ceiling","text":"Call the customer","folderId":"f1"}""", token)
        post("api/labels/create", """{"name":"Kitchen","description":"","usedInEntities":[]}""", token)
        post("api/labels/create", """{"name":"Old","description":"","usedInEntities":[]}""", token)
        AppSettings(context).apply { userEmail = "lea@shop.example"; userPassword = "secret-46" } // kept from a sign-in (H1)
        Program1Start.tapRow(Program1Start.home().get(), R.string.tab_label_Notes)
        root = Program1Start.next(NotesComposeActivity::class.java).get().window.decorView
        click(clickable("Call the customer"))
        click(clickable(context.getString(R.string.label))) // the editor's labels button: the sheet
        waitFor { clickable("Old") != null }

        // Created: the header's add button, a name, its check button.
        click(buttonsBeside(nodes(root).first { texts(it).any { t -> t.startsWith("Labels count") } }).last())
        edit("Urgent")
        waitFor { "Urgent" in labels() }
        // Renamed and deleted: a long press opens the label's edit row (delete, name, check).
        longClick(clickable("Kitchen")); edit("Kitchens")
        waitFor { "Kitchens" in labels() }
        longClick(clickable("Old")); click(buttonsBeside(field()).first())
        waitFor { "Old" !in labels() }
        assertEquals(setOf("Kitchens", "Urgent"), labels().toSet())

        // Ticked on the note: saved with it.
        waitFor { clickable("Urgent") != null }
        click(clickable("Urgent"))
        click(clickable(context.getString(R.string.save)))
        waitFor { "Urgent" in get("api/notes/all", token) }
        val note = JsonParser.parseString(get("api/notes/all", token)).asJsonObject["notes"].asJsonArray.first().asJsonObject
        assertTrue(note.toString(), note["labels"].asJsonArray.any { it.asJsonObject["name"].asString == "Urgent" })
    }

    private fun labels() = JsonParser.parseString(get("api/labels/index", token)).asJsonObject["items"].asJsonArray.map { it.asJsonObject["name"].asString }

    private fun field() = nodes(root).last { it.config.getOrNull(SemanticsActions.SetText) != null } // the sheet's (the editor's lie under it)

    /** The name typed into the edit row, then its check button (the row's last button). */
    private fun edit(name: String) {
        waitFor { nodes(root).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        Program1Start.idle()
        click(buttonsBeside(field()).last())
    }

    /** The text-less buttons on the same line as [node], left to right (the sheet's icon buttons have no descriptions). */
    private fun buttonsBeside(node: SemanticsNode) = nodes(root).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() && it.id != node.id &&
            it.boundsInRoot.center.y in node.boundsInRoot.top..node.boundsInRoot.bottom && !it.boundsInRoot.contains(node.boundsInRoot.center) // not the scrim
    }.sortedBy { it.boundsInRoot.left }

    /** The clickable node showing [text], once shown (the hub's server replies come in on other threads). */
    private fun clickable(text: String): SemanticsNode? {
        waitFor { nodes(root).any { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) } }
        return nodes(root).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
    }

    private fun click(node: SemanticsNode?) { node!!.config[SemanticsActions.OnClick].action!!.invoke(); Program1Start.idle() }
    private fun longClick(node: SemanticsNode?) { node!!.config[SemanticsActions.OnLongClick].action!!.invoke(); Program1Start.idle() }
}

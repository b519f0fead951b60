package app.notes

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.luminance
import app.R
import app.settings.AppSettings
import com.google.gson.JsonParser
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.presentations.ui.Program1Start
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import start.HubTestKit.waitFor

/** The hub's notes (H3) from Program 1's start: the home menu's Notes row opens NotesComposeActivity,
 *  signed in silently with the account kept from a sign-in; a note of the account on the server is opened from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class NotesFromStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = CrmServer().start()
    private lateinit var token: String
    private lateinit var root: View

    @Before
    fun openTheNote() {
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        org.robolectric.util.ReflectionHelpers.setField(net.pelrelin.pelrelin_features.client.ApiHelper, "api", null) // a fresh hub client
        fileProviderRoots().clear() // roots in an earlier test's data folder
        post("api/account/register", """{"email":"bob@shop.example","password":"secret-42"}""")
        token = JsonParser.parseString(post("api/account/authenticate", """{"email":"bob@shop.example","password":"secret-42"}"""))
            .asJsonObject["access_token"].asString
        post("api/notes/create", """{"title":"Kitchen ceiling","text":"Measure on Monday","folderId":"f1"}""", token)
        AppSettings(context).apply { userEmail = "bob@shop.example"; userPassword = "secret-42" } // kept from a sign-in (H1)
        val home = Program1Start.home()
        Program1Start.tapRow(home.get(), R.string.tab_label_Notes)
        root = Program1Start.next(NotesComposeActivity::class.java).get().window.decorView
    }

    @After
    fun tearDown() {
        android.os.Looper.getMainLooper().let { org.robolectric.Shadows.shadowOf(it).idleFor(java.time.Duration.ofSeconds(1)) } // what the screens left runs now
        stopKoin() // BasicApp starts Koin once per process
        server.close()
        fileProviderRoots().clear() // the invoice's roots, in this test's data folder
    }

    private fun fileProviderRoots() = org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache")

    /** H3: the note's text changed in the editor is the note's text on the server once saved. */
    @Test
    fun noteEditedInTheEditorIsEditedOnTheServer() {
        click(root, "Measure on Monday") // the list's row shows the note's text
        waitFor { nodes(root).count { it.config.getOrNull(SemanticsActions.SetText) != null } == 2 }
        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[1]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Measure on Tuesday"))
        click(root, context.getString(R.string.save))
        waitFor { get("api/notes/all", token).contains("Measure on Tuesday") }
        assertTrue(get("api/notes/all", token), get("api/notes/all", token).contains("Measure on Tuesday"))
    }

    /** H3: the list's new-note button opens the editor and a note typed there is on the server once saved; a note
     *  opened from the list and deleted in the editor is gone from the server. (A new note has no folder, and this
     *  list shows only notes in folders, so the deleted note is the account's listed one.) */
    @Test
    fun noteCreatedFromTheListIsOnTheServerAndADeletedNoteIsGone() {
        waitFor { clickable(root, "Measure on Monday") != null }
        nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
            .maxBy { it.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!.invoke() // the + button at the list's foot
        waitFor { nodes(root).count { it.config.getOrNull(SemanticsActions.SetText) != null } == 2 }
        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[1]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Change the bulbs"))
        click(root, context.getString(R.string.save))
        waitFor { get("api/notes/all", token).contains("Change the bulbs") }
        assertTrue(get("api/notes/all", token), get("api/notes/all", token).contains("Change the bulbs"))
        click(root, "Measure on Monday")
        click(root, context.getString(R.string.delete))
        waitFor { !get("api/notes/all", token).contains("Measure on Monday") }
        assertFalse(get("api/notes/all", token), get("api/notes/all", token).contains("Measure on Monday"))
    }

    /** H3: a note's long press opens its actions menu (the notes screen's actions the server describes); its Done marks the
     *  note done on the server, and the list, which hides done notes, shows it no more. */
    @Test
    fun noteCheckedFromItsActionsMenuIsDoneOnTheServer() {
        waitFor { clickable(root, "Measure on Monday") != null }
        clickable(root, "Measure on Monday")!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        click(root, "Done")
        val done = { JsonParser.parseString(get("api/notes/all", token)).asJsonObject["notes"].asJsonArray[0].asJsonObject["completed"]?.asBoolean == true }
        waitFor { done() && clickable(root, "Measure on Monday") == null }
        assertTrue(get("api/notes/all", token), done())
        assertTrue(clickable(root, "Measure on Monday") == null)
    }

    /** H3: a stored note's comments button in the editor opens the comment editor; a comment sent there is the note's on the server. */
    @Test
    fun noteCommentSentFromTheEditorIsOnTheServer() {
        click(root, "Measure on Monday")
        val fields = { nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.map { it.id } }
        waitFor { fields().size == 2 }
        val editor = fields()
        click(root, context.getString(R.string.comments_title))
        waitFor { fields().size > 2 }
        val buttons = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.map { it.id }
        nodes(root).first { it.id in fields() - editor }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Bring the ladder"))
        val send = { nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.id !in buttons } } // shown once text is typed
        waitFor { send() != null }
        send()!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { get("api/notes/all", token).contains("Bring the ladder") }
        assertTrue(get("api/notes/all", token), get("api/notes/all", token).contains("Bring the ladder"))
    }

    /** V8: a stored note's document action in the editor opens its export sheet, whose PDF row shares the note's invoice
     *  (named by the note's title, its text's first line). */
    @Test
    @Config(shadows = [pdfexport.PdfExporterTest.PdfEngineStandIn::class]) // Robolectric has no native PDF engine
    fun noteInvoiceIsSharedAsPdfFromTheEditor() {
        click(root, "Measure on Monday")
        click(root, context.getString(R.string.graph_export_title))
        click(root, "PDF")
        val shared = Program1Start.started { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val pdf = shared.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.single()
        assertTrue(pdf.toString(), pdf.lastPathSegment!!.contains("Measure on Monday") && pdf.lastPathSegment!!.endsWith(".pdf"))
        assertEquals("pages 1", context.contentResolver.openInputStream(pdf)!!.reader().readText())
    }

    /** H3: the list's row draws the note's title in a colour that reads on the white list, not white. */
    @Test
    fun noteTitleReadsOnTheList() {
        waitFor { clickable(root, "Measure on Monday") != null }
        val layout = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        nodes(root, merged = false).first { "Measure on Monday" in start.HubTestKit.texts(it) }.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        assertTrue(layout[0].layoutInput.style.color.toString(), layout[0].layoutInput.style.color.luminance() < 0.5f)
    }

    private fun clickable(root: View, text: String): SemanticsNode? =
        nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Taps the clickable node showing [text] once the screen shows it (the hub's server replies come in on other threads). */
    private fun click(root: View, text: String) {
        waitFor { clickable(root, text) != null }
        clickable(root, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        Program1Start.idle()
    }
}

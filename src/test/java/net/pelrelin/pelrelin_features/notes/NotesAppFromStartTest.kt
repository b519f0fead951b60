package net.pelrelin.pelrelin_features.notes

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.databinding.ButtonTwoTextBinding
import app.databinding.NoteDetailBinding
import app.res.ResourceIds
import app.settings.AppSettings
import app.ui5.InfoFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.FirebaseUserMetadata
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.JsonParser
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity
import net.pelrelin.pelrelin_features.preferences.SettingsActivity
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
import org.robolectric.util.ReflectionHelpers
import start.HubTestKit.get
import start.HubTestKit.nodes
import start.HubTestKit.post
import start.HubTestKit.views
import start.HubTestKit.waitFor

/** H9 from Program 1's start: the hub's main screen row "Notes" (the account's notes module, a mobile screen
 *  "main_notes_screen") opens the offline notes app, whose policy is accepted; a note typed in its editor is stored in
 *  space_app.db, migrated to the account on the server, and backed up and restored from its settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class NotesAppFromStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = CrmServer().start()
    private lateinit var token: String
    private lateinit var notes: MainActivity

    @Before
    fun openTheNotesApp() {
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        ReflectionHelpers.setField(net.pelrelin.pelrelin_features.client.ApiHelper, "api", null) // a fresh hub client
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null) // the notes database of this test's application
        post("api/account/register", """{"email":"nia@shop.example","password":"secret-46"}""")
        token = JsonParser.parseString(post("api/account/authenticate", """{"email":"nia@shop.example","password":"secret-46"}"""))
            .asJsonObject["access_token"].asString
        listOf("dashboard", "notes").forEach { post("api/workspace/modules/changestatus", """{"productGuid":"$it","status":1}""", token) } // switched on elsewhere
        AppSettings(app).apply { userEmail = "nia@shop.example"; setUserPassword("secret-46") } // kept from a sign-in (H1)
        FirebaseAuth.getInstance().updateCurrentUser(user) // the notes app's Google sign-in, kept by Firebase
        val home = Program1Start.home().get()
        kotlin.concurrent.thread { // a folder kept from an earlier use: new notes go to folder 1 (NoteViewModel), and the app
            // makes folders only in the editor's folder sheet, which a note of folder 1 opens
            org.koin.core.context.GlobalContext.get().get<AppDatabase>().folderDao().insertAll(listOf(FolderEntity(title = "Shop")))
        }.join()
        Program1Start.tapRow(home, res.R.string.menu_crm)
        val hub = Program1Start.next(MainComposeActivity::class.java).get().window.decorView
        click(hub, "Dashboard", tab = true) // the bottom bar's row opens the dashboard, whose tiles are the main screen's rows
        click(hub, "Notes", tab = false)
        notes = Program1Start.next(MainActivity::class.java).get()
        val policy = notes.supportFragmentManager.findFragmentByTag(InfoFragment.TAG)!!
        ButtonTwoTextBinding.bind(policy.requireView()).button.performClick()
        Program1Start.idle()
    }

    @After
    fun tearDown() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // what the screens left runs now
        FirebaseAuth.getInstance().signOut()
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null) // not left to later tests
        stopKoin() // BasicApp starts Koin once per process
        server.close()
    }

    /** H9: a note added with the list's button and typed in the editor is a row of space_app.db; the menu's migrate
     *  sends it to the signed-in account, whose notes on the server then hold it. */
    @Test
    fun noteTypedIsStoredThenMigratedToTheAccount() {
        addNote("Order 12 m2 of film")
        assertEquals(listOf("Order 12 m2 of film"), storedTexts())
        shadowOf(notes).clickMenuItem(ResourceIds.actionMigrate)
        waitFor { get("api/notes/all", token).contains("Order 12 m2 of film") }
        assertTrue(get("api/notes/all", token), get("api/notes/all", token).contains("Order 12 m2 of film"))
    }

    /** H9: the settings' backup keeps space_app.db in the account's storage; a note added afterwards is gone once the
     *  backup is restored, and the app starts again over the restored file. */
    @Test
    fun backupRestoresTheNotesOfItsTime() {
        val settings = backupOfANoteSaved("Lamps for the hall")
        settings.finish()
        addNote("Profiles for the bedroom")
        assertEquals(2, storedTexts().size)
        shadowOf(notes).clickMenuItem(ResourceIds.actionSettings)
        val again = Program1Start.next(SettingsActivity::class.java).get()
        preference(again, "backup_restore").performClick()
        Program1Start.idle()
        preference(again, "restore_from_backup").performClick()
        Program1Start.started { it.hasCategory(android.content.Intent.CATEGORY_LAUNCHER) } // the app's relaunch
        assertEquals(listOf("Lamps for the hall"), storedTexts())
    }

    /** H9: a note written while the backup downloads (after the restore's checkpoint) is gone too once the backup is
     *  restored; the restored file holds the backup's notes alone. */
    @Test
    fun restoreDropsANoteWrittenDuringTheDownload() {
        val settings = backupOfANoteSaved("Lamps for the hall")
        val temp = java.io.File(System.getProperty("java.io.tmpdir"))
        fun downloads() = temp.listFiles { f -> f.name.startsWith("backup") && f.name.endsWith(".db") && f.length() > 0 }.orEmpty().toSet()
        val before = downloads()
        preference(settings, "restore_from_backup").performClick()
        // The main looper is not run until the download is on disk, so the restore's copy waits for the note below.
        for (i in 0 until 200) { if ((downloads() - before).isNotEmpty()) break; Thread.sleep(25) }
        kotlin.concurrent.thread {
            org.koin.core.context.GlobalContext.get().get<AppDatabase>().noteDao().insertAll(listOf(
                net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity(text = "Profiles for the bedroom",
                    archived = false, favorite = false, completed = false, softDeleted = false)))
        }.join()
        Program1Start.started { it.hasCategory(android.content.Intent.CATEGORY_LAUNCHER) } // the app's relaunch
        assertEquals(listOf("Lamps for the hall"), storedTexts())
    }

    /** Types [text] as a note, then saves the settings' backup to the account's storage; the settings stay open. */
    private fun backupOfANoteSaved(text: String): SettingsActivity {
        addNote(text)
        shadowOf(notes).clickMenuItem(ResourceIds.actionSettings)
        val settings = Program1Start.next(SettingsActivity::class.java).get()
        preference(settings, "backup_restore").performClick()
        Program1Start.idle()
        preference(settings, "create_backup").performClick()
        val backup = FirebaseStorage.getInstance().reference.child("user/${user.uid}/backup/space_app_backup.db")
        waitFor { backup.getFile(java.io.File.createTempFile("probe", ".db")).isSuccessful }
        return settings
    }

    /** H9 list: two notes typed are two rows of the list, each as tall as its content. */
    @Test
    fun twoNotesAreTwoRowsOfTheList() {
        addNote("Lamps for the hall"); addNote("Profiles for the bedroom")
        val list = views(notes.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        waitFor { list.adapter?.itemCount == 2 }
        val size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(size, size); list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.childCount)
    }

    /** H9: the bottom bar holds the items its listener reads; its detail item shows the detail page in the list's place
     *  and its settings item opens the settings. */
    @Test
    fun bottomBarOpensTheDetailPageAndTheSettings() {
        val bar = notes.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(ResourceIds.bottomNavigation)!!
        bar.selectedItemId = ResourceIds.navDetail
        Program1Start.idle()
        assertTrue(notes.supportFragmentManager.findFragmentById(ResourceIds.contentContainer) is detail.DetailFragment)
        bar.selectedItemId = ResourceIds.navSettings
        Program1Start.next(SettingsActivity::class.java)
    }

    /** H9 labels and folders: in the editor the folder chip's sheet makes a folder that is picked for the note, and the
     *  label chip's sheet makes a label that is listed there and picked. */
    @Test
    fun labelAndFolderAreCreatedAndPickedInTheEditor() {
        notes.findViewById<View>(ResourceIds.fab)!!.performClick()
        val editor = Program1Start.next(NoteEditActivity::class.java).get()
        val view = editor.supportFragmentManager.findFragmentByTag(NoteFragment.TAG)!!.requireView()
        waitFor { androidx.databinding.DataBindingUtil.getBinding<NoteDetailBinding>(view)?.note != null }
        val note = androidx.databinding.DataBindingUtil.getBinding<NoteDetailBinding>(view)!!
        for ((chip, tag) in listOf(note.firstChip to "folder", views(note.root).filterIsInstance<com.google.android.material.chip.Chip>()[0] to "labels")) {
            chip.performClick(); Program1Start.idle()
            val sheet = editor.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
            val input = views(sheet).filterIsInstance<EditText>().first()
            input.setText("Kitchen $tag"); input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            val row = { views(sheet).firstOrNull { it is android.widget.TextView && it !is EditText && it.text.toString() == "Kitchen $tag" } }
            waitFor { sheet.measure(0, 0); sheet.layout(0, 0, 1000, 2000); row() != null }
            generateSequence(row()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick(); Program1Start.idle()
        }
        assertEquals("Kitchen folder", note.firstChip.text.toString())
        assertTrue(editor.supportFragmentManager.findFragmentByTag("labels") == null) // the label picked, its sheet closes
    }

    private val user = object : FirebaseUser() {
        override fun getUid() = "uid-nia"
        override fun getEmail() = "nia@shop.example"
        override fun getDisplayName() = "Nia"
        override fun isAnonymous() = false
        override fun getMetadata(): FirebaseUserMetadata? = null
    }

    /** The list's add button opens the editor; the typed text is saved when the editor stops. */
    private fun addNote(text: String) {
        notes.findViewById<View>(ResourceIds.fab)!!.performClick()
        val editor = Program1Start.next(NoteEditActivity::class.java)
        val fragment = editor.get().supportFragmentManager.findFragmentByTag(NoteFragment.TAG)!!
        waitFor { androidx.databinding.DataBindingUtil.getBinding<NoteDetailBinding>(fragment.requireView())?.note != null }
        views(fragment.requireView()).filterIsInstance<EditText>().first().setText(text)
        editor.pause().stop().destroy()
        waitFor { text in storedTexts() }
    }

    /** The texts of the notes in the file space_app.db. */
    private fun storedTexts(): List<String> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("space_app.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT text FROM notes ORDER BY noteId", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }

    private fun preference(settings: SettingsActivity, key: String): Preference =
        (settings.supportFragmentManager.findFragmentById(ResourceIds.fragmentContainer) as PreferenceFragmentCompat).findPreference(key)!!

    private fun clickable(root: View, text: String, tab: Boolean): SemanticsNode? = nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
        (n.config.getOrNull(SemanticsProperties.Role) == Role.Tab) == tab && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Taps the clickable node showing [text] (a bottom bar's tab or not) once the hub shows it (its scheme comes from the server). */
    private fun click(root: View, text: String, tab: Boolean) {
        waitFor { clickable(root, text, tab) != null }
        clickable(root, text, tab)!!.config[SemanticsActions.OnClick].action!!.invoke()
        Program1Start.idle()
    }
}

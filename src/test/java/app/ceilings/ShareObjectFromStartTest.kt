package app.ceilings

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import app.core.EstimateRepository
import app.databinding.FilterPanelBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.pelrelin.pelrelin_features.application.framework.compose.ceilings.CeilingsComposeActivity
import net.pelrelin.vp.BasicApp
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.presentations.ui.MainActivity
import net.pelrelin.vp.presentations.ui.Program1Start
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import net.pelrelin.vp.presentations.ui.order.OrderFragment
import app.viewmodel2.OrderDetailViewModel
import net.pelrelin.vp.presentations.ui.order.OrderListFragment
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
import res.R

/** V8 from Program 1's start: the objects tab, a new object, and its send-proposal action, which mails the object's
 *  estimate (ExportDispatcher's Mail format) through a chooser; the home menu's new object, whose editor's send button
 *  opens the share sheet (share_object_actions_menu), where XML shares the object's file; the same sheet, from the home
 *  menu's objects list, shares a room's plan image as JPG. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class ShareObjectFromStartTest {
    @Before
    fun freshInstall() = dropData()

    @After
    fun tearDown() { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); stopKoin(); dropData() }

    private fun dropData() {
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(EstimateRepository::class.java, "instance", null)
        ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear() // roots in an earlier test's data folder
    }

    @Test
    fun proposalIsMailedFromTheObjectScreen() { // V8 mail
        val objectScreen = objectScreen(Program1Start.home().get())
        val screen = objectScreen.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        val order = ReflectionHelpers.getField<OrderDetailViewModel>(screen, "model").orderObservable
        for (i in 0 until 100) if (order.get() == null) { Thread.sleep(50); Program1Start.idle() } // the object loaded
        shadowOf(objectScreen).clickMenuItem(R.id.action_send_proposal)
        val sent = Program1Start.started { it.action == Intent.ACTION_CHOOSER }
        val mail = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Коммерческое предложение")) // the offer's text as body
    }

    @Test
    fun roomPlanIsSharedAsJpgFromTheObjectEditor() { // V8 JPG: a new room's plan (its image saved as it opens), shared from the objects list's editor
        val home = Program1Start.home().get()
        shadowOf(objectScreen(home)).clickMenuItem(R.id.action_add_measurement)
        for (i in 0 until 200) if (RuntimeEnvironment.getApplication().filesDir.listFiles()!!.none { it.name.endsWith(".jpg") }) { Thread.sleep(50); Program1Start.idle() }
        home.onBackPressedDispatcher.onBackPressed() // back from the objects tab to the home menu
        Program1Start.idle()
        val shared = shareFromEditor("JPG", home, open = { Program1Start.tap(it) { n -> n.config.getOrNull(SemanticsProperties.Text) != null } }).second // the objects list's row
        val file = RuntimeEnvironment.getApplication().contentResolver.openInputStream(shared.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.single())!!
        assertEquals(listOf(0xFF, 0xD8), listOf(file.read(), file.read())) // a JPEG's start of image
    }

    /** The bottom navigation's objects tab, its add button: a new object's screen. */
    private fun objectScreen(home: MainActivity): OrderActivity {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_appointments
        Program1Start.idle()
        val list = home.supportFragmentManager.findFragmentById(R.id.content_frame) as OrderListFragment
        DataBindingUtil.getBinding<FilterPanelBinding>(list.requireView())!!.filterButton.performClick()
        return Program1Start.next(OrderActivity::class.java).get()
    }

    @Test
    fun objectIsSharedAsXmlFromItsEditor() { // V8 XML
        val (id, shared) = shareFromEditor("XML")
        val file = RuntimeEnvironment.getApplication().contentResolver.openInputStream(shared.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!
        assertTrue(file.reader().readText().contains("<gId>$id</gId>"))
    }

    @Test
    @Config(shadows = [pdfexport.PdfExporterTest.PdfEngineStandIn::class]) // Robolectric has no native PDF engine
    fun objectIsSharedAsPdfCalculationFromItsEditor() = // V8 PDF calculation: its pages laid out in a file and shared
        assertTrue(firstFile(shareFromEditor("Pdf CEILINGS_CALCULATE").second).startsWith("pages "))

    @Test
    @Config(shadows = [pdfexport.PdfExporterTest.PdfEngineStandIn::class])
    fun objectIsSharedAsPdfProposalFromItsEditor() = // V8 PDF proposal (PdfExporter2), from the same sheet
        assertTrue(firstFile(shareFromEditor("Pdf BUSINESS_PROPOSAL_GENERALE").second).startsWith("pages "))

    @Test
    fun objectIsSharedAsTxtFromItsEditor() = // V8 TXT: the offer's text written to a file and shared
        assertTrue(firstFile(shareFromEditor("Txt").second).startsWith("Коммерческое предложение"))

    private fun firstFile(shared: Intent) = RuntimeEnvironment.getApplication().contentResolver
        .openInputStream(shared.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.single())!!.reader().readText()

    /** The home menu's new object (or, with [open], the home menu's objects list, where [open] opens one): its editor's
     *  send button opens the share sheet, whose [row] is tapped: the object's id and the shared intent. */
    private fun shareFromEditor(row: String, home: MainActivity = Program1Start.home().get(),
                                open: ((android.view.View) -> Unit)? = null): Pair<String, Intent> {
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        Program1Start.tapRow(home, app.R.string.ordersTitle, add = open == null) // a new object, its editor; or the objects list
        val editor = Program1Start.next(CeilingsComposeActivity::class.java)
        val id = editor.intent.getStringExtra("KEY_START_DESTINATION").orEmpty().substringAfter("object_edit_screen/")
        val root = editor.get().window.decorView
        open?.invoke(root)
        Program1Start.tap(root) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") } // the send icon: the share sheet
        Program1Start.tap(root) { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(row) }
        return id to Program1Start.started { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    }
}

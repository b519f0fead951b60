package app.cloudsync

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkInfo
import app.control.PelvoViaApp
import com.PelvoVia.General.Providers.RecordLinkRepository
import io.ceilings.R
import java.time.Duration
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity
import net.pelrelin.pelrelin_features.client.ApiHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import start.HubTestKit.nodes
import start.HubTestKit.post
import start.HubTestKit.waitFor
import start.RecorderTestKit

/** R5: "sync with PelreLin" on a record of Program 2's launcher list (offered to a paid user) asks a signed-out user to
 *  sign in on the app's sign-in screen; then it schedules the cloud upload worker (CloudRecordSync), which sends the
 *  record to the signed-in account on the CRM stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvoViaApp::class)
class CloudRecordSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = CrmServer().start()

    @Before
    fun setUp() {
        com.google.firebase.FirebaseApp.initializeApp(context) // as the manifest's FirebaseInitProvider does at start
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        ReflectionHelpers.setField(ApiHelper, "api", null) // a fresh hub client for this test's stand-in
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // what the sign-in screen left, as HubStartTest
        RecorderTestKit.tearDown()
        server.close()
    }

    @Test
    fun contextMenuSyncUploadsTheRecordToTheCloud() {
        RecorderTestKit.workOnline()
        post("api/account/register", """{"email":"ann@shop.example","password":"secret-42"}""")
        app.settings2.AppSettings(context).generalSettings.setAutoSyncPelreLin(true)
        val id = RecorderTestKit.record("call.mp3", "+15550101")
        val activity = RecorderTestKit.launcher()
        assertEquals(1, RecorderTestKit.rows(activity, 1))
        RecorderTestKit.paid()

        RecorderTestKit.rowMenu(activity, id, R.id.sync_pelrelin) // signed out: the sign-in screen
        val signIn = Robolectric.buildActivity(AuthComposeActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get().window.decorView
        act(signIn, "email") { it[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ann@shop.example")) }
        act(signIn, "password") { it[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret-42")) }
        act(signIn, "sign_in") { it[SemanticsActions.OnClick].action!!.invoke() }
        waitFor(signIn) { app.settings.AppSettings(context).accessToken.isNotEmpty() }
        RecorderTestKit.rowMenu(activity, id, R.id.sync_pelrelin)

        assertEquals(WorkInfo.State.SUCCEEDED, RecorderTestKit.finished("sync_call_rec"))
        val kept = server.audioFiles("ann@shop.example").single()
        // The record now carries the guid the cloud gave it (the next pass leaves it out).
        assertEquals(1, context.contentResolver.query(RecordLinkRepository.detailUri, null, "IdCloudFile = ?", arrayOf(kept["guid"].asString), null)!!.count)
        assertEquals("+15550101", kept["contactPhone"].asString)
        assertEquals("\u0001\u0002\u0003", kept["audioFile"].asString)
    }

    private fun act(root: View, tag: String, action: (androidx.compose.ui.semantics.SemanticsConfiguration) -> Unit) {
        action(nodes(root, merged = false).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package app.account

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.R as AppR
import app.settings.AppSettings
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.application.framework.compose.profile.ProfileComposeActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HubTestKit.get
import start.HubTestKit.nodes
import start.HubTestKit.post
import start.HubTestKit.waitFor

/** H8 from Program 1's start: the home menu's Profile row opens the hub's profile, signed in with the kept account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApp::class)
class ProfileFromStartTest {
    private val server = CrmServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()

    @org.junit.Before
    fun resume() {
        start.ComposeMainThread.resume() // an earlier test's dropped post leaves Compose's main dispatcher waiting
        org.robolectric.util.ReflectionHelpers.setField(net.pelrelin.pelrelin_features.client.ApiHelper, "api", null) // a fresh hub client
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // what the screens left runs now
        stopKoin() // BasicApp starts Koin once per process
        server.close()
    }

    /** The profile's top-bar action (the lock) signs out: the kept token and password are gone. */
    @Test
    fun signsOut() {
        post("api/account/register", """{"email":"dan@shop.example","password":"secret-45"}""")
        AppSettings(app).apply { userEmail = "dan@shop.example"; setUserPassword("secret-45") } // kept from a sign-in (H1)
        val home = Program1Start.home()
        Program1Start.tapRow(home.get(), AppR.string.profileTitle)
        val root = Program1Start.next(ProfileComposeActivity::class.java).get().window.decorView
        waitFor { AppSettings(app).accessToken.isNotEmpty() && buttons(root).size >= 2 } // the silent sign-in on start
        // The top bar's action (its lock), the last button of the screen.
        buttons(root).last().config[SemanticsActions.OnClick].action!!.invoke()
        Program1Start.idle()
        assertEquals("", AppSettings(app).accessToken)
        assertTrue(AppSettings(app).userPassword.isEmpty())
    }

    /** H8 profile edit: a name typed into the profile's form and saved is the account's profile on the server (posted as a form). */
    @Test
    fun savesTheProfile() {
        val token = register("eva@shop.example")
        AppSettings(app).apply { userEmail = "eva@shop.example"; setUserPassword("secret-45") }
        Program1Start.tapRow(Program1Start.home().get(), AppR.string.profileTitle)
        val root = Program1Start.next(ProfileComposeActivity::class.java).get().window.decorView
        val fields = { nodes(root, merged = false).filter { it.config.getOrNull(SemanticsActions.SetText) != null } } // the name first (the e-mail above it is read-only)
        waitFor { AppSettings(app).accessToken.isNotEmpty() && fields().isNotEmpty() }
        fields().first().config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Ceilings Pro")) // the name
        val save = app.getString(res.R.string.buttonLabel)
        generateSequence(nodes(root, merged = false).first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == save } }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val mine = { get("api/profiles/my", token) }
        waitFor { "Ceilings Pro" in mine() }
        assertTrue(mine(), com.google.gson.JsonParser.parseString(mine()).asJsonObject["items"].asJsonArray.single().asJsonObject["name"].asString == "Ceilings Pro")
    }

    /** An account on the hub's server; its token. */
    private fun register(email: String): String {
        post("api/account/register", """{"email":"$email","password":"secret-45"}""")
        return com.google.gson.JsonParser.parseString(post("api/account/authenticate", """{"email":"$email","password":"secret-45"}""")).asJsonObject["access_token"].asString
    }

    private fun buttons(root: View) = nodes(root, merged = false).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null }
}

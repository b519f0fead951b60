package net.pelrelin.pelrelin_features.application.framework.compose.auth

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.settings.AppSettings
import com.google.firebase.FirebaseApp
import net.pelrelin.crmserver.CrmServer
import net.pelrelin.pelrelin_features.auth.Auth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HubTestKit.get
import start.HubTestKit.nodes

/** H1: on the server sign-in screen a new user registers; the app then logs in and keeps the server's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthComposeActivityTest {
    private val server = CrmServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        System.setProperty("pelrelin.api.url", server.url)
        FirebaseApp.initializeApp(app) // as the manifest's FirebaseInitProvider does at start
        // The Auth binding of the app's Koin module (app.di3): Auth(context, AppSettings).
        startKoin { modules(module { single<Context> { app }; single { AppSettings(get()) }; single { Auth(get(), get()) } }) }
    }

    @After
    fun tearDown() {
        // What the screen left on the main looper runs now: Robolectric drops it at the test's end, and Compose's one
        // main-thread dispatcher (AndroidUiDispatcher.Main, shared by the JVM's tests) would wait on the dropped post for
        // good, so no later test's screen would recompose after a state change.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        stopKoin()
        server.close()
    }

    @Test
    fun registerLogsInAndKeepsToken() {
        Robolectric.buildActivity(AuthComposeActivity::class.java).setup().use { controller ->
            signUp(controller.get().window.decorView, "ann@shop.example", "secret-42")
            val settings = AppSettings(app)
            val deadline = System.currentTimeMillis() + 10_000
            while (settings.accessToken.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue("token kept", settings.accessToken.isNotEmpty())
            assertEquals("ann@shop.example", settings.userEmail)
            // The kept token opens the account on the server.
            assertTrue(get("api/account/details", settings.accessToken).contains("ann@shop.example"))
        }
    }

    /** H1: the password a sign-in keeps for the silent sign-in reads back, while the preferences file holds it sealed. */
    @Test
    fun registerKeepsThePasswordSealed() {
        Robolectric.buildActivity(AuthComposeActivity::class.java).setup().use { controller ->
            signUp(controller.get().window.decorView, "dee@shop.example", "secret-42")
            val settings = AppSettings(app)
            start.HubTestKit.waitFor { settings.accessToken.isNotEmpty() }
            assertEquals("secret-42", settings.userPassword)
            val kept = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).all.values.map { it.toString() }
            assertTrue(kept.toString(), kept.none { "secret-42" in it })
        }
    }

    /** The sign-up form filled in and sent: its rules accepted. */
    private fun signUp(root: View, email: String, password: String) {
        click(root, "to_register")
        setText(root, "email", email)
        setText(root, "password", password)
        click(root, "rules")
        click(root, "sign_up")
    }

    /** H1: a password typed with a trailing space is registered trimmed, and the login that follows uses it so. */
    @Test
    fun registerWithATrailingSpaceInThePasswordLogsIn() {
        Robolectric.buildActivity(AuthComposeActivity::class.java).setup().use { controller ->
            signUp(controller.get().window.decorView, "cy@shop.example", "secret-42 ")
            val settings = AppSettings(app)
            start.HubTestKit.waitFor { settings.accessToken.isNotEmpty() }
            assertTrue("token kept", settings.accessToken.isNotEmpty())
        }
    }

    /** H1 reset password: the sign-in's forgot-password step sends the typed e-mail's reset request to the server. */
    @Test
    fun forgotPasswordAsksTheServerForAReset() {
        start.HubTestKit.post("api/account/register", """{"email":"bob@shop.example","password":"secret-42"}""")
        Robolectric.buildActivity(AuthComposeActivity::class.java).setup().use { controller ->
            val root = controller.get().window.decorView
            click(root, "to_forgot")
            setText(root, "email", "bob@shop.example")
            click(root, "send")
            start.HubTestKit.waitFor { server.resetRequests.isNotEmpty() }
            assertEquals(listOf("bob@shop.example"), server.resetRequests.toList())
        }
    }

    /** H1: the sign-in screen's cancel closes it with RESULT_CANCELED, so the caller does not take it for a sign-in. */
    @Test
    fun cancelIsNotReportedAsASignIn() {
        Robolectric.buildActivity(AuthComposeActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            nodes(activity.window.decorView).first { "Cancel" in start.HubTestKit.texts(it) && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("finished", activity.isFinishing)
            assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        }
    }

    private fun node(root: View, tag: String) =
        nodes(root, merged = false).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun click(root: View, tag: String) {
        node(root, tag).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun setText(root: View, tag: String, text: String) {
        node(root, tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/*
 * Hosts ProfileSheetContent alone in a one-route NavHost on a bare ComponentActivity, backed by a
 * Koin graph built just for this test, and checks the texts it draws while nothing in AppSettings
 * marks a sign-in. Koin has to be running before MainViewModel and the screen resolve their
 * dependencies, and it is stopped after each test so the next setUp can start it again.
 */
package app.ui.compose

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.main.MainViewModel
import app.settings.AppSettings
import net.pelrelin.pelrelin_features.auth.Auth
import org.junit.After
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
import org.robolectric.annotation.Config
import start.HubTestKit.texts

/** H8: the hub's profile route (MainNavGraphBuilder's "profile_screen") shows the profile screen; signed out, it offers the sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSheetContentTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Auth is the only binding built from others: its two constructor arguments come through
        // get() from the Context and AppSettings bindings above it.
        startKoin { modules(module { single<Context> { app }; single { AppSettings(get()) }; single { Auth(get(), get()) } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun offersSignInWhenSignedOut() {
        // The view model is built directly, not taken from Koin, so each test gets its own
        // instance.
        val viewModel = MainViewModel()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent {
                val host = rememberNavController()
                // The start destination is the only route, so the profile screen is composed at
                // once, with no navigation call.
                NavHost(host, "profile_screen") {
                    // The screen gets the activity, the NavGraphBuilder receiver and the route's
                    // back-stack entry, as it would from the hub's graph.
                    composable("profile_screen") { entry -> ProfileSheetContent(viewModel, host, controller.get(), this, entry) }
                }
            }
            val shown = texts(controller.get().window.decorView, editable = true)
            // Both texts must be present; the failure message prints everything that was found.
            assertTrue(shown.toString(), "Profile" in shown && "Activity settings click to sign in" in shown)
        }
    }
}

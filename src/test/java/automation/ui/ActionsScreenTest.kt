package automation.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.main.MainViewModel
import app.settings.AppSettings
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.Screen
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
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
import start.HubTestKit.nodes

/** H7: the hub's actions screen (MainScreen's ACTIONS_SCREEN) lists the main screen's server-described actions; a tapped link action
 *  opens its link (ActionsScreen -> MainActionsView -> BuildActionsMenu -> handleMenuItemClick -> handleTargetAction). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionsScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startKoin { modules(module { single<Context> { app }; single { AppSettings(get()) }; single { Auth(get(), get()) } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun tappedLinkActionOpensItsLink() {
        val viewModel = MainViewModel()
        val link = MenuItem(title = "Price list online", mobileTargetAction = TargetAction(pathToAction = "https://example.com/prices", type = TargetType.OPEN_EXTERNAL_LINK.value))
        viewModel.screens.add(Screen(gId = "main_screen", actions = listOf(link)))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent {
                ActionsScreen.Content(viewModel, rememberCoroutineScope(), rememberScaffoldState(),
                    rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), rememberNavController(), null, currentComposer, 0, 0x20)
            }
            nodes(controller.get().window.decorView)
                .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Price list online" } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            val opened = shadowOf(controller.get()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened?.action)
            assertTrue(opened.toString(), opened.dataString == "https://example.com/prices")
        }
    }
}

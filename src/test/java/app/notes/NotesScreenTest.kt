package app.notes

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import app.main.MainViewModel
import app.settings.AppSettings
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.auth.Auth
import org.junit.After
import org.junit.Assert.assertEquals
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

/** H3: the hub's notes list shows the loaded notes as cards, and the search text narrows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The Auth binding of the app's Koin module (app.di3), which MainViewModel reads its AppSettings through.
        startKoin { modules(module { single<Context> { app }; single { AppSettings(get()) }; single { Auth(get(), get()) } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun listsNotesAndSearches() {
        val viewModel = MainViewModel()
        listOf("Kitchen ceiling", "Hall lights").forEach { title ->
            viewModel.notes.add(Note().apply { this.title = title; folderId = "f1" })
        }
        assertEquals(listOf("Hall lights", "Kitchen ceiling"), shownTitles(viewModel))
        viewModel.menuState.searchQuery.value = " hall "
        assertEquals(listOf("Hall lights"), shownTitles(viewModel))
    }

    /** The note titles the notes screen shows for the view model's notes and search text. */
    private fun shownTitles(viewModel: MainViewModel) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { BuildNotesScreen(viewModel, rememberNavController(), showSearch = true) }
            texts(controller.get().window.decorView).filter { it == "Kitchen ceiling" || it == "Hall lights" }.sorted()
        }
}

package app.compose.people

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.HubTestKit.nodes

/** H3: a note's comments list shows its comments, and the comment editor sends a typed comment as a new comment of the note. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentsScreenTest {
    @Test
    fun showsAndSendsComments() {
        val sent = mutableListOf<CreateCommentApi>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { BuildCommentsList(entityGuid = "n1", items = listOf(CommentApi("c1", body = "Measure again"))) }
            assertTrue(nodes(controller.get().window.decorView, merged = false, frames = 100).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Measure again" } })
        }
        // The editor the comment sheet shows, with a new comment of the note typed in: its send button sends it.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { BuildCommentEditSection(CreateCommentApi(null, entityGuid = "n1", body = "Call the client"), onChange = { sent += it }) }
            nodes(controller.get().window.decorView, merged = false, frames = 100).single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertEquals(listOf("Call the client" to "n1"), sent.map { it.body to it.entityGuid })
        assertNotNull(sent.single().created)
    }
}

package app.compose.people

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** H3: a note's comments list shows its comments, and the comment editor sends a typed comment as a new comment of the note. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentsScreenTest {
    @Test
    fun showsAndSendsComments() {
        val sent = mutableListOf<CreateCommentApi>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { BuildCommentsList(entityGuid = "n1", items = listOf(CommentApi("c1", body = "Measure again"))) }
            assertTrue(nodes(controller.get().window.decorView).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Measure again" } })
        }
        // The editor the comment sheet shows, with a new comment of the note typed in: its send button sends it.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { BuildCommentEditSection(CreateCommentApi(null, entityGuid = "n1", body = "Call the client"), onChange = { sent += it }) }
            nodes(controller.get().window.decorView).single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertEquals(listOf("Call the client" to "n1"), sent.map { it.body to it.entityGuid })
        assertNotNull(sent.single().created)
    }

    private fun nodes(view: View): List<SemanticsNode> {
        // A state change recomposes on the next frame, so the clock goes on by a few frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (view is ViewRootForTest) return view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i)).let { if (it.isNotEmpty()) return it }
        return emptyList()
    }
}

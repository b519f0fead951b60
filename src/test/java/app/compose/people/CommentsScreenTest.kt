package app.compose.people

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** H3: a note's comments list shows its comments, and a typed comment is sent as a new comment of that note. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentsScreenTest {
    @Test
    fun showsAndSendsComments() {
        val sent = mutableListOf<CreateCommentApi>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent {
                BuildCommentsList(entityGuid = "n1", items = listOf(CommentApi("c1", body = "Measure again")), onCommentNew = { sent += it })
            }
            val root = controller.get().window.decorView
            assertTrue(nodes(root).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Measure again" } })
            nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Call the client"))
            nodes(root).single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Call the client" to "n1"), sent.map { it.body to it.entityGuid })
        assertEquals(null, sent.single().id)
    }

    private fun nodes(view: View): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        if (view is ViewRootForTest) return view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i)).let { if (it.isNotEmpty()) return it }
        return emptyList()
    }
}

/*
 * Renders a single call record row inside a bare Robolectric activity. It then finds the row's
 * texts through Compose semantics. The test passes only if the number text starts at or below the
 * bottom edge of the name text.
 */
package app.compose.singletons

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.data.Track
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.HubTestKit.nodes

/** The hub's call records list (CallRecordsScreen): a record's row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallRecordsScreenTest {
    /** The subscriber's number stands on its own line below the row's name, as the history rows show theirs. */
    @Test
    fun numberIsOnItsOwnLineBelowTheName() {
        // Only the folder and file path are set. The lookups below expect the row to show the
        // first as the name and the second as the number.
        val record = Track().apply { setFolder("Anna"); setFilePath("+15550101") }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent {
                // The row function is called directly, with the current composer and explicit
                // integer arguments, four no-op callbacks and every flag false.
                CallRecordsScreen.buildCallRecordRow(record, {}, {}, {}, {}, false, false, false, false, currentComposer, 0, 0)
            }
            // Unmerged semantics keep each text as its own node, so the name and the number get
            // separate bounds instead of one merged row node.
            val texts = nodes(controller.get().window.decorView, merged = false)
            // first throws if no unmerged node carries exactly that text, so a missing text fails
            // the test before any position is compared.
            fun bounds(text: String) = texts.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
            val name = bounds("Anna")
            val number = bounds("+15550101")
            // Both rectangles are in root coordinates. Touching edges (top equal to bottom) pass,
            // while a side-by-side layout puts the number's top above the name's bottom and fails.
            assertTrue("name $name, number $number", number.top >= name.bottom)
        }
    }
}

/*
 * Composes the entities list and the entity details screen directly on a bare ComponentActivity
 * from hand-built Entity and Attribute objects, then reads the Compose semantics tree to see what
 * was drawn. The list test finds the clickable node that carries "Lamps", invokes its OnClick
 * action, and checks that the callback got the entity whose gId is "e2". The details test checks
 * only the texts that are shown.
 */
package app.ui.entitydetails

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.TypeAttribute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HubTestKit.nodes
import start.HubTestKit.texts

/** H6 (entities): the entities list (EntitiesComposeActivity's start screen) shows the entities and hands a tapped one on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntitiesScreenTest {
    @Test
    fun listsEntitiesAndOpensTheTappedOne() {
        val ceilings = Entity().apply { gId = "e1"; title = "Ceilings" }
        val lamps = Entity().apply { gId = "e2"; title = "Lamps" }
        // Set only by the fifth argument's lambda; it stays null if the click never reaches that
        // callback, and the final assertion then fails.
        var opened: Entity? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent {
                // Only one lambda records anything; the others are no-ops, so a click routed to
                // any other callback leaves opened null.
                EntitiesScreen.buildEntitiesScreen(listOf(ceilings, lamps), rememberScaffoldState(), null, {}, { opened = it }, {}, {}, {}, currentComposer, 8, 4)
            }
            // Flattens the Text values of every semantics node into one list, so a failing
            // assertion prints everything on screen.
            val texts = nodes(controller.get().window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            assertTrue(texts.toString(), texts.contains("Ceilings") && texts.contains("Lamps"))
            // The node must have both an OnClick action and the "Lamps" text, so neither the
            // Ceilings row nor a text-only node is picked.
            nodes(controller.get().window.decorView)
                .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Lamps" } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Lets work posted by the click run before opened is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("e2", opened?.gId)
        }
    }

    @Test
    fun detailsPreviewShowsTheTextAttributesBesideAYesNoOne() {
        val ceilings = Entity().apply { gId = "e1"; title = "Ceilings" }
        // A BOOL attribute with no value, set beside a plain attribute whose value is "White".
        val glossy = Attribute().apply { gId = "a1"; title = "Glossy"; typeAttribute = TypeAttribute.BOOL }
        val colour = Attribute().apply { gId = "a2"; title = "Colour"; value = "White" }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { BuildEntityDetailsScreen(ceilings, listOf(glossy, colour)) }
            val texts = texts(controller.get().window.decorView, editable = true)
            // Only the text attribute's title and value are asserted; how the BOOL attribute is
            // drawn is not checked.
            assertTrue(texts.toString(), texts.contains("Colour") && texts.contains("White"))
        }
    }
}

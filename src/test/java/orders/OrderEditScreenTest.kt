package orders

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.pelrelin.pelrelin_features.client.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.HubTestKit.nodes

/** V11: the console order editor shows an order's fields, and Save hands the edited order on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderEditScreenTest {
    @Test
    fun showsAndSavesOrder() {
        val order = OrderApi().apply { gId = "o1"; customerEmail = "user@mail.example"; sku = "subs_forever" }
        var saved: OrderApi? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { OrderEditScreen(order, onClickSave = { saved = it }) }
            val nodes = nodes(controller.get().window.decorView)
            val texts = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty() }
            assertTrue(texts.containsAll(listOf("user@mail.example", "subs_forever")))
            nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" } }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertSame(order, saved)
        assertEquals("subs_forever", saved!!.sku)
    }
}

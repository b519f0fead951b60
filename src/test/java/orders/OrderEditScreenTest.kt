package orders

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import net.pelrelin.pelrelin_features.client.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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

    private fun nodes(view: View): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        if (view is ViewRootForTest) return view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i)).let { if (it.isNotEmpty()) return it }
        return emptyList()
    }
}

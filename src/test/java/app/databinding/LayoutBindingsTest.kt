/*
 * Inflates layouts under the app theme and builds binding classes directly over the inflated
 * roots. One test checks that each bound property points at the view with the expected id. The
 * other checks that the expandable list binding's expanded and selected flags set its views'
 * visibility once pending bindings are executed.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.res.LayoutIds
import app.res.R
import app.res.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Bindings of layouts no job opens yet, each inflated from its layout and bound to its own views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {
    /**
     * Wrapping the application context in AppTheme lets theme attributes in the layouts resolve
     * during inflation.
     */
    private fun inflater() =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun buttonGroupTitleAndMessageAreTheirOwnViews() {
        val root = inflater().inflate(LayoutIds.FRAGMENT_PROFILE_PRECONFIG, null)
        val binding = ButtonGroupBindingImpl(null, root)

        assertEquals(ViewIds.groupTitle, binding.titleText.id)
        assertEquals(ViewIds.groupText, binding.messageText.id)
        assertEquals(ViewIds.groupButton, binding.confirmButton.id)
    }

    @Test
    fun expandableListFlagsEachDriveTheirOwnViews() {
        val root = inflater().inflate(LayoutIds.ACTIVITY_PRICE_CHOICE, null)
        val binding = ExpandableListBinding2(null, root)
        // Flag changes reach the views only when pending bindings are executed, so every setter
        // below is followed by this call before any visibility is read.
        binding.executePendingBindings()
        // With neither flag set, the item list starts hidden.
        assertEquals(View.GONE, binding.itemList.visibility)

        // Expanded alone shows the title and the list and hides the subtitle.
        binding.setExpanded(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.titleView.visibility)
        assertEquals(View.GONE, binding.subtitleView.visibility)
        assertEquals(View.VISIBLE, binding.itemList.visibility)

        // Selected takes over while expanded is still true: the subtitle shows, and the title and
        // list hide.
        binding.setSelected(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.subtitleView.visibility)
        assertEquals(View.GONE, binding.titleView.visibility)
        assertEquals(View.GONE, binding.itemList.visibility)
    }
}

/*
 * Click handler for one pager page: it starts a scroll to that page in the given scope, then
 * reports the page number to onPageSelected.
 */
package app.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

internal class PageSelectAction(
    private val scope: CoroutineScope,
    private val onPageSelected: (Int) -> Unit,
    private val page: Int,
    private val pagerState: PagerState,
) : () -> Unit {

    override fun invoke() {
        onPageClick()
    }

    fun onPageClick() {
        // launch returns at once, so onPageSelected runs before the scroll completes; scrollToPage
        // jumps without animation.
        scope.launch {
            pagerState.scrollToPage(page)
        }
        onPageSelected(page)
    }
}

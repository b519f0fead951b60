package app.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sd.f_2

internal class PageSelectAction(
    private val scope: CoroutineScope,
    private val onPageSelected: (Int) -> Unit,
    private val page: Int,
    private val pagerState: f_2,
) : () -> Unit {

    override fun invoke() {
        onPageClick()
    }

    fun onPageClick() {
        // The launched call runs asynchronously, so onPageSelected fires before the pager has
        // finished moving to the page.
        scope.launch {
            pagerState.i(page)
        }
        onPageSelected(page)
    }
}

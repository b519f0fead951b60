/*
 * Jumps the pager to a fixed page in a new coroutine, then reports that page number to the
 * callback.
 */
package app.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

internal class ScrollAndNotifyAction(
	private val scope: CoroutineScope,
	private val callback: (Int) -> Unit,
	private val page: Int,
	private val pagerState: PagerState,
) : () -> Unit {
	override fun invoke() {
		scope.launch {
			pagerState.scrollToPage(page) // as PageSelectAction
		}
		// Called right after launch, not after the scroll, so it may run before the pager has
		// moved.
		callback(page)
	}
}

/*
 * Launches a coroutine in the given scope that jumps the pager to a fixed page without animation;
 * invoke returns without waiting for the scroll.
 */
package app.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

internal class LaunchPagerScrollAction(
	private val scope: CoroutineScope,
	private val pagerState: PagerState,
	private val page: Int,
) : () -> Unit {
	override fun invoke() {
		scope.launch {
			pagerState.scrollToPage(page) // as PageSelectAction
		}
	}
}

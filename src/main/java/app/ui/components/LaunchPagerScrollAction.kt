package app.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sd.f_2

internal class LaunchPagerScrollAction(
	private val scope: CoroutineScope,
	private val pagerState: f_2,
	private val page: Int,
) : () -> Unit {
	override fun invoke() {
		// The scroll is a suspend call, so it runs in the given scope and invoke returns at once.
		scope.launch {
			pagerState.i(page)
		}
	}
}

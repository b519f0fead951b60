package app.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sd.f_2

internal class ScrollAndNotifyAction(
	private val scope: CoroutineScope,
	private val callback: (Int) -> Unit,
	private val page: Int,
	private val pagerState: f_2,
) : () -> Unit {
	override fun invoke() {
		scope.launch {
			// Scrolling is launched and not awaited, so the callback runs with the page number
			// before the scroll ends.
			pagerState.i(page)
		}
		callback(page)
	}
}

// Stands for accompanist pager and pager-indicators (not served here): HorizontalPager, its state and the tab
// indicator offset, on Compose foundation's pager.
package com.google.accompanist.pager

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@RequiresOptIn
annotation class ExperimentalPagerApi

class PagerState internal constructor() {
    internal var pageCount by mutableIntStateOf(0)
    internal lateinit var pager: androidx.compose.foundation.pager.PagerState
    val currentPage: Int get() = pager.currentPage
    suspend fun animateScrollToPage(page: Int) = pager.animateScrollToPage(page)
}

@Composable
fun rememberPagerState(initialPage: Int = 0): PagerState {
    val state = remember { PagerState() }
    state.pager = androidx.compose.foundation.pager.rememberPagerState(initialPage) { state.pageCount }
    return state
}

interface PagerScope { val currentPage: Int }

@Composable
fun HorizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(),
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    state.pageCount = count
    val scope = object : PagerScope { override val currentPage get() = state.currentPage }
    androidx.compose.foundation.pager.HorizontalPager(state.pager, modifier) { page -> scope.content(page) }
}

/**
 * Here the indicator jumps straight to the tab at currentPage, while accompanist's version slides
 * and resizes it between neighbouring tabs as a page is dragged.
 */
fun Modifier.pagerTabIndicatorOffset(pagerState: PagerState, tabPositions: List<TabPosition>): Modifier =
    with(TabRowDefaults) { this@pagerTabIndicatorOffset.tabIndicatorOffset(tabPositions[pagerState.currentPage]) }

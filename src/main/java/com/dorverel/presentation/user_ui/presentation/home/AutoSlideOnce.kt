/*
 * Suspends for the given duration and then animates the pager one page forward. After the scroll
 * animation finishes, it inverts the shared Boolean flag.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun autoSlideOnce(
    autoSlideDuration: Long,
    pagerState: PagerState,
    autoSlidingCarouselFlag: MutableState<Boolean>
) {
    delay(autoSlideDuration)
    // With 3 pages, page 1 moves to 2 and page 2 wraps to 0.
    val nextPage = if (pagerState.currentPage < pagerState.pageCount - 1) pagerState.currentPage + 1 else 0
    pagerState.animateScrollToPage(nextPage)
    autoSlidingCarouselFlag.value = !autoSlidingCarouselFlag.value
}

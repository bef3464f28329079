/*
 * Acts as a no-argument callback that, each time it is invoked, animates the list back to its
 * first item.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchScroll(
    private val scope: CoroutineScope,
    private val listState: LazyListState
): () -> Unit {
    override fun invoke() {
        launchScroll()
    }

    private fun launchScroll() {
        // The scroll suspends, so it runs in a new coroutine and invoke returns at once.
        scope.launch {
            listState.animateScrollToItem(0)
        }
    }
}

/*
 * Wraps content in a Material 3 pull-to-refresh box whose indicator is driven by local state, not
 * by the caller. A pull sets the refreshing flag, and a coroutine waits the given delay, clears
 * the flag and then invokes the callback. The spinner therefore shows for a fixed time, however
 * long the caller's work takes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun RefresherScreen(
    refresherDelay:Long = 500,
    onSwiped: (() -> Unit),
    indicatorColor: Color = PullToRefreshDefaults.indicatorColor,
    containerColor: Color = PullToRefreshDefaults.containerColor,
    content: @Composable (Dp) -> Unit,
) {
    // This scope is tied to the composition, so leaving it cancels a pending delay and onSwiped is
    // then never called.
    val scope = rememberCoroutineScope()
    val refreshState = rememberPullToRefreshState()
    // Only this composable can read or set this flag, so the indicator never reflects the caller's
    // real loading progress.
    var isRefreshing by remember { mutableStateOf(false) }

    LaunchedEffect(isRefreshing) {
    }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            scope.launch {
                // With the 500 ms default, a pull shows the indicator for half a second; onSwiped
                // runs only after the flag is cleared.
                delay(refresherDelay)
                isRefreshing = false
                onSwiped()
            }
        },
        modifier = Modifier,
        state = refreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = refreshState,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = containerColor,
                color = indicatorColor,
            )
        },
        // the content always receives a fixed 100.dp
        content = { content(100.dp) },
    )
}

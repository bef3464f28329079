package com.dorverel.util

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Pull-to-refresh frame of the list screens: a pull calls onRefresh. The screens show their own
 * loading state, so the indicator is not held while they reload.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshScreen(onRefresh: () -> Unit, content: @Composable () -> Unit) {
    PullToRefreshBox(isRefreshing = false, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
        content()
    }
}

/*
 * Shows the system status bar only while a lazy list sits at its very top, and hides it as soon as
 * the list scrolls away.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun HideStatusBarWhenScrollDown(listState: LazyListState) {
    val systemUiController = rememberSystemUiController()

    val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    val firstVisibleItemScrollOffset by remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }

    // The effect restarts whenever either key changes. Index 0 with offset 5, for example, already
    // counts as scrolled and hides the bar.
    LaunchedEffect(firstVisibleItemIndex, firstVisibleItemScrollOffset) {
        if (firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0) {
            systemUiController.isStatusBarVisible = true
        } else {
            systemUiController.isStatusBarVisible = false
        }
    }
}

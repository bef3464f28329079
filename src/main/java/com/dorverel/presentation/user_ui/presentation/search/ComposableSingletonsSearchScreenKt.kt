package com.dorverel.presentation.user_ui.presentation.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Holds the search icon lambda as one shared instance, so each use reuses the same object instead
 * of allocating another.
 */
object ComposableSingletonsSearchScreenKt {
    // Gray search icon shown as the leading icon of the search field
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Search,
            null,
            tint = Color.Gray
        )
    }
}

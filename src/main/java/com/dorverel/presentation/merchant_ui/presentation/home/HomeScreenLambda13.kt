/*
 * A lazy-list item with no index parameter that holds an empty 100dp-tall spacer; it draws nothing
 * and only reserves 100dp of vertical room.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint")
internal val lambda13: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(
            100.dp,
        ),
    )
}

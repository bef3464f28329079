/*
 * A lazy-list item with no index parameter that holds an empty 60dp-tall spacer, reserving
 * vertical room in the list without drawing anything.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint")
internal val lambda11: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(
            60.dp,
        ),
    )
}

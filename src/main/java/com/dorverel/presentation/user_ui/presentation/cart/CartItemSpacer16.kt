/*
 * Supplies a fixed 16 dp vertical gap as a composable lambda for lazy list items.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * It needs a LazyItemScope receiver, so it fits item slots of a lazy list.
 */
val cartItemSpacer16: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}

/*
 * Supplies a second 16 dp vertical gap for lazy list items, with a body identical to
 * cartItemSpacer16, so editing one leaves the other unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val cartItemSpacer16Second: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}

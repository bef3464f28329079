package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable

/** Shows [content] only while [isVisible]. */
@Composable
fun ContentVisibility(isVisible: Boolean, content: @Composable () -> Unit) {
    if (isVisible) content()
}

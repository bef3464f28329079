package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable

// Renders nothing.
private val lambda1: @Composable (() -> Unit) = {
}

// Renders nothing.
private val lambda2: @Composable (() -> Unit) = {
}

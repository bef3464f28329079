/*
 * Exposes a composable lambda that hosts snackbars from the given SnackbarHostState, so they
 * appear wherever this content is placed.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal class SnackbarHostContent(private val hostState: SnackbarHostState) {
    val content: @Composable () -> Unit = {
        SnackbarHost(hostState)
    }
}

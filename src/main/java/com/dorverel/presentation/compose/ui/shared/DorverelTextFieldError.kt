/*
 * Renders the given error content directly, adding no layout or styling.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable

@Composable
fun DorverelTextFieldError(
    error: @Composable () -> Unit
) {
    error()
}

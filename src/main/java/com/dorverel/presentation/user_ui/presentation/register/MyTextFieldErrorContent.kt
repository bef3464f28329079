/*
 * Renders the supplied error slot as it is, with no layout or styling of its own.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.Composable

@Composable
internal fun MyTextFieldErrorContent(error: @Composable () -> Unit) {
    error()
}

package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.Composable

/**
 * Holds the error composable and draws it unchanged when invoked.
 */
internal class MyTextFieldErrorContent(
    private val error: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        error()
    }
}

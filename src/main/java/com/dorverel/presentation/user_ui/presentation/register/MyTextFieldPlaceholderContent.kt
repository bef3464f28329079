/*
 * Wraps a placeholder composable as a callable object that just renders that placeholder,
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.Composable

internal class MyTextFieldPlaceholderContent(
    private val placeHolder: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        placeHolder()
    }
}

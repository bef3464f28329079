/*
 * Wraps a composable placeholder in a function object that just calls it, so it can be passed as a
 * class instance.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.Composable

private class RegisterScreenMyTextFieldPlaceHolder(private val placeHolder: @Composable () -> Unit):
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        placeHolder()
    }
}

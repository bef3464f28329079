/*
 * Stores each new code string in codeState, replacing the old value so that Compose readers of
 * that state recompose.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.runtime.MutableState

private class CodeTextChange(
    private val codeState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(code: String) {
        codeState.value = code
    }
}

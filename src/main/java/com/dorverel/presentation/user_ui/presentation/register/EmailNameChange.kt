/*
 * Text-change callback that forwards each new email value, unchanged, to the delegate's
 * onEmailNameChange.
 */
package com.dorverel.presentation.user_ui.presentation.register

internal class EmailNameChange( private val delegate: RegisterScreenDelegate) : (String) -> Unit {
    override fun invoke(value: String) {
        delegate.onEmailNameChange(value)
    }
}

/*
 * Dismiss callback that closes the sheet by passing false to delegate.updateSheetState.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

private class SecondContentSheetDismiss(
    private val delegate: PasswordScreenDelegate
) : Function0<Unit> {
    override fun invoke() = delegate.updateSheetState(false)
}

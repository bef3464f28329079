/*
 * Wraps the done callback as a Function0, so each call to the instance simply forwards to
 * onClickSuccessDone.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

private class ChangePasswordScreenContentSuccessDone(
    private val onClickSuccessDone: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onClickSuccessDone()
    }
}

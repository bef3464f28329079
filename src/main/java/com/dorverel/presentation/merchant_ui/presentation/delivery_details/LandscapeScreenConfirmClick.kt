/*
 * Forwards a no-argument confirm callback unchanged each time it is invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

private class LandscapeScreenConfirmClick(
    private val onClickConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickConfirm()
    }
}

/*
 * Forwards a no-argument back-click callback unchanged each time it is invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

private class LandscapeScreenBackClick(
    private val onClickBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickBack()
    }
}

/*
 * Forwards a back click to the supplied handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

internal class PortraitBackClickLambda(
    private val onClickBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        this.onClickBack.invoke()
    }
}

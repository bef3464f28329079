/*
 * Takes whether the place is receiving orders and writes it into the screen state through
 * ReceivingOrdersStatusState.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class PlaceReceivingOrdersStatusHandler(private val viewModel: PlaceHomeScreenVM): (Boolean) -> Unit {
    override fun invoke(isReceiving: Boolean) {
        viewModel.setState(ReceivingOrdersStatusState(isReceiving))
    }
}

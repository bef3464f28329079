/*
 * Adapts the view model into a plain event callback, passing every event unchanged to
 * ProductAvailabilityVM.onEvent.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

internal class ProductAvailabilityEventHandler(
    private val viewModel: ProductAvailabilityVM
) : (ProductAvailabilityEvent) -> Unit {
    override fun invoke(event: ProductAvailabilityEvent) {
        viewModel.onEvent(event)
    }
}

/*
 * Turns a save click into an OnClickSave event passed to the given handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

internal class ProductAvailabilitySaveClick(
    private val onEvent: (ProductAvailabilityEvent) -> Unit,
) : () -> Unit {

    override fun invoke() = onEvent(ProductAvailabilityEvent.OnClickSave)
}

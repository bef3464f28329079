/*
 * Function object that calls the wrapped navigateUp callback each time it is invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

private class DeliveryDetailsNavigateUpHandler(
    private val navigateUp: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateUp()
    }
}

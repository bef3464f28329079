/*
 * Wraps a no-argument callback as a function object that forwards each call unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

private class AllPlacesUpdateAction(
    private val onAllPlacesUpdate: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAllPlacesUpdate()
    }
}

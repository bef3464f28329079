/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

private object DeliveryDetailsNoOp : () -> Unit {
    override fun invoke() = Unit
}

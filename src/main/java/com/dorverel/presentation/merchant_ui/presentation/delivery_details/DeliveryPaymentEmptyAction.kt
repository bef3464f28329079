/*
 * A shared no-op action that does nothing when invoked and returns Unit.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

internal val DeliveryPaymentEmptyAction = { }

/*
 * Builds a click callback that sends the confirm-password visibility toggle event when invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

private fun ConfirmPasswordVisibilityAction(
    onEvent: (AddDeliveryFormEvent) -> Unit
): () -> Unit = {
    onEvent(AddDeliveryFormEvent.OnChangeVisibilityConfirmPassword)
}

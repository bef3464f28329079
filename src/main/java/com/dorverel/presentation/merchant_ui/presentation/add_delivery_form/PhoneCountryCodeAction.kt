/*
 * Builds a callback that emits the country-code change event when invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

private fun PhoneCountryCodeAction(
    onEvent: (AddDeliveryFormEvent) -> Unit
): () -> Unit = {
    onEvent(AddDeliveryFormEvent.OnChangeCountryCode)
}

/*
 * An event callback that ignores every form event it receives.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

private val AddDeliveryFormScreenPreviewEventHandler: (AddDeliveryFormEvent) -> Unit = {}

/*
 * Adapts the view model into an event callback for order rows.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

internal fun OrderItemEventForwarder(
    prepareVM: PrepareOrderVM
): (PrepareOrderEvents) -> Unit = { event ->
    prepareVM.onEvent(event)
}

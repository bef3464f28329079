/*
 * Adapter, shaped as a lambda, that hands every cashback event unchanged to the view model's
 * onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

class CashbackEventHandler(
    private val cashBackVM: CashBackVM
) : (CashbackMoreEvent) -> Unit {
    override fun invoke(event: CashbackMoreEvent) {
        cashBackVM.onEvent(event)
    }
}

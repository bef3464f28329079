/*
 * Hands each event from a paginated cashback row unchanged to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

class CashbackPaginatedEventHandler(
    private val cashBackVM: CashBackVM
) : (CashbackMoreEvent) -> Unit {
    override fun invoke(event: CashbackMoreEvent) {
        cashBackVM.onEvent(event)
    }
}

/*
 * Sends a SwipeToRefresh event to the view model each time it is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

class SwipeToRefreshAction(
    private val cashBackVM: CashBackVM
) : () -> Unit {
    override fun invoke() {
        cashBackVM.onEvent(CashbackMoreEvent.SwipeToRefresh)
    }
}

/*
 * Sends the same SwipeToRefresh event as SwipeToRefreshAction to the view model when invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

class SwipeToRefreshEmptyAction(

    private val cashBackVM: CashBackVM
) : () -> Unit {
    override fun invoke() {
        cashBackVM.onEvent(CashbackMoreEvent.SwipeToRefresh)
    }
}

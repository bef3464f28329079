/*
 * Passes a back press to the view model as a BackNavigation event.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

class BackNavigationAction(
    private val cashBackVM: CashBackVM
) : () -> Unit {
    override fun invoke() {
        cashBackVM.onEvent(CashbackMoreEvent.BackNavigation)
    }
}

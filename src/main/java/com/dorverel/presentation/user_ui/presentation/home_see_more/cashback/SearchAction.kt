/*
 * Wraps the typed keyword in a Search event and sends it to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

class SearchAction(
    private val cashBackVM: CashBackVM
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        cashBackVM.onEvent(CashbackMoreEvent.Search(keyword))
    }
}

/*
 * Wraps each keyword it receives in a SearchOnCashback event sent to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

private class NearestCashbackOnSearch(private val cashbackVM: NearestCashbackVM) :
    (String) -> Unit {
    override fun invoke(keyword: String) = cashbackVM.onEvent(NearestCashbackEvents.SearchOnCashback(keyword))
}

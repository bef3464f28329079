/*
 * Wraps the view model as a callback that sends OnSwipeToRefresh when invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

private class NearestCashbackOnRefresh(private val cashbackVM: NearestCashbackVM) : () -> Unit {
    override fun invoke() = cashbackVM.onEvent(NearestCashbackEvents.OnSwipeToRefresh)
}

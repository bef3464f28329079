/*
 * Adapts the view model to a no-argument callback that sends OnClickBack when invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

private class NearestCashbackOnBack(private val cashbackVM: NearestCashbackVM) : () -> Unit {
    override fun invoke() = cashbackVM.onEvent(NearestCashbackEvents.OnClickBack)
}

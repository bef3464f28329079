/*
 * When invoked, sends OnSwipeToRefresh to PartnerVM, taking no arguments.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

internal class PartnersRefreshHandlerAlt(private val partnerVM: PartnerVM) : () -> Unit {
    override fun invoke() { partnerVM.onEvent(PartnersEvents.OnSwipeToRefresh) }
}

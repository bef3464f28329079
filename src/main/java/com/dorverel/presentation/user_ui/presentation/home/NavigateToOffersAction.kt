/*
 * Click handler that passes the current item's offer id to the delegate's offers-screen
 * navigation; both the offer and its id must be non-null.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.wallet.cashback.Cashback

class NavigateToOffersAction(
    private val delegate: HomeScreenDelegate,
    private val currentItem: Cashback,
) : () -> Unit {
    override fun invoke() {
        val id = currentItem.cashbackOffer?.id
        delegate.navToOffersScreen(id!!)
    }
}

/*
 * Sends the delegate to the offers screen for the place's cashback offer id. A null offer or id
 * throws NullPointerException.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.top_places.Place

internal class NavToOffersAction(

    private val delegate: HomeScreenDelegate,
    private val currentItem: Place

) : Function0<Unit> {

    override fun invoke() {
        delegate.navToOffersScreen(currentItem.cashbackOffer?.id!!)
    }
}

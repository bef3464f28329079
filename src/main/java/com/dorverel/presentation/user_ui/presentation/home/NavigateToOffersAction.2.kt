/*
 * Click callback that opens the offers screen with the place's cashback offer id; when the place
 * has no cashback offer, it does nothing.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.top_places.Place

internal class NavigateToOffersAction(
    private val currentItem: Place,
    private val delegate: HomeScreenDelegate,
) : Function0<Unit> {
    override fun invoke() {
        if (currentItem.cashbackOffer != null) {
            val delegate2 = delegate
            val id = currentItem.cashbackOffer?.id
            delegate2.navToOffersScreen(id!!)
        }
    }
}

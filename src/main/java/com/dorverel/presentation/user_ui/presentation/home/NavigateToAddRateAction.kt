/*
 * Click callback that opens the add-rate screen through the delegate, passing the place's merchant
 * name as text, its id and 0.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.top_places.Place

internal class NavigateToAddRateAction(private val currentItem: Place, private val delegate: HomeScreenDelegate) :
    Function0<Unit> {
    override fun invoke() {
        delegate.navToAddRateScreen(currentItem.merchantName.toString(), currentItem.id, 0)
    }
}

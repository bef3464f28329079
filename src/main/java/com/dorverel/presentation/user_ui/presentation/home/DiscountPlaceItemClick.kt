/*
 * Binds one place item so an index-only click emits OnClickDiscountPlacesItem with that index and
 * the item's merchant name.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PlaceHomeItem

class DiscountPlaceItemClick(
    private val onEvent: (UserHomeEvent) -> Unit,
    private val item: PlaceHomeItem
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onEvent(
            UserHomeEvent.OnClickDiscountPlacesItem(index, item.merchantName)
        )
    }
}

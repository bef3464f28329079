/*
 * Shows the gift at a given list index as a ListItemGift, reading the counter flag and showed-at
 * date from the screen state and sending clicks to a GiftClickHandler built for that gift and
 * city.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.data.dtos.user.gifts.Gifts

// Content of one gift row in the list.
internal class GiftItemContent(
    private val items: List<Gifts>,
    private val uiState: GiftsScreenUiState,
    private val giftsVM: GiftsVM,
    private val cityId: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val gift = items[index]
        ListItemGift(
            currentItem = gift,
            isCounterEnabled = uiState.isCounterEnabled,
            showedAtDate = uiState.gifts.gift!!.showedAt,
            onItemClicked = GiftClickHandler(gift, giftsVM, cityId)
        )
    }
}

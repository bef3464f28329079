package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import com.dorverel.app.Constants
import com.dorverel.data.dtos.user.gifts.Gifts

// Click on a gift item: remembers the place logo, then forwards the click to the view model.
internal class GiftClickHandler(
    private val gifts: Gifts,
    private val giftsVM: GiftsVM,
    private val cityId: Int
) : (Int) -> Unit {
    override fun invoke(giftId: Int) {
        // Stored before the event is sent; a null logo overwrites any earlier value.
        gifts.place?.logo.also { Constants.placeImage = it }
        giftsVM.onEvent(GiftsScreenEvent.OnItemClicked(giftId, cityId))
    }
}

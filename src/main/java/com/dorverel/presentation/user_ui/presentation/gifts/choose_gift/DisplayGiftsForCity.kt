/*
 * Asks the given view model to display gifts for the given city id.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

fun displayGiftsForCity(
    giftsVM: GiftsVM, cityId: Int
) {
    giftsVM.displayGifts(cityId = cityId)
}

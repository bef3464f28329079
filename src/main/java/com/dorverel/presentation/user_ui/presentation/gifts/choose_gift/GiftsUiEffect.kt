/*
 * Screen effects: going back, opening one gift for a given city, or showing a toast with a
 * message.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import com.dorverel.base.UiEffect

sealed class GiftsUiEffect : UiEffect() {
    data object OnClickBack : GiftsUiEffect()
    data class NavigateToGift(val giftId: Int, val cityId: Int) : GiftsUiEffect()
    data class ShowToast(val message: String) : GiftsUiEffect()
}

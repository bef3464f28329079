/*
 * User actions on the gift-choosing screen: picking a gift for a city, or going back.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import com.dorverel.base.UiEvent

sealed class GiftsScreenEvent : UiEvent(){
    data class OnItemClicked(val giftId : Int, val cityId : Int) : GiftsScreenEvent()

    data object OnClickBack : GiftsScreenEvent()
}

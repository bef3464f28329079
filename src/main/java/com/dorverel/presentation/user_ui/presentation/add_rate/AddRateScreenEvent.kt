/*
 * Lists the user actions the add-rate screen can send as UiEvent subtypes; UpdateRate carries a
 * star count and UpdateTextField the typed review text.
 */
package com.dorverel.presentation.user_ui.presentation.add_rate

import com.dorverel.base.UiEvent

sealed class AddRateScreenEvent : UiEvent() {
    data object OnRetry : AddRateScreenEvent()
    data class UpdateTextField(val text: String) : AddRateScreenEvent()
    data class UpdateRate(val countStar: Int) : AddRateScreenEvent()
    data object AddRate : AddRateScreenEvent()
    data object OnClickBack : AddRateScreenEvent()
}

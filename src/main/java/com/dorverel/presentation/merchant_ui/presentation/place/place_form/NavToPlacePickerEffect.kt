/*
 * Singleton that produces the effect asking the screen to check and then go to the place picker.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.base.UiEffect

private object NavToPlacePickerEffect : () -> UiEffect {
    override fun invoke(): UiEffect {
        return PlaceFormUiEffect.CheckAndNavToPlacePicker
    }
}

/*
 * Builds the effect that opens the slide image picker, handing it the current place images encoded
 * as JSON strings in list order.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.base.UiEffect

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private class SlideImagePickerEffect(
    private val vm: PlaceFormScreenVM
) : () -> UiEffect {
    override fun invoke(): UiEffect {
        return PlaceFormUiEffect.LaunchImageSlidePicker(
            vm.state.placeImages.value.map {
                Json.encodeToString(it)
            }
        )
    }
}

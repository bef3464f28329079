/*
 * Builds the effect that opens the menu image picker, handing it the current menu images encoded
 * as JSON strings.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.base.UiEffect

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private class MenuImagePickerEffect(
    private val vm: PlaceFormScreenVM
) : () -> UiEffect {
    override fun invoke(): UiEffect {
        return PlaceFormUiEffect.LaunchImageMenuPicker(
            vm.state.placeMenuImages.value.map {
                Json.encodeToString(it)
            })
    }
}

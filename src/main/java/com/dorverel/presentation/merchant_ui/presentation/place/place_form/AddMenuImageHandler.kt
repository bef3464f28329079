/*
 * Decodes each JSON string in an add-menu-image event into an ImagePickerItem and stores the
 * resulting list as the form's menu images through the view model's setState.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.presentation.merchant_ui.presentation.image_picker.ImagePickerItem

import kotlinx.serialization.json.Json

private class AddMenuImageHandler(
    private val vm: PlaceFormScreenVM,
    private val event: PlaceFormEvent.OnAddMenuImage
) {
    operator fun invoke() {
        vm.setState {
            val menuImages = event.images.map {
                Json.decodeFromString<ImagePickerItem>(it)
            }
            // The decoded list replaces the earlier menu images rather than adding to them, and
            // goes to copy again along with the positional false and true.
            copy(
                placeMenuImages = PlaceMenuImages(
                    value = menuImages,
                ).copy(menuImages, false, true)
            )
        }
    }
}

/*
 * Decodes each JSON string in an add-slide-image event into an ImagePickerItem and stores the list
 * as the form's place images through the view model's setState.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.presentation.merchant_ui.presentation.image_picker.ImagePickerItem

import kotlinx.serialization.json.Json

private class AddSlideImageHandler(
    private val vm: PlaceFormScreenVM,
    private val event: PlaceFormEvent.OnAddSlideImage
) {
    operator fun invoke() {
        vm.setState {
            // Items keep event order, and one malformed string makes decodeFromString throw before
            // the state is copied.
            val placeImages = event.images.map {
                Json.decodeFromString<ImagePickerItem>(it)
            }
            copy(
                placeImages = PlaceImages(
                    value = placeImages,
                ).copy(placeImages, false, true)
            )
        }
    }
}

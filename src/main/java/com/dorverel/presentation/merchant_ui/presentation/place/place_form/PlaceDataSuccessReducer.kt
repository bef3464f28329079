package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.net.Uri

import com.dorverel.domain.model.place.PlaceModel
import com.dorverel.presentation.merchant_ui.presentation.image_picker.ImagePickerItem

/**
 * Fills the form from a loaded place and stores it in place, so later submits edit this
 * place.
 */
internal class PlaceDataSuccessReducer(private val place: PlaceModel) :
    (PlaceFormUIState) -> PlaceFormUIState {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        // The password starts empty. Images typed other than "slider" or "menu" are dropped. The
        // unnamed false is positional, so it must stay right after isLoading.
        return state.copy(
            shortName = ShortName(
                value = place.title
            ),
            address = Address(
                MapLocation(
                    address = place.address,
                    latitude = place.latitude,
                    longitude = place.longitude
                )
            ),
            phone = Phone(
                // Drop a leading "966" or "20" country code
                value = place.phone.let {
                    // "966" is tested before "20". For example, "966501234567" shows as
                    // "501234567", while fullValue keeps every digit.
                    if (it.startsWith("966")) it.substring(3)
                    else if (it.startsWith("20")) it.substring(2)
                    else it
                },
                fullValue = place.phone
            ),
            whatsapp = Whatsapp(
                value = place.whatsapp.let {
                    if (it.startsWith("966")) it.substring(3)
                    else if (it.startsWith("20")) it.substring(2)
                    else it
                },
                fullValue = place.whatsapp
            ),
            password = Password("", ""),
            placeImages = PlaceImages(
                imagesImagePickerItems = place.images.filter { it.type == "slider" }
                    .map {
                        // Each item keeps the server id, and the stored image string is parsed as
                        // a Uri.
                        ImagePickerItem(
                            id = it.id,
                            file = Uri.parse(it.image),
                            type = "slider"
                        )
                    }),
            placeMenuImages = PlaceMenuImages(
                images = place.images.filter { it.type == "menu" }
                    .map {
                        ImagePickerItem(
                            id = it.id,
                            file = Uri.parse(it.image),
                            type = "menu"
                        )
                    }),
            openingDays = OpeningDays.fromDto(place.workingHours),
            place = place,
            isLoading = false,
            false,
            error = null
        )
    }
}

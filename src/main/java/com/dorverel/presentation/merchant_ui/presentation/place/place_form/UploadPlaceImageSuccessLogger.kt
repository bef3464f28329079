/*
 * Builds an upload done message from the place id and image id, then passes it to toLogD; the Unit
 * result is not used.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.util.toLogD

class UploadPlaceImageSuccessLogger(
    private val placeId: String,
    private val imageId: String,
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        "uploadPlaceImage: placeId: $placeId, imageId: $imageId, done".toLogD()
    }
}

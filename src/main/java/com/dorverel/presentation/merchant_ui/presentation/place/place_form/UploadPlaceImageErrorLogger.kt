/*
 * Builds an upload error message from the place id, image id and error text, then passes it to
 * toLogE.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.util.toLogE

class UploadPlaceImageErrorLogger(
    private val placeId: String,
    private val imageId: String,
) : (String) -> Unit {
    override fun invoke(error: String) {
        "uploadPlaceImage: placeId: $placeId, imageId: $imageId, error: $error".toLogE()
    }
}

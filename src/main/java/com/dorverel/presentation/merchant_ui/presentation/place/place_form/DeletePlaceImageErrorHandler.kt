/*
 * Error callback for deleting a place image that logs the failure at error level with the place
 * id, the image id and the error text.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.util.toLogE

private class DeletePlaceImageErrorHandler (
    private val placeId: String,
    private val imageId: String
) : (String) -> Unit {
    override fun invoke(error: String) {
        "deletePlaceImage: placeId: $placeId, imageId: $imageId, error: $error".toLogE()
    }
}

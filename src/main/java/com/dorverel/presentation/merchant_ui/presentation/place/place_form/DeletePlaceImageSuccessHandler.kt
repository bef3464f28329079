/*
 * Success callback for deleting a place image, which only logs the place and image ids at debug
 * level.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.util.toLogD

private class DeletePlaceImageSuccessHandler (
    private val placeId: String,
    private val imageId: String
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        "placeId: $placeId, imageId: $imageId, deleted".toLogD()
    }
}

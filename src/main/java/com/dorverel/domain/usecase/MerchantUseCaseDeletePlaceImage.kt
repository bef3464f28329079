/*
 * Removes one image of a place through merchantService; both ids pass through as strings.
 */
package com.dorverel.domain.usecase

private suspend fun MerchantUseCase.deletePlaceImage(placeId:String,imageId:String) {
    merchantService.deletePlaceImage(placeId, imageId)
}

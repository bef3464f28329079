/*
 * Stores a place's menu selection in the places cart store, keyed by placeId. The call is
 * synchronous and returns nothing, unlike the repository-backed use cases.
 */
package com.dorverel.domain.usecase.user_uc.cart

import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.repo.user.IPlacesCarts

import javax.inject.Inject

class AddPlaceMenuDetailsCartUC @Inject constructor(
    private val placesCarts: IPlacesCarts
) {
    operator fun invoke(placeId :Int, placeMenuDetails: PlaceMenuDetails) {
        placesCarts.addPlaceMenuDetailsCart(placeId, placeMenuDetails)
    }
}

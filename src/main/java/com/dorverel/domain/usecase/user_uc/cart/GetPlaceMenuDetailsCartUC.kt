/*
 * Reads the saved menu selection for one place from the places cart store. The result is nullable,
 * so callers must handle a missing cart.
 */
package com.dorverel.domain.usecase.user_uc.cart

import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.repo.user.IPlacesCarts

import javax.inject.Inject

class GetPlaceMenuDetailsCartUC @Inject constructor(
    private val placesCarts: IPlacesCarts
) {
    operator fun invoke(placeId : Int): PlaceMenuDetails? {
        return placesCarts.getPlaceMenuDetailsCart(placeId)
    }
}

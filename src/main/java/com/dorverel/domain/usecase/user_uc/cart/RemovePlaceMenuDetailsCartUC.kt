/*
 * Drops the saved menu selection for a single place from the places cart store, synchronously.
 */
package com.dorverel.domain.usecase.user_uc.cart

import com.dorverel.domain.repo.user.IPlacesCarts

import javax.inject.Inject

class RemovePlaceMenuDetailsCartUC @Inject constructor(
    private val placesCarts: IPlacesCarts
) {
    operator fun invoke(placeId: Int) {
        placesCarts.removePlaceMenuDetailsCart(placeId)
    }
}

/*
 * Empties the carts of every place at once through the places cart store, synchronously.
 */
package com.dorverel.domain.usecase.user_uc.cart

import com.dorverel.domain.repo.user.IPlacesCarts

import javax.inject.Inject

class ClearAllCartUC @Inject constructor(
    private val placesCarts: IPlacesCarts
) {
    operator fun invoke() {
        placesCarts.clearAllCart()
    }
}

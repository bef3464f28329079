/*
 * Asks the places cart store whether the user has edited the cart for the given place.
 */
package com.dorverel.domain.usecase.user_uc.cart

import com.dorverel.domain.repo.user.IPlacesCarts

import javax.inject.Inject

class IsUserEditCartUC@Inject constructor(
    private val placesCarts: IPlacesCarts
) {
    operator fun invoke(placeId: Int): Boolean {
        return placesCarts.isUserEditCart(placeId)
    }
}

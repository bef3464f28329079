/*
 * Keeps one menu-details cart per place id in process-wide maps, with a per-place edit flag that
 * writes set and reads reset.
 */
package com.dorverel.data.local.objects

import com.dorverel.domain.repo.user.IPlacesCarts
import javax.inject.Inject

class PlacesCarts @Inject constructor() : IPlacesCarts {
    /**
     * Both fields refer to the singleton's maps, so every instance shares the same carts and
     * flags.
     */
    private val placesCarts = PlacesCartsObject.placeMenuDetails
    private val isUserEditCart = PlacesCartsObject.isUserEditCart
    override fun addPlaceMenuDetailsCart(placeId: Int, placeMenuDetails: PlaceMenuDetails) {
        placesCarts[placeId] = placeMenuDetails
        isUserEditCart[placeId] = true
    }

    override fun removePlaceMenuDetailsCart(placeId: Int) {
        // Only a stored cart is copied with an empty selection, but the flag is set even when the
        // place has no cart.
        placesCarts[placeId]?.let {
            placesCarts[placeId] = it.copy(selectedMenuItems = emptyList())
        }
        isUserEditCart[placeId] = true
    }

    override fun getPlaceMenuDetailsCart(placeId: Int): PlaceMenuDetails? {
        // Reading consumes the flag, so isUserEditCart stays true only until the next get.
        isUserEditCart[placeId] = false
        return placesCarts[placeId]
    }

    /**
     * Unknown place ids count as unedited.
     */
    override fun isUserEditCart(placeId: Int) = isUserEditCart[placeId] ?: false

    override fun clearAllCart() {
        placesCarts.clear()
        isUserEditCart.clear()
    }
}

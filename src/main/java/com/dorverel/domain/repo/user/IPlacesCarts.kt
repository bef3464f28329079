/*
 * Synchronous per-place cart store keyed by placeId. The getter's return type is nullable, so
 * callers must handle a missing cart, and clearAllCart acts on every place at once.
 */
package com.dorverel.domain.repo.user

import com.dorverel.data.local.objects.PlaceMenuDetails

interface IPlacesCarts {
    fun addPlaceMenuDetailsCart(placeId: Int, placeMenuDetails: PlaceMenuDetails)
    fun getPlaceMenuDetailsCart(placeId: Int): PlaceMenuDetails?
    fun removePlaceMenuDetailsCart(placeId: Int)
    fun isUserEditCart(placeId: Int): Boolean
    fun clearAllCart()
}

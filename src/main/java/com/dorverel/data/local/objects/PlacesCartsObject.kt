/*
 * Process-wide cart and edit-flag maps keyed by place id, shared by every PlacesCarts instance.
 */
package com.dorverel.data.local.objects

internal object PlacesCartsObject {
    val placeMenuDetails = mutableMapOf<Int, PlaceMenuDetails>()
    var isUserEditCart = mutableMapOf<Int, Boolean>()
}

/*
 * Hands a successful result's model straight to the view model's onPostOrUpdatePlaceSuccess
 * without touching it.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.domain.model.place.PostPlaceModel

internal class PostPlaceSuccessHandler(
    private val vm: PlaceFormScreenVM
) : (PostPlaceModel) -> Unit {
    override fun invoke(model: PostPlaceModel) {
        vm.onPostOrUpdatePlaceSuccess(model)
    }
}

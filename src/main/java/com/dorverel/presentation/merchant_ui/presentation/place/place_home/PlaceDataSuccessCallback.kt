/*
 * Hands a loaded merchant-with-places model straight to the view model's onGetPlaceDataSuccess,
 * with no extra logic.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.merchant.MerchantWithPlacesModel

class PlaceDataSuccessCallback(private val viewModel: PlaceHomeScreenVM): (MerchantWithPlacesModel) -> Unit {
    override fun invoke(data: MerchantWithPlacesModel) {
        viewModel.onGetPlaceDataSuccess(data)
    }
}

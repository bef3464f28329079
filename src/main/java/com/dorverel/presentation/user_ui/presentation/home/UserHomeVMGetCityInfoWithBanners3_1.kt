/*
 * On a successful city-with-banners load, returns a state where the banners section has stopped
 * loading, has no error and is marked successful, and the city model is filled from the loaded
 * data.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.CityWithBannersModel

internal class UserHomeVMGetCityInfoWithBanners3_1(private val vm: UserHomeVM, private val data: CityWithBannersModel) :
    (UserHomeState) -> UserHomeState {
    override fun invoke(state: UserHomeState): UserHomeState {
        // The city model is copied field by field rather than replaced, so its unlisted fields
        // keep their prior values; the banner list comes from the view model's addFirstCityBanner,
        // not straight from the data.
        return state.copy(
            bannersState = state.bannersState.copy(
                loading = false,
                error = false,
                errorMessage = null,
                isSuccess = true,
            ),
            cityWithBannersModel = state.cityWithBannersModel.copy(
                id = data.id,
                cityName = data.cityName,
                cityImage = data.cityImage,
                isGift = data.isGift,
                showedAt = data.showedAt,
                showPopup = data.showPopup,
                popup = data.popup,
                banners = vm.addFirstCityBanner(data)
            )
        )
    }
}

/*
 * Renders the banner at index, which must be within banners. Discount banners get the user's name,
 * and other banners get the event callback.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.Composable

@Composable
fun HomeServicesSliderItem(
    index: Int,
    state: UserHomeState,
    onEvent: (UserHomeEvent) -> Unit
) {
    val item = state.cityWithBannersModel.banners[index]

    if (item.cityDiscount) {
        SliderFirstItem(item, state.userInfo.userName)
    } else {
        SliderItem(item, onEvent)
    }
}

/*
 * One-shot screen events: going back, opening all banner comments, opening a place by id with an
 * isOfferId flag, or opening a chief by placeId.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UiEffect

sealed class BannersUiEffect : UiEffect() {
    data object OnClickBack : BannersUiEffect()
    data object NavToAllBannerComments : BannersUiEffect()

    data class NavigateToPlace(val isOfferId: Boolean, val id: Int) : BannersUiEffect()

    data class NavigateToChief(val placeId: Int) : BannersUiEffect()
}

/*
 * Turns a three-argument favorite callback into a no-argument click action that reads the banner
 * state and the current item.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.data.dtos.user.banners.DataDto

internal class FavoriteClickHandler(
    private val onFavoriteClicked: (Int, Int, Boolean) -> Unit,
    private val uiState: BannersScreenUiState,
    private val currentItem: DataDto?,
) : () -> Unit {
    override fun invoke() {
        // A missing banner id or item id becomes 0, and an unknown liked flag becomes false.
        onFavoriteClicked(
            uiState.youtubeBannerResponse.youtubeBanner?.id ?: 0,
            currentItem?.id ?: 0,
            currentItem?.liked ?: false
        )
    }
}

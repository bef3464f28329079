/*
 * Handles swipe-to-refresh by sending OnSwipeToRefresh with the banner's id and its type converted
 * to a string.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import kotlinx.coroutines.CoroutineScope

private class BannerDetailsSwipeRefresh(
    private val bannersVM: BannersVM,
    private val uiState: BannersScreenUiState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        // The banner must have a non-null id at this point, because the !! operator throws
        // otherwise.
        bannersVM.onEvent(
            BannersScreenEvent.OnSwipeToRefresh(
                uiState.youtubeBannerResponse.youtubeBanner?.id!!,
                uiState.youtubeBannerResponse.youtubeBanner.type.toString(),
            ),
        )
    }
}

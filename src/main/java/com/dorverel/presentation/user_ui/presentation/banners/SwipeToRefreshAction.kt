/*
 * Sends an OnSwipeToRefresh event carrying the current YouTube banner's id and its type as a
 * string.
 */
package com.dorverel.presentation.user_ui.presentation.banners

class SwipeToRefreshAction(
    private val bannersVM: BannersVM,
    private val uiState: BannersScreenUiState
) : () -> Unit {
    override fun invoke(): Unit {
        // uiState is fixed at construction. The !! throws NullPointerException when youtubeBanner
        // is null.
        bannersVM.onEvent(
            BannersScreenEvent.OnSwipeToRefresh(
                uiState.youtubeBannerResponse.youtubeBanner?.id!!,
                uiState.youtubeBannerResponse.youtubeBanner.type.toString()
            )
        )
    }
}

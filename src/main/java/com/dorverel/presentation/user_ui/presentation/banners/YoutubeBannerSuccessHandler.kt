/*
 * Applies a fetched YouTube banner to the view model state, then starts the chiefs and comments
 * loads for activity banners.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.data.dtos.user.banners.YoutubeBannersResponseDto

internal class YoutubeBannerSuccessHandler(
    private val vm: BannersVM,
    private val bannerId: Int,
    private val isRequestFromOnSwipe: Boolean,
) : (YoutubeBannersResponseDto) -> Unit {
    override fun invoke(response: YoutubeBannersResponseDto) {
        vm.setState(YoutubeBannerSuccessState(response))
        // Activity banners also need the chiefs list and the comments
        if (vm.state.youtubeBannerResponse.youtubeBanner?.type == "activities_and_reacts") {
            vm.displayAllChiefs()
            vm.allComments(bannerId, isRequestFromOnSwipe)
        }
    }
}

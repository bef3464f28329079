/*
 * Binds a banner id when built, so each call fetches that YouTube banner through the view model's
 * use case and returns the result unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.banners.YoutubeBannersResponseDto

internal class YoutubeBannerRequest(private val vm: BannersVM, private val bannerId: Int) {
    suspend operator fun invoke(): UseCaseResult<YoutubeBannersResponseDto> =
        vm.bannerUC.youtubeBanners(bannerId)
}

/*
 * Wraps the view model's use case call that fetches all chiefs and returns its result unchanged to
 * the caller.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.banners.AllChiefsResponseDto

internal class AllChiefsRequest(private val vm: BannersVM) {
    suspend operator fun invoke(): UseCaseResult<AllChiefsResponseDto> = vm.bannerUC.allChiefs()
}

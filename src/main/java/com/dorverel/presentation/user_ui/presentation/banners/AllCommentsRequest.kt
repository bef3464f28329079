/*
 * Binds a banner id when built, so each call fetches that banner's comments through the view
 * model's use case.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.banners.comments.BannersCommentsResponseDto

internal class AllCommentsRequest(private val vm: BannersVM, private val bannerId: Int) {
    suspend operator fun invoke(): UseCaseResult<BannersCommentsResponseDto> =
        vm.bannerUC.bannersComments(bannerId)
}

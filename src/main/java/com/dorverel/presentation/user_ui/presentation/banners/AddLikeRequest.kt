/*
 * Suspending call that passes the banner id and chief id to bannerUC.addLikeOnChief and returns
 * the use-case result as is.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UseCaseResult

internal class AddLikeRequest(
    private val vm: BannersVM,
    private val bannerId: Int,
    private val chiefId: Int,
) {
    suspend operator fun invoke(): UseCaseResult<Unit> =
        vm.bannerUC.addLikeOnChief(bannerId, chiefId)
}

/*
 * Suspending VM extension that forwards the chief and banner ids to bannerUC.removeLikeOnChief and
 * returns its result.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UseCaseResult

internal suspend fun BannersVM.removeLikeOnChiefRequest(
    chiefId: Int,
    bannerId: Int
): UseCaseResult<Unit> {
    return bannerUC.removeLikeOnChief(chiefId, bannerId)
}

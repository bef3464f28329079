/*
 * Suspending call that sends the banner id, reply text and parent id, in that order, to
 * bannerUC.addReply and returns its result.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UseCaseResult

internal class AddReplyRequest(
    private val vm: BannersVM,
    private val bannerId: Int,
    private val comment: String,
    private val parentId: Int,
) {
    suspend operator fun invoke(): UseCaseResult<Unit> =
        vm.bannerUC.addReply(bannerId, comment, parentId)
}

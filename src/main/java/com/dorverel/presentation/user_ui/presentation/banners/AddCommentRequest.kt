/*
 * Suspending call that passes the stored comment text and banner id to bannerUC.addComment and
 * returns its result as is.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UseCaseResult

internal class AddCommentRequest(
    private val vm: BannersVM,
    private val comment: String,
    private val bannerId: Int,
) {
    suspend operator fun invoke(): UseCaseResult<Unit> =
        vm.bannerUC.addComment(comment, bannerId)
}

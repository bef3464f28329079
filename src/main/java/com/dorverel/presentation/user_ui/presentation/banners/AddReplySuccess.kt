/*
 * On a successful reply, marks the reply form successful and then calls allComments for the same
 * banner.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class AddReplySuccess(
    private val vm: BannersVM,
    private val bannerId: Int,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        vm.setState(AddReplySuccessState)
        vm.allComments(bannerId, false)
    }
}

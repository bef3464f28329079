/*
 * Forwards a click to BannersVM as the OnCLickSeeMoreComments event, which carries no arguments.
 */
package com.dorverel.presentation.user_ui.presentation.banners

class SeeMoreCommentsAction(
    private val bannersVM: BannersVM
) : () -> Unit {
    override fun invoke(): Unit {
        bannersVM.onEvent(event = BannersScreenEvent.OnCLickSeeMoreComments)
    }
}

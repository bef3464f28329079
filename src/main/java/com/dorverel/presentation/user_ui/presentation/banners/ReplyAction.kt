/*
 * Callback that forwards a reply's banner id, text and parent comment id to BannersVM as
 * OnAddReply.
 */
package com.dorverel.presentation.user_ui.presentation.banners

class ReplyAction(
    private val bannersVM: BannersVM
) : (Int, String, Int) -> Unit {

    override fun invoke(bannerId: Int, comment: String, parentId: Int) {
        bannersVM.onEvent(BannersScreenEvent.OnAddReply(bannerId, comment, parentId))
    }
}

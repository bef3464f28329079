/*
 * Supplies the lazy list's content type for each reply index; every index yields null.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.Reply

internal class ReplyContentTypeLambda(
    private val items: List<Reply>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

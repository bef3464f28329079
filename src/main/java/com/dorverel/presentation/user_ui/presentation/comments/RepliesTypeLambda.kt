/*
 * Supplies null as the content type for every reply index, so all replies count as one type.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import com.dorverel.domain.model.user.place_details.comments.Reply

class RepliesTypeLambda(private val items: List<Reply>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

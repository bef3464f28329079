/*
 * Adapts a key function that takes an index and a reply into a lookup that needs only the index.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import com.dorverel.domain.model.user.place_details.comments.Reply

class RepliesKeyLambda(
    private val key: (Int, Reply) -> Any,
    private val items: List<Reply>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

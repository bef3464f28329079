/*
 * Adapts a key function that takes an index and a reply into one that takes only the index,
 * looking up the reply in the captured list.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.Reply

private class ReplyItemsKey(
    private val key: (index: Int, item: Reply) -> Any,
    private val items: List<Reply>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

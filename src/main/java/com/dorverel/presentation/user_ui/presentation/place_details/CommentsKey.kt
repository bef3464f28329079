/*
 * Derives each comment row's list key by passing its index and comment to the given key function.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.comments.CommentData

class CommentsKey(
    private val key: (Int, @JvmSuppressWildcards CommentData) -> Any,
    private val items: List<CommentData>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}

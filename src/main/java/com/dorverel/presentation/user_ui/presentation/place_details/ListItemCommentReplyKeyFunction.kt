/*
 * Adapts an (index, item) key function to an index-only lookup by reading items[index].
 */
package com.dorverel.presentation.user_ui.presentation.place_details

class ListItemCommentReplyKeyFunction(private val key: (Int, Any?) -> Any, private val items: List<*>) :
    Function1<Int, Any> {
    override fun invoke(index: Int) = key(index, items[index])

}

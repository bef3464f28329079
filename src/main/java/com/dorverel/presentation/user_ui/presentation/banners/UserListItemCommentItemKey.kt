/*
 * Maps an index to key applied to the item at that index.
 */
package com.dorverel.presentation.user_ui.presentation.banners

class UserListItemCommentItemKey(private val key: (Any?) -> Any, private val items: List<Any?>)
    : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}

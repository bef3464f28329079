/*
 * Maps an index to contentType applied to the item at that index.
 */
package com.dorverel.presentation.user_ui.presentation.banners

class UserListItemCommentItemContentType(
    private val contentType: (Any?) -> Any?, private val items: List<Any?>
)
    : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}

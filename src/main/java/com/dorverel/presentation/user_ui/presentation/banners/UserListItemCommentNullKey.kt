/*
 * Key function that returns null for every item it receives.
 */
package com.dorverel.presentation.user_ui.presentation.banners

object UserListItemCommentNullKey
    : (Any?) -> Void? {
    override fun invoke(item: Any?) = null
}

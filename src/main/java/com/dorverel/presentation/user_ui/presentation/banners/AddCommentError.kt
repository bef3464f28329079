/*
 * On a failed comment add, sets the comment form to an error carrying the message.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class AddCommentError(
    private val vm: BannersVM,
) : (String) -> Unit {
    override fun invoke(message: String) {
        vm.setState(AddCommentErrorState(message))
    }
}

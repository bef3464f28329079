/*
 * On a failed reply, sets the reply form to an error carrying the message.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class AddReplyError(
    private val vm: BannersVM,
) : (String) -> Unit {
    override fun invoke(message: String) {
        vm.setState(AddReplyErrorState(message))
    }
}

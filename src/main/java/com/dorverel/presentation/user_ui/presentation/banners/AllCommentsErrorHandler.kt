/*
 * Pushes a comments-request failure message into the view model as an error-state update.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class AllCommentsErrorHandler(private val vm: BannersVM) : (String) -> Unit {
    override fun invoke(message: String) {
        vm.setState(AllCommentsErrorState(message))
    }
}

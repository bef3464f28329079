/*
 * Passes the VM a MoneyRequestFailedUpdate carrying the failed money request's message.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class MoneyRequestFailedHandler(
    private val vm: BannersVM
) : (String) -> Unit {
    override fun invoke(message: String) {
        vm.setState(MoneyRequestFailedUpdate(message))
    }
}

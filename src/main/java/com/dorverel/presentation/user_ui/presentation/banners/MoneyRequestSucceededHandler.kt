/*
 * On a successful money request, passes the shared MoneyRequestSucceededUpdate object to the VM.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class MoneyRequestSucceededHandler(
    private val vm: BannersVM
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        vm.setState(MoneyRequestSucceededUpdate)
    }
}

/*
 * On successful logout, stops the notification alert first, then emits the logout-done effect to
 * the screen.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class LogoutDoneHandler(private val vm: PlaceHomeScreenVM) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        vm.stopNotificationAlert()
        vm.setEffect(LogoutDoneEffect)
    }
}

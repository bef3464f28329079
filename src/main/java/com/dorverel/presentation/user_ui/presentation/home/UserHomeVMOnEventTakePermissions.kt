/*
 * Returns the TakeAllTimeLocationPermissions screen effect on each call, reading no state and
 * taking no input.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.base.UiEffect

private object UserHomeVMOnEventTakePermissions : () -> UiEffect {
    override fun invoke(): UiEffect {
        return UserHomeScreenEffect.TakeAllTimeLocationPermissions
    }
}

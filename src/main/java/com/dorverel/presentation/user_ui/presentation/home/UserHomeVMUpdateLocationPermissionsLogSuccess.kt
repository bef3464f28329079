/*
 * Success callback taking Unit that writes a fixed debug line; the result carries nothing.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.util.toLogD

private object UserHomeVMUpdateLocationPermissionsLogSuccess : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        toLogD("updateLocationPermissionsIsAllTime")
    }
}

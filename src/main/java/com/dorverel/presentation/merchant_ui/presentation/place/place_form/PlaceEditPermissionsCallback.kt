/*
 * Returns a callback for a multiple-permission request result that only logs whether every
 * requested permission was granted.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.util.toLogD

internal fun placeEditPermissionsCallback(): (Map<String, Boolean>) -> Unit {
    val callback: (Map<String, Boolean>) -> Unit = {
        val allGranted = it.values.all { granted -> granted }
        "allGranted: $allGranted".toLogD()
    }
    return callback
}

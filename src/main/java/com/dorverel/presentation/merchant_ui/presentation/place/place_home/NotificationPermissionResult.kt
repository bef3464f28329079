package com.dorverel.presentation.merchant_ui.presentation.place.place_home

/**
 * An object, so every caller shares one instance with no state.
 */
object NotificationPermissionResult : (Map<String, Boolean>) -> Unit {
    override fun invoke(perms: Map<String, Boolean>) {
        // The permission result is ignored
    }
}

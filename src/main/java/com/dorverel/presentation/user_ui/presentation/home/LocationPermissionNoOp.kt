/*
 * Callback object that does nothing when invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal object LocationPermissionNoOp : () -> Unit {
    override fun invoke() {

    }
}

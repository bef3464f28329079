/*
 * Shared callback object whose invoke does nothing when called.
 */
package com.dorverel.presentation.user_ui.presentation.home

private object SubTitleAction : () -> Unit {
    override fun invoke() {
    }
}

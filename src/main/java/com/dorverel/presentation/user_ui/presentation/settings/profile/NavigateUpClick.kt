/*
 * Wraps an event callback as a no-argument click handler that emits ProfileUiEvents.NavigateUp
 * each time it is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

internal class NavigateUpClick(
    private val onEvent: (event: ProfileUiEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ProfileUiEvents.NavigateUp)
    }
}

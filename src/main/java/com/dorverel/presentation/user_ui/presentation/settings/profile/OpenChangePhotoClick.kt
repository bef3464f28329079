/*
 * Adapts the event callback into a no-argument click handler that sends
 * OpenChangePhotoVisualPicker on every invocation.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

internal class OpenChangePhotoClick(
    private val onEvent: (event: ProfileUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(ProfileUiEvents.OpenChangePhotoVisualPicker)
    }
}

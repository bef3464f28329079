/*
 * Resets the animation state as a no-argument callback, setting triggerAnimation to false and then
 * clearing currentAnimationItem to null.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.runtime.MutableState

import com.dorverel.domain.model.user.menu.MenuItem

internal class ClearAnimationAction(
    private val triggerAnimation: MutableState<Boolean>,
    private val currentAnimationItem: MutableState<MenuItem?>
) : () -> Unit {
    override fun invoke() {
        triggerAnimation.value = false
        currentAnimationItem.value = null
    }
}

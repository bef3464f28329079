/*
 * Callback that flips the shared replies-visibility Boolean on each call, so Compose readers of
 * that state recompose.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState

class ToggleRepliesVisibility(private val repliesVisibilityState: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        repliesVisibilityState.value = !repliesVisibilityState.value
    }
}

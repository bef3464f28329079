/*
 * Callback that inverts the single-reply visibility state on each call. Two calls restore the
 * original value.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState

class ToggleReplyVisibility(private val replyVisibilityState: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        replyVisibilityState.value = !replyVisibilityState.value
    }
}

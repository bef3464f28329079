/*
 * Flips the shared reply-text visibility flag on each call: false becomes true, true becomes
 * false, and the next call reverses it again.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.runtime.MutableState

private class ToggleReplyVisibilityAction(
    private val replyTextVisibilityState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        replyTextVisibilityState.value = replyTextVisibilityState.value.not()
    }
}

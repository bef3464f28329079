/*
 * Flips the wrapped boolean state on every invocation, which triggers recomposition of its
 * readers; an even number of calls leaves the value unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

private class ReplyVisibilityToggle(private val replyVisibilityState: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        var replyVisibility by replyVisibilityState
        replyVisibility = !replyVisibility
    }
}

/*
 * Flips the shared replies-visible flag on each call, so two calls return it to its starting
 * value; anything reading the state sees each change.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.runtime.MutableState

private class ToggleRepliesVisibilityAction(
    private val repliesVisibilityState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        repliesVisibilityState.value = repliesVisibilityState.value.not()
    }
}

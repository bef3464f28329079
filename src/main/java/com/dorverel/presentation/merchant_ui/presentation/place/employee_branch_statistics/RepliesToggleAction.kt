/*
 * Flips the shared Boolean state on each call, so two calls restore the original value, and
 * composables that read it recompose.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.runtime.MutableState

internal class RepliesToggleAction(private val repliesVisibilityState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        repliesVisibilityState.value = !repliesVisibilityState.value
    }
}

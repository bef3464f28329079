/*
 * Flips the confirm mask flag by reading it with readConfirmMasked and writing the negated value
 * back through writeConfirmMasked.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import androidx.compose.runtime.MutableState

private class ToggleConfirmMaskAction(
    private val confirmMasked: MutableState<Boolean>,
) {
    operator fun invoke() {
        val newValue = !readConfirmMasked(confirmMasked)
        writeConfirmMasked(confirmMasked, newValue)
    }
}

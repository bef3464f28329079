/*
 * Flips the password mask flag by reading it with readPasswordMasked and writing the negated value
 * back through writePasswordMasked.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import androidx.compose.runtime.MutableState

private class TogglePasswordMaskAction(
    private val valueMasked: MutableState<Boolean>,
) {
    operator fun invoke() {
        val newValue = !readPasswordMasked(valueMasked)
        writePasswordMasked(valueMasked, newValue)
    }
}

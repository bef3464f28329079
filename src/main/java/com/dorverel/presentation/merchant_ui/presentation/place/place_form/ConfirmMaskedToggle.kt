/*
 * Each call flips the shared mask flag; two calls restore the original value, and any reader
 * recomposes.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.runtime.MutableState

class ConfirmMaskedToggle(
    private val confirmMasked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        confirmMasked.value = !confirmMasked.value
    }
}

/*
 * Each call inverts the value field's mask flag, so any composable reading it, such as
 * ValueMaskedIcon, recomposes.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.runtime.MutableState

@Suppress("unused")
class ValueMaskedToggle(
    private val valueMasked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        valueMasked.value = !valueMasked.value
    }
}

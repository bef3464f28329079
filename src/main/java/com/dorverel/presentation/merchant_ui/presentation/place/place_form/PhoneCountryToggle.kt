/*
 * Switches the phone country flag and reports the number both without and with the new country
 * code.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.runtime.MutableState

class PhoneCountryToggle(
    private val onChange: (number: String, fullNumber: String) -> Unit,
    private val phone: Phone,
    private val isSaudi: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        isSaudi.value = !isSaudi.value
        // The prefix is chosen after the flip and phone.value is read at call time. For example,
        // 512345678 becomes 966512345678 when the flag turns true and 20512345678 when it turns
        // false.
        onChange(
            phone.value,
            (if (isSaudi.value) "966" else "20") +  phone.value
        )
    }
}

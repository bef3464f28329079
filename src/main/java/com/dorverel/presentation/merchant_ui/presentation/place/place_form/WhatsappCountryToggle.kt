/*
 * Returns a click handler that flips isSaudi and reports the number with the matching country
 * prefix.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.runtime.MutableState

internal fun whatsappCountryToggle(
    onChange: (String, String) -> Unit,
    whatsapp: Whatsapp,
    isSaudi: MutableState<Boolean>,
): () -> Unit {
    return {
        isSaudi.value = !isSaudi.value
        // recompute phone
        onChange(
            whatsapp.value,
            "${if (isSaudi.value) "966" else "20"}${whatsapp.value}"
        )
    }
}

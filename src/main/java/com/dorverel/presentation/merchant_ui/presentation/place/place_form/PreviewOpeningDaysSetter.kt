/*
 * Returns a setter that writes new OpeningDays into the given MutableState, so composables reading
 * it recompose.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.runtime.MutableState

internal fun PreviewOpeningDaysSetter(days: MutableState<OpeningDays>): (OpeningDays) -> Unit {
    return {
        days.value = it
    }
}

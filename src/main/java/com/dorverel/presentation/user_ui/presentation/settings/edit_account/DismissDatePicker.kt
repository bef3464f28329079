/*
 * Provides a dismiss callback that hides the date picker by setting only the visibility flag of
 * the shared pair to false.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

private class DismissDatePicker(
    private val showDatePicker: MutableState<Pair<DateFields, Boolean>>
) : () -> Unit {
    override fun invoke() {
        showDatePicker.value = showDatePicker.value.copy(second = false)
    }
}

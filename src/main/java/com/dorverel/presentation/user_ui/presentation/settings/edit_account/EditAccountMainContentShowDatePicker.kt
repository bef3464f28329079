/*
 * Click handler that opens the date picker for the FROM_DATE field by writing a new pair into the
 * shared state.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

private class EditAccountMainContentShowDatePicker(
        private val showDatePicker: MutableState<Pair<DateFields, Boolean>>
) : () -> Unit {
    override fun invoke() {
        showDatePicker.value = DateFields.FROM_DATE to true
    }
}

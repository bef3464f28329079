package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

/**
 * Close callback that changes only visibility and never touches the selected date.
 */
internal class CloseDatePickerAction(
    private val showDatePickerState: MutableState<Pair<DateFields, Boolean>>
) : () -> Unit {
    // Hides the date picker while keeping the current date field
    override fun invoke() {
        showDatePickerState.value = showDatePickerState.value.copy(second = false)
    }
}

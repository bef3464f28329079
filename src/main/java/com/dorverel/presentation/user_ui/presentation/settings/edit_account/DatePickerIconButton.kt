/*
 * Shows a calendar icon button whose click handler is built by openDatePickerOnClick from the
 * shared picker state.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

@Composable
internal fun DatePickerIconButton(
    showDatePicker: MutableState<Pair<DateFields, Boolean>>
) {
    // Keying remember on the state object builds the handler once per MutableState instead of on
    // every recomposition, so the handler keeps pointing at the state it was built from.
    IconButton(onClick = remember(showDatePicker) { openDatePickerOnClick(showDatePicker) }) {
        Icon(
            imageVector = Icons.Rounded.CalendarMonth,
            contentDescription = null
        )
    }
}

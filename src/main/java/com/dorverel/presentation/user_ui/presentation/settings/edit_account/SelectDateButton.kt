/*
 * Renders a secondary-style button that confirms the picker's choice. It formats the selected day
 * as a yyyy-MM-dd string, hands that string to the delegate's birth date handler, and then hides
 * the picker.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectDateButton(
    datePickerState: DatePickerState,
    delegate: EditAccountScreenDelegate,
    showDatePicker: MutableState<Pair<DateFields, Boolean>>
) = DorverelActionButton(
    text = stringResource(id = R.string.select_date),
    style = DorverelButtonStyle.Secondary,
    onClick = {
        datePickerState.selectedDateMillis?.let { dateValue ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // The picker reports the selected day as UTC midnight
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Example: 0L formats as 1970-01-01 in UTC, but a zone west of UTC would give
            // 1969-12-31, so the zone must be set before format.
            val date = dateFormat.format(Date(dateValue))
            // This runs only when a date is selected; with nothing selected the delegate is
            // skipped, yet the picker still closes below.
            delegate.onBirthDateChange(date)
        }
        showDatePicker.value = showDatePicker.value.copy(second = false)
    }
)

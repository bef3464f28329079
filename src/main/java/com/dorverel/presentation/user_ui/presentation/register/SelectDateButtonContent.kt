/*
 * Composable secondary-style button that confirms the date picker's selection. It turns the picked
 * date into a text birth date for the delegate and then closes the picker.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class SelectDateButtonContent(
    private val rememberDatePickerState: DatePickerState,
    private val delegate: RegisterScreenDelegate,
    private val showDatePickerState: MutableState<Pair<DateFields, Boolean>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With no selection, onBirthDateChange is never called, but the picker is still closed.
        // Otherwise the millis are formatted in UTC with an English locale. For example,
        // 86_400_000 becomes "1970-01-02", so the day stays the same in any device time zone.
        DorverelActionButton(
            buttonStyle = DorverelButtonStyle.Secondary,
            buttonTitle = stringResource(id = com.dorverel.R.string.select_date),
            onClickAction = {
                rememberDatePickerState.selectedDateMillis?.let {
                    // The picker reports the selected day at UTC midnight
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .format(Date(it))
                        .run(delegate::onBirthDateChange)
                }

                showDatePickerState.value = showDatePickerState.value.copy(
                    second = false
                )
            }
        )
    }
}

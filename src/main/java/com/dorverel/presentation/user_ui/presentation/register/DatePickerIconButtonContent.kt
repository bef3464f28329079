/*
 * Composable calendar icon button that opens the date picker by writing a new pair into the shared
 * picker state. That state pairs the target date field with a visibility flag.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.dorverel.presentation.compose.ui.theme.BLACK87
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

internal class DatePickerIconButtonContent(
    private val showDatePickerState: MutableState<Pair<DateFields, Boolean>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Opens the date picker for the from-date field
        val onClick = remember(showDatePickerState) {
            { showDatePickerState.value = Pair(DateFields.FROM_DATE, true) }
        }
        // The whole pair is replaced rather than copied, so any field stored earlier becomes
        // FROM_DATE on every click. The Boolean becomes true whatever it was before.
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(id = com.dorverel.R.drawable.ic_calendar_icon),
                contentDescription = null,
                tint = BLACK87,
            )
        }
    }
}

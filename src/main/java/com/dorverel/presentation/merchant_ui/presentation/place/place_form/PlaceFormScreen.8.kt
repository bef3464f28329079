package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorverel.R

/**
 * Stateless: the caller owns `days` and must pass the value from `onChange` back in, or no edit
 * shows on screen. Each callback builds on the `days` of the latest composition.
 */
@Composable
fun OpeningDaysInput(
    days: OpeningDays,
    onChange: (OpeningDays) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the Sunday row offers apply-to-all. Its callback leaves `sunday` untouched and
        // copies just these five fields onto the other six days. Any other field of a day keeps
        // that day's own value.
        OpeningDaySlot(
            times = days.sunday,
            label = stringResource(R.string.sunday),
            onChanged = { onChange(days.copy(sunday = it)) },
            // Copies Sunday's settings onto every other weekday.
            onApplyToAll = {
                onChange(
                    days.copy(
                        saturday = days.saturday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                        monday = days.monday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                        tuesday = days.tuesday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                        wednesday = days.wednesday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                        thursday = days.thursday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                        friday = days.friday.copy(
                            isOpen = it.isOpen,
                            is24Open = it.is24Open,
                            shifts = it.shifts,
                            firstPeriod = it.firstPeriod,
                            secondPeriod = it.secondPeriod,
                        ),
                    ),
                )
            },
        )
        // Each remaining row replaces only its own day in the copy, so edits to one day never
        // reach another.
        OpeningDaySlot(
            times = days.monday,
            label = stringResource(R.string.monday),
            onChanged = { onChange(days.copy(monday = it)) },
        )
        OpeningDaySlot(
            times = days.tuesday,
            label = stringResource(R.string.tuesday),
            onChanged = { onChange(days.copy(tuesday = it)) },
        )
        OpeningDaySlot(
            times = days.wednesday,
            label = stringResource(R.string.wednesday),
            onChanged = { onChange(days.copy(wednesday = it)) },
        )
        OpeningDaySlot(
            times = days.thursday,
            label = stringResource(R.string.thursday),
            onChanged = { onChange(days.copy(thursday = it)) },
        )
        OpeningDaySlot(
            times = days.friday,
            label = stringResource(R.string.friday),
            onChanged = { onChange(days.copy(friday = it)) },
        )
        // Saturday comes last because rows run from Sunday. This order only affects display, since
        // apply-to-all names each day explicitly.
        OpeningDaySlot(
            times = days.saturday,
            label = stringResource(R.string.saturday),
            onChanged = { onChange(days.copy(saturday = it)) },
        )
    }
}

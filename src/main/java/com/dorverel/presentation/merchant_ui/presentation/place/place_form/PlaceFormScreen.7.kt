package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.AutoCompleteWidget
import com.dorverel.presentation.compose.ui.theme.primary

// One weekday row: an open/closed switch plus opening and closing time pickers
// for one or two shifts, or a single "24 Hours" choice.
@Composable
fun OpeningDaySlot(
    day: DayOpeningTimes,
    title: String,
    onChange: (DayOpeningTimes) -> Unit,
    applyForAllDays: (DayOpeningTimes) -> Unit = {}
) {
    // All four pickers share these sizes, so their fields line up.
    val dropdownWidth = 70.dp
    val dropdownheight = 28.dp


    // The dropdown list is twice the field width, 140 against 70.
    val daySelectionListWidth = 140.dp

    // -1 stands for the "24 Hours" entry, then every half hour of the day
    val Hourss: List<DayTimeInterval> = (-1..23).flatMap { hour ->
        val h12 = if (hour > 12) hour - 12 else hour
        // For example, hour 21 gives h12 9, so the entry reads "09:00 PM" with value "21:00". Hour
        // 0 stays 0 and reads "00:00 AM", and hour 12 reads "12:00 PM".
        val twoDigitH12 = h12.toString().padStart(2, '0')
        val twoDigitH24 = hour.toString().padStart(2, '0')
        when {
            // -1 yields the single "24 Hours" entry, so the list holds 1 + 24 × 2 = 49 options.
            hour == -1 -> listOf(DayTimeInterval("24 Hours", "00:00:00"))
            hour in 0..11 -> listOf(
                DayTimeInterval("$twoDigitH12:00 AM", "$twoDigitH24:00"),
                DayTimeInterval("$twoDigitH12:30 AM", "$twoDigitH24:30")
            )
            else -> listOf(
                DayTimeInterval("$twoDigitH12:00 PM", "$twoDigitH24:00"),
                DayTimeInterval("$twoDigitH12:30 PM", "$twoDigitH24:30")
            )
        }
    }
    // Only the "24 Hours" entry carries "00:00:00", since every other value is "HH:MM", so this
    // leaves the 48 half-hour slots. Closing and second-shift pickers use this list, so only the
    // opening picker can turn a day into a 24-hour day.
    val filteredOptions = Hourss.filter { it.value != "00:00:00" }


    Row(
        Modifier.fillMaxWidth(),
        Arrangement.Start,
        Alignment.Top
    ) {
        Column(
            Modifier.weight(0.5f),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = title,
                    modifier = Modifier.weight(0.1f),
                    style = MaterialTheme.typography.labelSmall
                )
                // Toggling only flips isOpen and keeps the stored times and shift count, so
                // reopening a day shows its earlier choices.
                Switch(
                    checked = day.isOpen,
                    onCheckedChange = { checked ->
                        onChange(day.copy(isOpen = checked))
                    }
                )
                Text(
                    text = if (day.isOpen) stringResource(id = R.string.open) else stringResource(
                        id = R.string.closed
                    ),
                    modifier = Modifier.weight(0.1f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        Row(
            Modifier.weight(0.6f),
            Arrangement.Start,
            Alignment.Bottom
        ) {
            // Time pickers and shift controls exist only while the day is open.
            if (day.isOpen) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // In the opening picker, choosing "24 Hours" sets is24Open, forces one shift
                    // and clears the second period. Choosing any other slot clears is24Open but
                    // keeps the current shift count and second period.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Opening Hours
                        AutoCompleteWidget(
                            dropdownWidth,
                            dropdownheight,
                            daySelectionListWidth,
                            options = Hourss,
                            onOptionSelected = { selected ->
                                val is24Hours = selected.value == "00:00:00"
                                onChange(
                                    day.copy(
                                        is24Open = is24Hours,
                                        shifts = if (is24Hours) 1 else day.shifts,
                                        firstPeriod = day.firstPeriod.copy(
                                            first = selected
                                        ),
                                        secondPeriod = if (is24Hours) (null to null) else day.secondPeriod
                                    )
                                )
                            },
                            selectedDisplay = {
                                val result = Hourss.firstOrNull { it.value == day.firstPeriod.first?.value }
                                if (result != null) {
                                    // Stored times are matched by value against the full list. A
                                    // value that is null or not in the list shows the placeholder
                                    // text instead.
                                    Text(
                                        text = result.title,
                                        style = MaterialTheme.typography.labelSmall,
                                        color = primary
                                    )
                                } else {
                                    Text(
                                        text = stringResource(id = R.string.opening),
                                        style = MaterialTheme.typography.labelSmall,

                                        )
                                }
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Default.ArrowDropDown,
                                contentDescription = null
                            )
                        }

                        // Closing Hours
                        if (!day.is24Open) {
                            // Hidden while the day is 24 hours. A closing time already stored in
                            // firstPeriod is not cleared by switching to 24 hours; it only stops
                            // being shown.
                            AutoCompleteWidget(
                                dropdownWidth,
                                dropdownheight,
                                daySelectionListWidth,
                                options = filteredOptions,
                                onOptionSelected = { selected ->
                                    onChange(
                                        day.copy(
                                            firstPeriod = day.firstPeriod.copy(
                                                second = selected
                                            )
                                        )
                                    )
                                },
                                selectedDisplay = {
                                    val result =
                                        Hourss.firstOrNull { it.value == day.firstPeriod.second?.value }
                                    if (result != null) {
                                        Text(
                                            text = result.title,
                                            style = MaterialTheme.typography.labelSmall,
                                            color = primary
                                        )
                                    } else {
                                        Text(
                                            text = stringResource(id = R.string.closeing),
                                            style = MaterialTheme.typography.labelSmall,

                                            )
                                    }
                                }
                            ) {
                                Icon(
                                    imageVector = Icons.Default.ArrowDropDown,
                                    contentDescription = null
                                )
                            }
                        }
                    }
                    // A 24-hour day shows no shift controls, because the opening picker already
                    // forced it to one shift.
                    if (!day.is24Open) {
                        // Any shift count other than 1 shows the second pair of pickers.
                        if (day.shifts == 1) {
                            Text(
                                text = stringResource(R.string.add_shift),
                                modifier = Modifier.clickable {
                                    // Resetting secondPeriod makes a newly added shift start with
                                    // both pickers empty and showing their placeholders.
                                    onChange(day.copy(shifts = 2, secondPeriod = null to null))
                                },
                                color = primary,
                                style = MaterialTheme.typography.labelSmall,
                                textDecoration = TextDecoration.Underline
                            )
                        } else {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                AutoCompleteWidget(
                                    dropdownWidth,
                                    dropdownheight,
                                    daySelectionListWidth,
                                    options = filteredOptions,
                                    onOptionSelected = { selected ->
                                        onChange(
                                            day.copy(
                                                secondPeriod = day.secondPeriod.copy(
                                                    first = selected
                                                )
                                            )
                                        )
                                    },
                                    selectedDisplay = {
                                        val result =
                                            Hourss.firstOrNull { it.value == day.secondPeriod.first?.value }
                                        if (result != null) {
                                            Text(
                                                text = result.title,
                                                style = MaterialTheme.typography.labelSmall,
                                                color = primary
                                            )
                                        } else {
                                            Text(
                                                text = stringResource(id = R.string.opening),
                                                style = MaterialTheme.typography.labelSmall,

                                                )
                                        }
                                    }
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.ArrowDropDown,
                                        contentDescription = null
                                    )
                                }

                                AutoCompleteWidget(
                                    dropdownWidth,
                                    dropdownheight,
                                    daySelectionListWidth,
                                    options = filteredOptions,
                                    onOptionSelected = { selected ->
                                        onChange(
                                            day.copy(
                                                secondPeriod = day.secondPeriod.copy(
                                                    second = selected
                                                )
                                            )
                                        )
                                    },
                                    selectedDisplay = {
                                        val result =
                                            Hourss.firstOrNull { it.value == day.secondPeriod.second?.value }
                                        if (result != null) {
                                            Text(
                                                text = result.title,
                                                style = MaterialTheme.typography.labelSmall,
                                                color = primary
                                            )
                                        } else {
                                            Text(
                                                text = stringResource(id = R.string.closeing),
                                                style = MaterialTheme.typography.labelSmall,
                                            )
                                        }
                                    }
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.ArrowDropDown,
                                        contentDescription = null
                                    )
                                }
                            }
                        }
                    }
                }
                // This sits inside the open branch, so a closed day never shows the remove button.
                // Removing drops back to one shift and clears the second shift's times.
                if (day.shifts == 2) {
                    IconButton(
                        onClick = {
                            onChange(day.copy(shifts = 1, secondPeriod = null to null))
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.delete_icon),
                            contentDescription = stringResource(R.string.remove_shift),
                            tint = Color.Red
                        )
                    }
                }
            }
        }
    }
    // Drawn under every day row, whether the day is open or closed.
    HorizontalDivider()
}

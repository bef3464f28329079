/*
 * Three composables let the user pick a date range with the Material3 DateRangePicker: a
 * full-screen layout with a header row and a snackbar, a dialog, and a modal bottom sheet with its
 * own save button. Each one remembers its own DateRangePickerState, so selections are never shared
 * between them. Chosen dates are epoch-millisecond Longs read from that state. The full-screen
 * layout only reports the range in a snackbar. The dialog and the sheet pass the range out through
 * their onDateRangeSelected callback, and the preview at the end renders the sheet with no-op
 * callbacks.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import com.dorverel.presentation.compose.ui.theme.primary
import kotlinx.coroutines.launch

/**
 * Takes no parameters and delegates entirely to DateRangePickerSample, so no selection leaves it
 * except as snackbar text.
 */
@Composable
fun DateRangePickerBottomSheet() {
    DateRangePickerSample()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangePickerSample() {
    // showSnackbar is a suspend function, so the click handler below needs this remembered scope
    // to launch it; both survive recomposition.
    val snackState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // zIndex only orders siblings within the same parent, so this lifts the host above the Column
    // emitted after it.
    SnackbarHost(
        hostState = snackState,
        modifier = Modifier.zIndex(1f)
    )

    // The header's Save button and the picker below share this one state. Reading
    // selectedEndDateMillis in enabled makes the header recompose whenever the selection changes.
    val dateRangePickerState = rememberDateRangePickerState()

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Custom header (back btn, save btn)
        Row(
            Modifier
                .fillMaxWidth()
                .background(DatePickerDefaults.colors().containerColor)
                .padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { }
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back",
                )
            }

            // Enabled depends only on the end date being set. The millis are read when the click
            // runs, not at composition, and the text shows them as a LongRange, e.g. start 1000
            // and end 5000 print "1000..5000".
            TextButton(
                onClick = {
                    scope.launch {
                        val startDate = dateRangePickerState.selectedStartDateMillis!!
                        val endDate = dateRangePickerState.selectedEndDateMillis!!
                        // Suspends until the snackbar is dismissed or times out; a second click
                        // waits its turn because SnackbarHostState shows one snackbar at a time.
                        snackState.showSnackbar(
                            "Saved range (timestamps): ${startDate..endDate}"
                        )
                    }
                },
                enabled = dateRangePickerState.selectedEndDateMillis != null
            ) {
                Text(
                    "Save",
                )
            }
        }



        // weight(1f) gives the picker all height left in the Column after the header row.
        DateRangePicker(
            state = dateRangePickerState,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * OK passes the current selection as is, so either value may be null, e.g. Pair(null, null) when
 * nothing was picked. It then calls onDismiss, so the caller closes the dialog in one place.
 * Cancel and outside taps only call onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangePickerModal(
    onDateRangeSelected: (Pair<Long?, Long?>) -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered inside the dialog, so the selection is dropped when the dialog leaves composition
    // and starts empty when it is shown again.
    val dateRangePickerState = rememberDateRangePickerState()

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDateRangeSelected(
                    Pair(
                        dateRangePickerState.selectedStartDateMillis,
                        dateRangePickerState.selectedEndDateMillis
                    )
                )

                onDismiss()
            }) {
                Text(
                    text = "OK"
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = "Cancel"
                )
            }
        }
    ) {
        // Fixed 500.dp height; the empty title removes the headline slot, and showModeToggle =
        // false keeps the picker in calendar mode with no text-input switch.
        DateRangePicker(
            state = dateRangePickerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp)
                .padding(16.dp),
            title = {},
            showModeToggle = false
        )
    }
}


/**
 * The callback fires only when both dates are non-null. Nothing here calls onDismiss after saving,
 * so the caller must hide the sheet itself; onDismiss is only wired to the sheet's own dismiss
 * request. paddingValues is applied to the content Box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangeBottomSheet(
    onDateRangeSelected: (Pair<Long?, Long?>) -> Unit,
    paddingValues: PaddingValues,
    onDismiss: () -> Unit
) {
    // Used both by the sheet and by the save button's offset lambda, which reads its current
    // position.
    val modalBottomSheetState = rememberModalBottomSheetState()

    val dateRangePickerState = rememberDateRangePickerState()

    // Whether the save button is active
    var showSaveButton by remember { mutableStateOf(false) }

    // Reading these during composition subscribes to the picker state, so the effect below
    // relaunches on every selection change. Start only gives (start, null) and false; adding an
    // end gives true; any later change that nulls either value turns it false again.
    val selectedStartDateMillis = dateRangePickerState.selectedStartDateMillis
    val selectedEndDateMillis = dateRangePickerState.selectedEndDateMillis

    // Activate the save button only when both dates are selected
    LaunchedEffect(selectedStartDateMillis, selectedEndDateMillis) {
        // Reads the state again rather than the captured keys; within one launch both hold the
        // same values.
        showSaveButton =
            dateRangePickerState.selectedStartDateMillis != null && dateRangePickerState.selectedEndDateMillis != null
    }

    // The empty dragHandle lambda removes the default handle bar, and the sheet is white to match
    // the picker colors.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        containerColor = Color.White,
        dragHandle = {
        }

    ) {

        // BottomEnd alignment draws the button over the bottom of the picker. The picker's 68.dp
        // bottom padding reserves room there, and its color copy replaces the defaults with white
        // and the theme's primary color.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.navigationBars),
            contentAlignment = Alignment.BottomEnd
        ) {
            // Calendar Range Picker
            DateRangePicker(
                state = dateRangePickerState,
                title = {
                },
                showModeToggle = false,
                colors = DatePickerDefaults.colors().copy(
                    containerColor = Color.White,
                    selectedDayContainerColor = primary,
                    todayDateBorderColor = primary,
                    todayContentColor = Color.Black,
                    disabledSelectedDayContainerColor = primary,
                    dayInSelectionRangeContainerColor = Color(0x1A053468),
                    dayInSelectionRangeContentColor = Color.Black,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 68.dp)
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .windowInsetsPadding(WindowInsets.navigationBars),
            )

            // Save button, grayed out until both dates are selected
            Button(
                onClick = {
                    if (showSaveButton && dateRangePickerState.selectedStartDateMillis != null && dateRangePickerState.selectedEndDateMillis != null) {
                        // The enclosing if has already checked both values for null and required
                        // showSaveButton, so a tap on the gray button does nothing.
                        onDateRangeSelected(
                            Pair(
                                dateRangePickerState.selectedStartDateMillis!!,
                                dateRangePickerState.selectedEndDateMillis!!
                            )
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White) // Background color for the button
                    .padding(16.dp)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .height(52.dp)
                    .offset {
                        // Runs at placement time, so sheet movement repositions the button without
                        // recomposition. Negating the sheet's pixel offset lifts the button by
                        // that amount: with an offset of 300 px it moves up 300 px, and at 0 it
                        // stays put.
                        IntOffset(
                            x = 0,
                            y = -modalBottomSheetState.requireOffset().toInt()
                        )
                    },
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (showSaveButton) primary else Color.Gray,
                    contentColor = Color.White
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp)
            ) {
                Text(
                    text = "Save Dates",
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.padding(vertical = 10.dp)
                )
            }
        }
    }
}

@ThemePreviews
@Composable
private fun DateRangePickerBottomSheetPreview() {
    // Renders the sheet with no-op callbacks and empty padding, so no selection goes anywhere.
    DateRangeBottomSheet(
        onDateRangeSelected = {}, onDismiss = {},
        paddingValues = PaddingValues(),
    )
}

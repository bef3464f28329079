package com.dorverel.presentation.compose.ui.shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.DorverelTheme

// Accessors for the expanded flag and measured size of the extended autocomplete widget.
private fun autoCompleteExpanded(state: MutableState<Boolean>): Boolean {
  return state.value
}

/**
 * Writing the state value triggers recomposition of readers.
 */
private fun setAutoCompleteExpanded(state: MutableState<Boolean>, value: Boolean) {
  state.value = value
}

private fun autoCompleteSize(state: MutableState<IntSize>): IntSize {
  return state.value
}

private fun setAutoCompleteSize(state: MutableState<IntSize>, value: IntSize) {
  state.value = value
}

@Preview
@Composable
fun PreviewDayTimePicker() {
  // Starts empty, so nothing shows until a slot is picked; onSelect then replaces it with the
  // latest choice.
  var pickedText by remember { mutableStateOf("") }
  // Half-hour time slots for a whole day, e.g. "07:00", "07:30".
  val items = (0..23).flatMap { hour ->
    val paddedHour = hour.toString().padStart(2, '0')
    // Yields 48 entries from "00:00" to "23:30"; padStart turns hour 9 into "09" so every slot is
    // five characters.
    listOf("$paddedHour:00", "$paddedHour:30")
  }
  DorverelTheme {
    AutoCompleteWidget(
      100.dp,
      42.dp,
      140.dp,
      { Text(pickedText) },
      items = items,
      onSelect = { pickedText = it }
    )
  }
}

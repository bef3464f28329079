package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import com.dorverel.presentation.compose.ui.theme.DorverelTheme

@Preview(name = "Opening days input", showBackground = true)
@Composable
fun PreviewOpeningDaysInput() {
    // Kept in remembered state so onChange writes back and the input recomposes with each edit in
    // interactive preview.
    var days by remember { mutableStateOf(OpeningDays()) }
    DorverelTheme {
        OpeningDaysInput(days = days, onChange = { days = it })
    }
}

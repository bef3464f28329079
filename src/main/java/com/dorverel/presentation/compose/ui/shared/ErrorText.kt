package com.dorverel.presentation.compose.ui.shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import com.dorverel.presentation.compose.ui.theme.customRed

/** A form's error line: [string] in the error red. */
@Composable
fun ErrorText(fontSize: TextUnit, string: String) {
    Text(text = string, color = customRed, fontSize = fontSize)
}

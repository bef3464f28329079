/*
 * Shows the picked text in the bodyMedium style and primary color, or "Select" while it is empty.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorverel.presentation.compose.ui.theme.primary

@JvmSynthetic
@Composable
private fun Any?.PreviewDayTimePickerContent(
    pickedText: MutableState<String>
) {
    val style = MaterialTheme.typography.bodyMedium
    // Reading pickedText.value here makes this Text recompose whenever the state changes.
    Text(
        text = pickedText.value.ifEmpty { "Select" },
        color = primary,
        style = style
    )
}

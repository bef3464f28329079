/*
 * Draws an icon button whose tap runs ClearQueryAction, which empties the query through
 * onQueryChange and clears focus. The button's content is
 * LocationPickerScreenComposables.lambda_5.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager

@Composable
fun ClearQueryIconContent(
    onQueryChange: (String) -> Unit,
    focusManager: FocusManager
) {
    IconButton(
        onClick = ClearQueryAction(onQueryChange, focusManager),
        content = LocationPickerScreenComposables.lambda_5
    )
}

/*
 * Shows the form heading in the primary color at 20sp, choosing the editing text when uiState
 * already holds a place and the add-new-place text otherwise.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
internal fun PlaceEditTitle(uiState: PlaceFormUIState) {
    UiText(
        text = stringResource(if (uiState.place != null) R.string.editing_place else R.string.add_new_place),
        color = primary,
        fontSize = 20.sp,
    )
}

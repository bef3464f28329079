/*
 * Shows the error message from the item-options form state as centered, full-width red text with
 * 16dp padding on every side, for use as one entry of a lazy list.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.customRed

private class ErrorMessageItem(
    private val uiState: PlaceDetailsScreenUiState,
) {

    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        UiText(
            text = (uiState.itemOptionsState as FormState.Error).message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = customRed,
            textAlign = TextAlign.Center,
        )
    }

}

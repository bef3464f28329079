/*
 * Builds a share click handler that acts only when the screen state is a successful load and a
 * place is present.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable
import com.dorverel.presentation.compose.ui.shared.FormState

@Composable
private fun HeaderShareClick(
    uiState: PlaceDetailsScreenUiState,
    delegate: PlaceDetailsScreenDelegate
): () -> Unit = {
    if (uiState.screenState is FormState.Success<*>) {
        uiState.placeDetails.place?.let {
            // Only the place's id goes to the delegate, not the whole place object.
            val shareData = it.id
            delegate.onClickSharePlace(shareData)
        }
    }
}

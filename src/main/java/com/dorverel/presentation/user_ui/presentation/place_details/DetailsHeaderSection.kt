/*
 * Supplies the top lazy-list item of the place details screen: the Header built from the UI state,
 * place details and delegate, followed by a thin divider.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class DetailsHeaderSection(
    private val uiState: PlaceDetailsScreenUiState,
    private val placeDetails: PlaceDetailsResponse,
    private val delegate: PlaceDetailsScreenDelegate
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Header(uiState = uiState, placeDetails = placeDetails, delegate = delegate)
        // Full-width gray divider at 10% alpha, with its thickness set by height(SMALL_MARGIN),
        // which closes off the header item.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(SMALL_MARGIN),
            color = Color.Gray.copy(alpha = 0.1F)
        )
    }
}

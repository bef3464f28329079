/*
 * Supplies one lazy-list item for the offer details screen. The header and a 30 dp gap are emitted
 * only when branchesState is FormState.Success, so any other state leaves the item empty.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.user_ui.presentation.place_details.Space

internal class OfferDetailsItemContent(
    private val uiState: OfferDetailsScreenUiState,
    private val delegate: OfferDetailsScreenDelegate
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        if (uiState.branchesState is FormState.Success) {
            OfferHeader(uiState, delegate)
            Space(30.dp)
        }
    }
}

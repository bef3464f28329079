/*
 * Cross-fades to new content each time uiState.selectedCategory changes, passing the selected
 * category to ComposableSingletonsPlaceDetailsScreen.lambda8 as the content for each state.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CategoryCrossfade(
    private val uiState: PlaceDetailsScreenUiState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Crossfade(
            targetState = uiState.selectedCategory,
            label = "",
            content = ComposableSingletonsPlaceDetailsScreen.lambda8
        )
    }
}

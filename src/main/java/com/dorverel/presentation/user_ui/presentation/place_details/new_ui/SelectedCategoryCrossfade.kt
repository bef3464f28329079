/*
 * Crossfades the content of UserPlaceDetailsScreenSingletons.lambda_9 whenever
 * state.selectedCategory changes, including changes to or from null.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SelectedCategoryCrossfade(
    private val state: PlaceDetailsState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Crossfade(
            targetState = state.selectedCategory,
            label = "",
            content = UserPlaceDetailsScreenSingletons.lambda_9
        )
    }
}

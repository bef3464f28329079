/*
 * Builds the lazy list item content for the item description header, which is shown only once the
 * item options have loaded successfully.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.presentation.compose.ui.shared.isSuccess
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

// Lazy list item content showing the description header once the options have loaded.
internal fun itemDescriptionHeaderItem(
    state: PlaceDetailsState,
    onEvent: (UserPlaceDetailsEvent) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    if (state.itemOptionsState.isSuccess()) {
        // While itemOptionsState is still loading or has failed, isSuccess() is false, so the item
        // stays in the list but composes no content.
        ItemDescriptionHeader(state, onEvent)
    }
}

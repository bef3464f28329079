package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState

// Lazy list item content showing the item options header.
internal fun itemOptionsHeaderItem(state: PlaceDetailsState): @Composable LazyItemScope.() -> Unit = {
    ItemOptionsHeader(state)
}

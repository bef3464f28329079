package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.CustomRed
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState

// Lazy list item content showing the item options error, centered in red.
internal fun errorTextItem(state: PlaceDetailsState): @Composable LazyItemScope.() -> Unit = {
    UiText(
        state.itemOptionsState.error ?: "",
        Modifier.fillMaxWidth().padding(16.dp),
        CustomRed,
        textAlign = TextAlign.Center
    )
}

/*
 * Adds one selectable button row per owned place to a lazy list; a row is highlighted when its id
 * is among the selected places, and tapping it passes that id up.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelListItemButton

// One row per myPlaces entry; an empty list adds none.
internal fun LazyListScope.offerPlacesItems(
    state: OfferFromUiState,
    onUpdate: (Long) -> Unit
) {
    items(count = state.myPlaces.size) { index -> OfferPlaceItem(index, state, onUpdate) }
}

@Composable
private fun LazyItemScope.OfferPlaceItem(
    index: Int,
    uiState: OfferFromUiState,
    onPlaceClick: (Long) -> Unit
) {
    val model = uiState.myPlaces[index]

    // Only the first row gets a top gap, so rows end up evenly separated by 8dp spacers.
    if (index == 0) {
        Spacer(modifier = Modifier.height(height = 8.dp))
    }

    DorverelListItemButton(
        modifier = Modifier.fillMaxWidth(),
        title = model.title,
        colorStyle = if (uiState.places.value.contains(model.id)) {
            DorverelButtonStyle.Primary
        } else {
            DorverelButtonStyle.White
        },
        onClick = { onPlaceClick(model.id) }
    )

    Spacer(modifier = Modifier.height(height = 8.dp))
}

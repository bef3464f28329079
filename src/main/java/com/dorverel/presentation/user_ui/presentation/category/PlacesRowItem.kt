/*
 * Lays out the place filter buttons as a horizontally scrolling row inside one lazy-list item. It
 * marks the button equal to state.selectedPlaceFilterButton as selected and sends clicks to the
 * screen through PlaceFilterButtonClickHandler.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.PlacesRowItem(
    state: UserCategoriesState,
    onEvent: (UserCategoriesEvent) -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        // Selection is checked by equality, so if no entry equals selectedPlaceFilterButton, no
        // button is highlighted. A new click handler is built for each button on every
        // composition.
        items(
            items = state.placesFilterButtons,
        ) { item ->
            PlacesFilterButton(
                item = item,
                isSelected = state.selectedPlaceFilterButton == item,
                onClick = PlaceFilterButtonClickHandler(onEvent),
            )
        }
    }
}

/*
 * Turns a place filter button click into an OnCLickPlaceFilterButton event, keeping one lambda per
 * onEvent across recompositions.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun PlaceFilterButtonClickHandler(onEvent: (UserCategoriesEvent) -> Unit): (PlacesFilterButton) -> Unit =
    remember(onEvent) {
        {
            onEvent(UserCategoriesEvent.OnCLickPlaceFilterButton(it))
        }
    }

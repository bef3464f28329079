/*
 * Fills the available row space with a ConstraintLayout whose children are placed from the given
 * state by PlaceDetailsConstraintContent.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
internal fun RowScope.PlaceDetailsButtonContent(state: PlaceDetailsState) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        PlaceDetailsConstraintContent(state)
    }
}

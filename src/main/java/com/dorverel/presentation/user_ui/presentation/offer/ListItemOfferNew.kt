package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.domain.model.user.place_details.branches_new.PlacesItem
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * One list row for a place. It never navigates itself: a tap only emits an event carrying the
 * item's id, and the caller handles it.
 */
@Composable
fun ListItemOfferNew(
    currentItem : PlacesItem,
    onEvent: (OfferDetailsEvents) -> Unit
) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // The whole card is the tap target, so any touch sends NavigateToBranch with
                // currentItem.id.
                onEvent(OfferDetailsEvents.NavigateToBranch(currentItem.id))
            },
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        shape = RoundedCornerShape((0.dp)),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        // Bottom padding only, keeping SMALL_MARGIN between the content and the card's lower edge.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = SMALL_MARGIN)
        ) {
        }
    }
}

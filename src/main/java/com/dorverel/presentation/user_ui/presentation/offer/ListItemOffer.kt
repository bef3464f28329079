/*
 * Shows one offer as a full-width white card with square corners and a raised shadow. Tapping the
 * card hands the item's id to the delegate, which handles navigation to the branch details.
 */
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
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

@Composable
fun ListItemOffer(
    currentItem: Data,
    delegate: OfferDetailsScreenDelegate
) {
    // A zero radius gives the card sharp, square corners.
    val shape = RoundedCornerShape(0.dp)
    Card(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clickable {
            // The item's id must be set by the time of the tap, since the !! throws on null.
            delegate.navToBranchDetails(currentItem.id!!)
        },
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    )
    {
        // The bottom padding leaves SMALL_MARGIN of space under the card's content.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = SMALL_MARGIN)
        ) {

        }
    }
}

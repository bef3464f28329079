/*
 * Renders one offer entry as a full-width, square-cornered white card with 5.dp elevation that
 * hands the item's id to onItemClicked when tapped. Inside, a ConstraintLayout fills the card's
 * width, wraps its height and adds small bottom padding.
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
fun ListItemMore(
    currentItem: Data,
    onItemClicked: (offerId: Int) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // currentItem.id must be non-null by the time of a tap, because the !! assertion
                // throws NullPointerException otherwise; the callback receives only the id, not
                // the whole Data item.
                onItemClicked(currentItem.id!!)
            },
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = SMALL_MARGIN)
        ) {

        }
    }
}

/*
 * Draws one banner list item: a fixed-height, clickable, elevated white card on a full-width white
 * backing box. Inside, a ConstraintLayout positions four slots: a top-start image, a name, a
 * detail line under the name, and a favorite icon in the bottom-end corner. The caller decides the
 * bottom spacing through isLastIndex and receives taps through onItemClicked.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.data.dtos.user.banners.DataDto
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

@Composable
fun ListItemArticle(
    uiState: BannersScreenUiState,
    dto: DataDto?,
    isLastIndex: Boolean,
    onItemClicked: () -> Unit,
    onFavoriteClicked: (articleId: Int, currentIndex: Int, isCurrentlyFavorite: Boolean) -> Unit
) {

    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // Height comes before padding in the chain, so the 140dp includes the padding. Clickable
        // comes after padding, so taps only register inside the inset area, not in the margin
        // gaps.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .padding(
                    start = SMALL_MARGIN,
                    top = SMALL_MARGIN,
                    end = SMALL_MARGIN,
                    bottom = if (isLastIndex) 0.dp else SMALL_MARGIN
                )
                .clickable {
                    onItemClicked()
                },
            shape = RoundedCornerShape(VERY_SMALL_MARGIN),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // createRefs returns the four references destructured here, one per slot below.
                // Each is bound once by constrainAs.
                val (image, nameText, detailText, favoriteIcon) = createRefs()

                // Pinned to the top start corner of the card
                Box(
                    modifier = Modifier.constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )
                // With an empty constraint block, ConstraintLayout places this slot at the
                // parent's top-start by default. The detail slot below is positioned relative to
                // wherever this one lands.
                Box(
                    modifier = Modifier.constrainAs(nameText) {}
                )
                // Placed right below the name, aligned to its start
                Box(
                    modifier = Modifier.constrainAs(detailText) {
                        top.linkTo(nameText.bottom)
                        start.linkTo(nameText.start)
                    }
                )
                // Pinned to the bottom end corner of the card
                Box(
                    modifier = Modifier.constrainAs(favoriteIcon) {
                        // The margins keep the icon SMALL_MARGIN away from the card's bottom and
                        // end edges, rather than flush against them.
                        bottom.linkTo(parent.bottom, margin = SMALL_MARGIN)
                        end.linkTo(parent.end, margin = SMALL_MARGIN)
                    }
                )
            }
        }

    }
}

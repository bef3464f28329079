/*
 * Shows one place as a clickable card with its logo, merchant name and address stacked top to
 * bottom. Tapping the card passes the place id to the delegate's navToPlaceDetails. Inside, a
 * ConstraintLayout chains the three children: the image is pinned to the parent, the title hangs
 * below the image, and the address hangs below the title. The title and address constrain against
 * each other, so changing either one's constraints moves the other.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.presentation.compose.ui.shared.DorverelAsyncImage
import com.dorverel.presentation.compose.ui.theme.*

@Composable
fun ListItemNearestPlaces(
    delegate: HomeScreenDelegate,
    currentItem: Place,
    uiState: HomeScreenUiState
) {
    // The 220dp width includes the start and end SMALL_MARGIN padding, so the content gets 220dp
    // minus both margins. Because padding comes before clickable, the padded strip outside the
    // content does not react to taps.
    Card(
        shape = RoundedCornerShape(CUSTOM_SMALL),
        colors = CardDefaults.cardColors(containerColor = lightGray_2.copy(0.1f)),
        border = BorderStroke(1.dp, Color.Gray.copy(0.2f)),
        modifier = Modifier.Companion
            .width(220.dp)
            .wrapContentHeight()
            .padding(
                start = SMALL_MARGIN,
                end = SMALL_MARGIN,
                top = SMALL_MARGIN,
            )
            .clickable { delegate.navToPlaceDetails(currentItem.id) }
    ) {

        // The bottom padding leaves MEDIUM_MARGIN of space below the address inside the card.
        ConstraintLayout(
            modifier = Modifier.Companion
                .wrapContentSize()
                .padding(bottom = MEDIUM_MARGIN)
        ) {
            // The references exist before any child is composed, so the title can point at
            // address.top before the address Text is declared.
            val (image, title, address) = createRefs()

            // A null logo becomes an empty URL. The ConstrainToParentEdges object pins the top,
            // start and end, so the fixed 100dp image spans the card width.
            DorverelAsyncImage(
                imageUrl = currentItem.logo.orEmpty(),
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .background(color = lightGray)
                    .constrainAs(image, ConstrainToParentEdges)
            )
            Text(
                text = currentItem.merchantName.toString(),
                color = gray_27,
                fontWeight = FontWeight.Companion.Bold,
                fontStyle = FontStyle.Normal,
                fontSize = ts_10_r,
                maxLines = 3,
                modifier = Modifier.Companion
                    .constrainAs(
                        title,
                    ) {
                        // Bias 0 puts the title at the top of the gap between the image and the
                        // address instead of centering it, with a small margin under the image.
                        linkTo(
                            top = image.bottom,
                            bottom = address.top,
                            bias = 0f,
                            topMargin = EXTRA_SMALL_MARGIN
                        )
                        // Horizontal bias 0 keeps the title start-aligned if the space has any
                        // slack.
                        linkTo(
                            start = parent.start,
                            end = parent.end,
                            startMargin = SMALL_MARGIN,
                            endMargin = SMALL_MARGIN,
                            bias = 0f
                        )
                        // The title's width becomes the space between the two margins, so text
                        // longer than that wraps over at most three lines instead of widening the
                        // card.
                        width = Dimension.fillToConstraints

                    }


            )
            Text(
                currentItem.address.toString(),
                color = gray_45,
                fontWeight = FontWeight.Companion.Medium,
                fontStyle = FontStyle.Normal,
                fontSize = ts_10_r,
                maxLines = 1,
                modifier = Modifier.Companion
                    .constrainAs(address) {
                        // Bias 0 keeps the address 4dp under the title rather than centering it
                        // toward the parent bottom.
                        linkTo(
                            top = title.bottom,
                            bottom = parent.bottom,
                            topMargin = 4.dp,
                            bias = 0f
                        )
                        // The end margin is 16dp while the start margin is SMALL_MARGIN, so the
                        // single line is cut short before the card's end edge.
                        linkTo(
                            start = parent.start,
                            startMargin = SMALL_MARGIN,
                            end = parent.end,
                            endMargin = 16.dp,
                            bias = 0f
                        )
                        // Filling the constraints caps the width, so maxLines = 1 truncates long
                        // addresses.
                        width = Dimension.fillToConstraints

                    }
            )


        }
    }
}

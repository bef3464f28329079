/*
 * Draws one pill-shaped action chip on the place details screen and forwards taps to the screen
 * delegate. The chip's look depends only on `currentItem.icon`: zero gives a red card holding
 * white text, and any other value gives a white card with a gray icon followed by a gray label.
 * The card sizes itself to its content at a fixed 35dp height. All click handling is left to
 * `PlaceDetailsScreenDelegate`.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.data.dtos.user.ActionBar
import com.dorverel.domain.model.user.place_details.PlaceDetailsData
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.Red_Dark
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Called once per `ActionBar` item; `place` is passed through only so the click handler gets both
 * the item and the place.
 */
@Composable
fun ListItemActions(
    currentItem: ActionBar,
    delegate: PlaceDetailsScreenDelegate,
    context: Context,
    place: PlaceDetailsData,
) {

    ConstraintLayout {
        // Only the outer card needs a reference, since it is the sole child of this layout.
        val (icon) = createRefs()

        // Items without an icon are shown as a red, text-only chip
        val colors = if (currentItem.icon == 0) {
            CardDefaults.cardColors(
                containerColor = Red_Dark
            )
        } else {
            CardDefaults.cardColors(
                containerColor = Color.White
            )
        }

        // A 30dp radius is more than half the 35dp height, so Compose scales the corners down and
        // both ends of the card become full semicircles.
        val shape = RoundedCornerShape(30.dp)

        Card(
            modifier = Modifier
                .constrainAs(icon) {
                    // The top and bottom margins give the chip vertical spacing; with no end
                    // constraint it stays pinned to the start.
                    top.linkTo(parent.top, MEDIUM_MARGIN)
                    bottom.linkTo(parent.bottom, MEDIUM_MARGIN)
                    start.linkTo(parent.start, SMALL_MARGIN)
                }
                .clickable {
                    // The delegate gets the item and the place and decides what the tap does.
                    delegate.actionBarClickListener(currentItem, place)
                }
                .height(35.dp)
                .wrapContentWidth(),
            shape = shape,
            colors = colors,
            border = BorderStroke(width = 0.5.dp, Color.Gray)
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
            ) {
                val(image, text) = createRefs()
                // This repeats the zero-icon test used for the colors, so white text always lands
                // on the red container and gray content on white.
                if (currentItem.icon == 0) {
                    Text(
                        text = currentItem.title,
                        modifier = Modifier
                            .constrainAs(text) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start, SMALL_MARGIN)
                                // The end margin is larger than the start one, and with
                                // `wrapContentWidth` the card's width is the text width plus both
                                // margins.
                                end.linkTo(parent.end, MEDIUM_MARGIN)
                            },
                        color = Color.White,
                        fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
                    )
                } else {
                    // Any nonzero `icon` is passed to `painterResource` as a drawable id, so it
                    // must name a real resource.
                    Icon(
                        painter = painterResource(id = currentItem.icon),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(image){
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start, SMALL_MARGIN)
                        },
                        tint = Color.Gray
                    )
                    Text(
                        text = currentItem.title,
                        modifier = Modifier
                            .constrainAs(text) {
                                top.linkTo(image.top)
                                bottom.linkTo(image.bottom)
                                // The label is centred on the icon's vertical span and starts just
                                // after it.
                                start.linkTo(image.end, SMALL_MARGIN)
                                end.linkTo(parent.end, MEDIUM_MARGIN)
                            },
                        color = Color.Gray,
                        fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
                    )
                }

            }

        }


    }
}

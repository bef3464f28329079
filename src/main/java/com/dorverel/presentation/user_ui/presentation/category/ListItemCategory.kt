/*
 * Draws one selectable sub-category tile: a 120dp card whose image fills it, cropped, with the
 * name laid over its lower-left corner in white bold text. The caller owns the selection state. It
 * passes isItemClicked to choose the yellow border and receives the item id through onClicked when
 * the card is tapped.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.sub_categories.SubCategoryDto
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow

@Composable
fun ListItemCategories(
    currentItem: SubCategoryDto,
    isItemClicked: Boolean,
    onClicked: (id: Int) -> Unit
) {
    // A null border makes the Card draw none, so unselected tiles have no outline at all.
    val border =
        if (isItemClicked)
            BorderStroke(2.dp, yellow)
        else
            null

    // Padding comes after the size, so the start margin is taken inside the 120dp slot. The drawn
    // card and its tap area are narrower by MEDIUM_MARGIN, which leaves the gap between tiles in a
    // row.
    Card(
        modifier = Modifier
            .width(120.dp)
            .height(120.dp)
            .padding(start = MEDIUM_MARGIN)
            .clickable {
                // The id must be non-null; a tile whose id is null throws when tapped.
                onClicked(currentItem.id!!)
            },
        shape = RoundedCornerShape(VERY_SMALL_MARGIN),
        colors = CardDefaults.cardColors(Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        border = border
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The app logo shows while the image loads and when the load fails. Crop fills the
            // square by cutting off the overflow rather than leaving empty bars.
            AsyncImage(
                model = currentItem.image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )
            // This is drawn after the image, so the text lies on top of it. Bottom and Start place
            // the name at the lower-left.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null name renders as the text "null"; long names stop at two lines.
                    Text(
                        text = currentItem.name.toString(),
                        modifier = Modifier
                            .padding(
                                SMALL_MARGIN,
                                0.dp,
                                SMALL_MARGIN,
                                SMALL_MARGIN
                            )
                            .wrapContentWidth(),
                        color = Color.White, fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Start,
                        maxLines = 2
                    )
                }
            }
        }

    }
}
